/*
 * Builds the chalkboard preset: Chawlk2Filter over the blakchawkboard drawable with strength 2,
 * then BRIGHTNESS 7, which that filter forwards to its MyBasicFilter.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.BasicFilter;

public class ChawlkEffect extends MyMainEffect {
	public ChawlkEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new Chawlk2Filter(context, R.drawable.blakchawkboard, 2);
		filter.setParameter(MyMainEffect.BRIGHTNESS, 7);

		return filter;
	}

}
