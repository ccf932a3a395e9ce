/*
 * Builds MarkFilter from the given context in getNewFilter and keeps it as the effect's filter.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MarkEffect extends MyMainEffect {
	public MarkEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new MarkFilter(context);
		return filter;
	}
}
