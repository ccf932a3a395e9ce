/*
 * Builds the movie poster preset: MoviePosterFilter, then SATURATION 6 and BRIGHTNESS 5. The
 * filter turns these into a final saturation of 0.6 and a brightness sent to its MyBasicFilter.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MoviePosterEffect extends MyMainEffect {
	public MoviePosterEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new MoviePosterFilter(context);
		filter.setParameter(MyMainEffect.SATURATION, 6);
		filter.setParameter(MyMainEffect.BRIGHTNESS, 5);
		return filter;
	}
}
