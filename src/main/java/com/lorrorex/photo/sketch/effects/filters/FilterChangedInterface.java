/*
 * Callback that reports a filter change by an int and asks for a new render.
 */
package com.lorrorex.photo.sketch.effects.filters;

public interface FilterChangedInterface {
	public void filterChanged(int s);
	public void requestRender();
}
