/*
 * Builds a chalk-style group: the image runs through adjustments and through a
 * ThresholdSketchFilter at 0.2. ColourBurnBlendFilter merges them with adjustments in slot 0. The
 * result then passes through Texture4FilterNullB, built from the given texture and strength,
 * before it leaves the group. Every parameter call goes straight to adjustments.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.effect.ThresholdSketchFilter;

public class Chawlk2Filter extends GroupFilter {
	public Chawlk2Filter(Context context, int textureId, int strength) {
		ThresholdSketchFilter strengthSketchFilter = new ThresholdSketchFilter(
				0.2f);
		MultiInputFilter blend = new ColourBurnBlendFilter();

		// adjustments has a field initializer, which Java runs before this constructor body, so it
		// is not null here even though it is declared below.
		adjustments.addTarget(blend);
		strengthSketchFilter.addTarget(blend);

		blend.registerFilterLocation(adjustments, 0);
		blend.registerFilterLocation(strengthSketchFilter, 1);
		Texture4FilterNullB texture4FilterNullB = new Texture4FilterNullB(
				context, textureId, strength);
		blend.addTarget(texture4FilterNullB);
		texture4FilterNullB.addTarget(this);
		registerInitialFilter(adjustments);
		registerInitialFilter(strengthSketchFilter);
		registerFilter(blend);
		registerTerminalFilter(texture4FilterNullB);
	}

	MyBasicFilter adjustments = new MyBasicFilter();

	@Override
	public void setParameter(String name, float intensity) {
		adjustments.setParameter(name, intensity);
	}

	@Override
	public float getParameter(String name) {
		return adjustments.getParameter(name);
	}
}
