/*
 * Supplies a sketch preset whose filter is built in getNewFilter and stored by the constructor: an
 * OptimistPencilFilter over the drawingtool1 drawable with 1, NORMAL and false.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.BasicFilter;

public class C2SketchEffect extends MyMainEffect {
	public C2SketchEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new OptimistPencilFilter(context, R.drawable.drawingtool1, 1,
				NORMAL, false);
		return filter;
	}
}
