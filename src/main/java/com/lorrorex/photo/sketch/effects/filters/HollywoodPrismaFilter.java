/*
 * Works in two stages. First, a ColorPencilBlendFilter and a grey MonochromeFilter followed by
 * SmoothToonFilter are merged by SoftLightBlendFilter, with toon in slot 0. That result is then
 * combined by ColourBlendFilter with a SaturationFilter copy of the input. SATURATION, LEVELS and
 * BRIGHTNESS drive the saturation, the toon levels and the monochrome grey; other names are
 * ignored and read as 0.
 */
package com.lorrorex.photo.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class HollywoodPrismaFilter extends GroupFilter {
	public HollywoodPrismaFilter() {
		ColorPencilBlendFilter colorPencilBlendFilter=new ColorPencilBlendFilter(); 
		// levels and mono are set by field initializers, which run before this body, so toon
		// starts with 6 levels and mono already exists for addTarget.
		toon=new SmoothToonFilter(0.27f,1.0f,levels);
		SoftLightBlendFilter softLightBlendFilter= new SoftLightBlendFilter();
		
		mono.addTarget(toon);
		toon.addTarget(softLightBlendFilter);
		colorPencilBlendFilter.addTarget(softLightBlendFilter);
		
		softLightBlendFilter.registerFilterLocation(toon, 0);
		softLightBlendFilter.registerFilterLocation(colorPencilBlendFilter, 1);

		color = new SaturationFilter(saturation);
		ColourBlendFilter blend=new ColourBlendFilter();

		softLightBlendFilter.addTarget(blend);
		color.addTarget(blend);

		blend.addTarget(this);
		
		blend.registerFilterLocation(softLightBlendFilter, 0);
		blend.registerFilterLocation(color,1);

		registerInitialFilter(colorPencilBlendFilter);
		registerInitialFilter(mono);
		registerInitialFilter(color);
		registerFilter(toon);
		registerFilter(softLightBlendFilter);
		registerTerminalFilter(blend);
	}
	float saturation =1.2f;
	SaturationFilter color;
	float gray=0.4f;
	MonochromeFilter mono=new MonochromeFilter(new float[]{gray,gray,gray}, 1.0f);

	int levels=6;
	SmoothToonFilter toon;
	@Override
	public void setParameter(String name, float value) {

		if (name.equals(MyMainEffect.SATURATION)) {
			saturation = value / 10f;
			color.setSaturation(saturation);
		} else if (name.equals(MyMainEffect.LEVELS)) {
			// Levels are offset by three and truncated, so value 3 gives 6 levels and 2.7 gives 5;
			// the getter subtracts three again.
			levels=(int) (3+value);
			toon.setLevels(levels);
		}else if (name.equals(MyMainEffect.BRIGHTNESS)) {
			// All three monochrome channels get the same grey, value/10, so 4 gives 0.4.
			gray=value/10f;
			mono.setColorls(gray, gray, gray);
		}
	}
	@Override
	public float getParameter(String name) {
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation*10;
		}
		if (name.equals(MyMainEffect.LEVELS)) {
			return levels-3;
		} 
		if (name.equals(MyMainEffect.BRIGHTNESS)) {
			return gray*10;
		} 
		return 0;
	}
}
