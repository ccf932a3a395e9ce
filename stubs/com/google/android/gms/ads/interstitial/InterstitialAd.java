// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		// Ignores unit and request; the SDK's class also has show().
		MobileAds.answerLoad(new InterstitialAd(), loadCallback);
	}
}
