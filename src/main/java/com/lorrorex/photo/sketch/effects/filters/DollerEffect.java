/*
 * Builds DollerFilter over the dollertexture drawable with strength 1 and hands it to the effect
 * base with no further settings.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.BasicFilter;

public class DollerEffect extends MyMainEffect {
	public DollerEffect(Context context) {
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context) {
		filter = new DollerFilter(context, R.drawable.dollertexture, 1);

		return filter;
	}

}
