/*
 * Lays a brightened copy of the image, in slot 0, under FireColorFilter's output with
 * OverlayBlendFilter. Only BRIGHTNESS can be adjusted; other names are ignored and read as 0.
 */
package com.lorrorex.photo.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;

public class ColorPencilBlendFilter extends GroupFilter{
	public ColorPencilBlendFilter() {
		FireColorFilter fireColorFilter=new FireColorFilter(true);
		// br is set by its field initializer before this body runs, so the filter starts at
		// brightness 0.2.
		lighter = new BrightnessFilter(br);//0.2f
		OverlayBlendFilter blend=new OverlayBlendFilter();
		
		fireColorFilter.addTarget(blend);
		lighter.addTarget(blend);
		blend.addTarget(this);
		
		blend.registerFilterLocation(lighter, 0);
		blend.registerFilterLocation(fireColorFilter, 1);

		registerInitialFilter(lighter);
		registerInitialFilter(fireColorFilter);
		registerTerminalFilter(blend);
	}
	float br=0.2f;

	BrightnessFilter lighter;

	@Override
	public void setParameter(String name, float value) {
		if (name.equals(MyMainEffect.BRIGHTNESS)) {
			// The UI value is divided by ten, so 5 gives brightness 0.5; the getter multiplies by
			// ten and returns 5.
			br = value / 10f;
			lighter.setBrightness(br);
		}
	}
	@Override
	public float getParameter(String name) {
		if (name.equals(MyMainEffect.BRIGHTNESS)) {
			return br*10;
		}
		return 0;
	}
}
