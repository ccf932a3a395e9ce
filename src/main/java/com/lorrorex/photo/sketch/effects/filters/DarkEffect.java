/*
 * Builds the dark-lines preset: OptimistPencilFilter over the darklines drawable in NOBLACK mode,
 * then CONTRAST 7 and SATURATION 0 through the filter's setParameter, so every new filter starts
 * from those settings.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.BasicFilter;

public class DarkEffect extends MyMainEffect {
	public DarkEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new OptimistPencilFilter(context, R.drawable.darklines,1, NOBLACK, false);
		filter.setParameter(MyMainEffect.CONTRAST, 7);
		filter.setParameter(MyMainEffect.SATURATION, 0);
		return filter;
	}

}
