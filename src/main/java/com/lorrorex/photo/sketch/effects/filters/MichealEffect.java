/*
 * Wraps MichealFilter and passes a null context, which MichealFilter's constructor does not use.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MichealEffect extends MyMainEffect {
	public MichealEffect() {
		filter = getNewFilter(null);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new MichealFilter(context);
		return filter;
	}
}
