/*
 * Builds a two-branch filter group: the image passes through basic into StrengthSketchFilter, and
 * separately through a SaturationFilter, and ColourBlendFilter merges the two, sketch in slot 0
 * and colour in slot 1. The setter and getter accept SATURATION, BRIGHTNESS and CONTRAST from
 * MyMainEffect and act on basic. Other names are ignored and read back as 0.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class C3Filter extends GroupFilter{
	SaturationFilter color;
	/**
	 * Held in filter units; the UI value is ten times this, so 1.2 reads back as 12.
	 */
	float saturation =1.2f;
	MyBasicFilter basic=new MyBasicFilter();
	public C3Filter(Context context, int textureId, int strength) {
		StrengthSketchFilter strengthSketchFilter=new StrengthSketchFilter(context,textureId, strength);
		color = new SaturationFilter(saturation);
		MultiInputFilter blend=new ColourBlendFilter();

		basic.addTarget(strengthSketchFilter);
		strengthSketchFilter.addTarget(blend);
		color.addTarget(blend);
		blend.addTarget(this);
		
		// The slot numbers fix which branch the blend takes as its first and second input, so
		// swapping them changes the output.
		blend.registerFilterLocation(strengthSketchFilter, 0);
		blend.registerFilterLocation(color,1);

		registerInitialFilter(basic);
		registerInitialFilter(color);
		registerFilter(strengthSketchFilter);
		registerTerminalFilter(blend);
	}

	@Override
	public void setParameter(String name, float value) {

		if (name.equals(MyMainEffect.SATURATION)) {
			// The UI value is divided by ten, so 15 becomes 1.5, and getParameter multiplies by
			// ten so the round trip returns 15.
			saturation = value / 10f;
			basic.setSaturation(saturation);
		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {
			basic.setParameter(name, value);
		} 
		else if (name.equals(MyMainEffect.CONTRAST)) {
			basic.setParameter(name, value);
		}
	}
	@Override
	public float getParameter(String name) {
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation*10;
		}
		if (name.equals(MyMainEffect.BRIGHTNESS)) {
			return basic.getParameter(name);
		}
		if (name.equals(MyMainEffect.CONTRAST)) {
			return basic.getParameter(name);
		}
		return 0;
	}
}
