// Stand-in for Meta Audience Network (not served here; no ad server is reached): see the README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	/**
	 * Empty here; the real call initializes the SDK.
	 */
	public static void initialize(Context context) {
	}
}
