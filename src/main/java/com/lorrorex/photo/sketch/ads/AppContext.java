/*
 * An Application subclass that keeps the last activity passed to setCurrentActivity.
 */
package com.lorrorex.photo.sketch.ads;

import android.app.Activity;
import android.app.Application;

public class AppContext extends Application {
	private Activity currentActivity;

	public void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}
}
