/*
 * Lazily built singleton that starts a batch of interstitial loads and adds each ad that loads to
 * one list, in whatever order the callbacks arrive; a failed load is only logged under the
 * AdsManager tag.
 */
package n1;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
	private static AdsManager instance;
	private final List<InterstitialAd> interstitialAds = new ArrayList<>();

	public static synchronized AdsManager getInstance() {
		if (instance == null) {
			instance = new AdsManager();
		}
		return instance;
	}

	/** Requests count interstitial ads; those that load are kept for the screens that show them. */
	public void loadAds(Activity activity, int count) {
		// A count of zero or less requests nothing; a count of 3 starts three loads at once
		// without waiting for any answer.
		for (int i = 0; i < count; i++) {
			InterstitialAd.load(activity, AdsUtil.get_interstitial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					interstitialAds.add(ad);
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					Log.e("AdsManager", "Interstitial onAdFailedToLoad: " + loadAdError);
				}
			});
		}
	}
}
