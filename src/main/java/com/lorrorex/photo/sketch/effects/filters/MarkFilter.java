/*
 * The input goes through UnsharpMaskFilter into a Texture4BasicFilter with the drawingtool1
 * drawable, in slot 0, and through AdaptiveThresholdFilter, in slot 1; DarkenBlendFilter combines
 * the two. Only CONTRAST can be adjusted, and it sets the unsharp intensity directly with no
 * scaling.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;

import com.lorrorex.photo.sketch.maker.editor.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.DarkenBlendFilter;
import project.android.imageprocessing.filter.colour.AdaptiveThresholdFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class MarkFilter extends GroupFilter {
	UnsharpMaskFilter sharp;
	/**
	 * Starting intensity for sharp; setParameter keeps it in step so that getParameter can report
	 * the current value.
	 */
	float sharpness = 8f;
	public MarkFilter(Context context) {
		sharp=new UnsharpMaskFilter(1,sharpness);
		AdaptiveThresholdFilter threshold = new AdaptiveThresholdFilter();
		Texture4BasicFilter texture4Filter = new Texture4BasicFilter(context,
				R.drawable.drawingtool1);
		DarkenBlendFilter blend = new DarkenBlendFilter();

		sharp.addTarget(texture4Filter);
		threshold.addTarget(blend);
		texture4Filter.addTarget(blend);

		blend.registerFilterLocation(texture4Filter, 0);
		blend.registerFilterLocation(threshold, 1);

		blend.addTarget(this);
		registerInitialFilter(sharp);
		registerInitialFilter(threshold);
		// texture4Filter is neither initial nor terminal, because it only receives from sharp and
		// feeds the blend.
		registerFilter(texture4Filter);
		registerTerminalFilter(blend);
	}
	@Override
	public void setParameter(String name, float intensity) {
		if (name.equals(MyMainEffect.CONTRAST)) {
			sharpness=intensity;
			sharp.setIntensity(sharpness);
		}
	}
	@Override
	public float getParameter(String name) {
		if (name.equals(MyMainEffect.CONTRAST)) {
			return sharpness;
		}
		return 0;
	}
}
