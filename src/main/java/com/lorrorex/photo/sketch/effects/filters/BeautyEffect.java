/*
 * Supplies one preset pencil look: the constructor stores the filter built by getNewFilter, which
 * is an OptimistPencilFilter over the blackstroes drawable with 3, NORMAL and false.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.BasicFilter;

public class BeautyEffect extends MyMainEffect {
	public BeautyEffect(Context context) {
		filter=getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter=new OptimistPencilFilter(context, R.drawable.blackstroes,3, NORMAL,false);
		return filter;
	}
}
