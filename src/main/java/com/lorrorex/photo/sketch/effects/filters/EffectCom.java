/*
 * Builds its filter as a PrismaFilterComuting from the given context in getNewFilter and keeps it
 * as the effect's filter.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class EffectCom extends MyMainEffect {
	public EffectCom(Context context) {
		filter=getNewFilter(context);
	}
	
	@Override
	public BasicFilter getNewFilter(Context context) {
		filter=new PrismaFilterComuting(context);
		return filter;
	}
}
