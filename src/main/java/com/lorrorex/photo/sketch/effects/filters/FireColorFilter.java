/*
 * Merges a SketchFilter pass in slot 0 with a 1.4 saturation boost of the same image in slot 1.
 * hard chooses ColourBurnBlendFilter, otherwise LinearBurnBlendFilter. Both branches are initial
 * filters, so each gets the group's input; there are no adjustable parameters.
 */
package com.lorrorex.photo.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.blend.LinearBurnBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SketchFilter;

public class FireColorFilter extends GroupFilter{
	public FireColorFilter(boolean hard) {
		SketchFilter sketchFilter=new SketchFilter();
		SaturationFilter saturation=new SaturationFilter(1.4f);
		MultiInputFilter blend;
		if(hard)
				blend=new ColourBurnBlendFilter();
		else
				blend=new LinearBurnBlendFilter();
		sketchFilter.addTarget(blend);
		saturation.addTarget(blend);
		
		blend.addTarget(this);

		blend.registerFilterLocation(sketchFilter, 0);
		blend.registerFilterLocation(saturation, 1);

		registerInitialFilter(sketchFilter);
		registerInitialFilter(saturation);
		registerTerminalFilter(blend);
	}
}
