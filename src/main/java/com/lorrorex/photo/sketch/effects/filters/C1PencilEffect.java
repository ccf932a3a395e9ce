/*
 * Exposes ColorPencilBlendFilter as an effect, and that filter needs no context.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;
import android.widget.LinearLayout;

import project.android.imageprocessing.filter.BasicFilter;

public class C1PencilEffect extends MyMainEffect {
	public C1PencilEffect(Context context) {
		filter=getNewFilter(context);
	}
	
	@Override
	public BasicFilter getNewFilter(Context context) {
		filter=new ColorPencilBlendFilter() ;
		return filter;
	}
	
	/**
	 * Adds no setting controls, so the container passed in is left unchanged.
	 */
	public void addSettingViews(Context context,
			LinearLayout settingsViewContainer) {
	}
}
