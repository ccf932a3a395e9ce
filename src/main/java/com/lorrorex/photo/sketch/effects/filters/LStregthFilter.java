/*
 * Has the same layout as ColorPencilBlendFilter but a fixed brightness of -0.1: the
 * BrightnessFilter copy in slot 0 and FireColorFilter in hard mode in slot 1 are merged by
 * OverlayBlendFilter. It has no parameters.
 */
package com.lorrorex.photo.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;

public class LStregthFilter extends GroupFilter {
	public LStregthFilter() {
		FireColorFilter fireColorFilter=new FireColorFilter(true);
		BrightnessFilter lighter = new BrightnessFilter(-0.1f);
		OverlayBlendFilter blend=new OverlayBlendFilter();
		
		fireColorFilter.addTarget(blend);
		lighter.addTarget(blend);
		blend.addTarget(this);
		
		blend.registerFilterLocation(lighter, 0);
		blend.registerFilterLocation(fireColorFilter, 1);

		registerInitialFilter(lighter);
		registerInitialFilter(fireColorFilter);
		registerTerminalFilter(blend);
	}
}
