// Stand-in for Google User Messaging Platform (not served here): see the README.
// No form is required and ads may be requested, unless a test calls setRefuseAdsForTesting(true).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
	private static boolean refuseAds;

	public static void setRefuseAdsForTesting(boolean refuse) {
		refuseAds = refuse;
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation() {
			@Override
			public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
					OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
				// Ignores params and never fails; the SDK fetches the state over the network and
				// may fail.
				new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
			}

			@Override
			public boolean canRequestAds() {
				return !refuseAds;
			}
		};
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
	}
}
