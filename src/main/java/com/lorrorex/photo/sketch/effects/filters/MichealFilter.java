/*
 * Chains adjustments, then SmoothToonFilter (0.35, 0.5, 4.0), then EmbossFilter at 2.0, with
 * emboss as the terminal filter. Every parameter goes to adjustments, the first stage, so it
 * changes the image before toon and emboss.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.EmbossFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class MichealFilter extends GroupFilter {
	MyBasicFilter adjustments = new MyBasicFilter();

	public MichealFilter(Context context) {
		SmoothToonFilter strengthSketchFilter = new SmoothToonFilter(0.35f,
				0.5f, 4.0f);
		EmbossFilter emboss = new EmbossFilter(2.0f);
		adjustments.addTarget(strengthSketchFilter);
		strengthSketchFilter.addTarget(emboss);
		emboss.addTarget(this);
		registerInitialFilter(adjustments);
		registerFilter(strengthSketchFilter);
		registerTerminalFilter(emboss);
	}

	
	@Override
	public void setParameter(String name, float intensity) {
		adjustments.setParameter(name, intensity);
	}

	@Override
	public float getParameter(String name) {
		return adjustments.getParameter(name);
	}
}
