// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
	public void onAdLoaded(AdT ad) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
