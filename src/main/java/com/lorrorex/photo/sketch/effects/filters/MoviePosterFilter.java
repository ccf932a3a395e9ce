/*
 * Forms a linear chain: adjustments, then WideBluFilter, then a ToneCurveFilter, then a
 * SaturationFilter as the terminal. Parameter names are remapped: LEVELS sets the blur size,
 * CONTRAST feeds adjustments' SATURATION, BRIGHTNESS feeds adjustments' BRIGHTNESS, and SATURATION
 * sets the final saturation. Other names are ignored and read as 0.
 */
package com.lorrorex.photo.sketch.effects.filters;

import android.content.Context;
import android.graphics.Point;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.ToneCurveFilter;
import project.android.imageprocessing.filter.processing.WideBluFilter;

public class MoviePosterFilter extends GroupFilter {
	MyBasicFilter adjustments;

	public MoviePosterFilter(Context context) {
		// The same curve goes on every channel: it jumps from 0 at 122 to 255 at 123 and stays
		// there, a near step that pushes each channel toward 0 or 255.
		Point[] toneCurve = { new Point(122, 0), new Point(123, 255),
				new Point(255, 255), };
		ToneCurveFilter tone3 = new ToneCurveFilter(toneCurve, toneCurve,
				toneCurve, toneCurve);
		adjustments = new MyBasicFilter();
		// blur and saturation are set by field initializers, so they hold a 0.003 blur and 0.8 by
		// the time this body runs.
		color = new SaturationFilter(saturation);
		adjustments.addTarget(blur);
		blur.addTarget(tone3);
		tone3.addTarget(color);
		color.addTarget(this);

		registerInitialFilter(adjustments);
		registerFilter(blur);
		registerFilter(tone3);
		registerTerminalFilter(color);
	}

	float blursize = 0.003f;
	WideBluFilter blur = new WideBluFilter(blursize);
	SaturationFilter color;
	float saturation = 0.8f;

	@Override
	public void setParameter(String name, float intensity) {
		if (name.equals(MyMainEffect.LEVELS)) {
			// The UI value is divided by a thousand, so 3 gives 0.003; the getter multiplies back
			// to 3.
			blursize = intensity / 1000f;
			blur.setBlur(blursize);
		} else if (name.equals(MyMainEffect.CONTRAST)) {
			adjustments.setParameter(MyMainEffect.SATURATION, intensity);
		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {
			adjustments.setParameter(MyMainEffect.BRIGHTNESS, intensity);
		} else if (name.equals(MyMainEffect.SATURATION)) {
			// The value is divided by ten, so the preset's 6 gives 0.6.
			saturation = intensity / 10f;
			color.setSaturation(saturation);
		}
	}

	@Override
	public float getParameter(String name) {
		if (name.equals(MyMainEffect.LEVELS)) {
			return blursize * 1000f;
		}
		if (name.equals(MyMainEffect.CONTRAST)) {
			return adjustments.getParameter(MyMainEffect.SATURATION);
		}
		if (name.equals(MyMainEffect.BRIGHTNESS)) {
			return adjustments.getParameter(MyMainEffect.BRIGHTNESS);
		}
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation * 10;
		}
		return 0;
	}
}
