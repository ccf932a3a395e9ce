// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
// Every load answers "no fill" on the main looper, unless a test calls setServeAdsForTesting(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	private static boolean serveAds;

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		// Posts an empty status, unlike the SDK, which reports each adapter's state once set up.
		post(() -> listener.onInitializationComplete(new InitializationStatus() {
		}));
	}

	public static void setServeAdsForTesting(boolean serve) {
		serveAds = serve;
	}

	/** Answers a load: the ad when ads are served, else the SDK's "no fill" error (code 3). */
	public static <AdT> void answerLoad(AdT ad, AdLoadCallback<AdT> callback) {
		post(() -> {
			if (serveAds) {
				callback.onAdLoaded(ad);
			} else {
				callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
			}
		});
	}

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
