/*
 * The image passes through adjustments and a MonoUnsharpMaskFilter (1, 2.0) into slot 0 of a
 * ColourBurnBlendFilter, and through StylizedSketchFilter into slot 1. The blend's output then
 * goes through PTexture4Filter, the group's terminal filter. Parameter calls reach only
 * adjustments, so they change the sharpened branch and not the sketch branch.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.processing.MonoUnsharpMaskFilter;

public class DollerFilter extends GroupFilter {
	public DollerFilter(Context context, int textureId, int strength) {
		StylizedSketchFilter strengthSketchFilter = new StylizedSketchFilter();
		// It is assigned here, not at its declaration, so this line must stay ahead of the
		// addTarget call below that uses it.
		adjustments=new MyBasicFilter();
		MonoUnsharpMaskFilter unsharp= new MonoUnsharpMaskFilter(1,2.f); 
		MultiInputFilter blend = new  ColourBurnBlendFilter();
		PTexture4Filter texture4Filter = new PTexture4Filter(
				context, textureId,strength);

		adjustments.addTarget(unsharp);
		unsharp.addTarget(blend);
		strengthSketchFilter.addTarget(blend);
	
		 // The blend feeds the texture stage, and only texture4Filter targets the group itself.
		 blend.addTarget(texture4Filter);

		blend.registerFilterLocation(unsharp, 0);
		blend.registerFilterLocation(strengthSketchFilter, 1);
		
		texture4Filter.addTarget(this);
		registerInitialFilter(adjustments);
		registerInitialFilter(strengthSketchFilter);
		registerFilter(unsharp);
		registerFilter(blend);
		
		registerTerminalFilter(texture4Filter);
	}


	MyBasicFilter adjustments;

	@Override
	public void setParameter(String name, float intensity) {
		adjustments.setParameter(name, intensity);
	}

	@Override
	public float getParameter(String name) {
		return adjustments.getParameter(name);
	}
}
