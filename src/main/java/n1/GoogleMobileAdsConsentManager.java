/*
 * Lazily built singleton over the User Messaging Platform's consent information. In gatherConsent
 * the form step is chained into the refresh's success callback, so it never starts before the
 * refresh has succeeded, while a refresh failure skips it and goes straight to the listener.
 * canRequestAds reads the same consent information object that the refresh updates.
 */
package n1;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager {
	private static GoogleMobileAdsConsentManager instance;
	private final ConsentInformation consentInformation;

	public interface OnConsentGatheringCompleteListener {
		void consentGatheringComplete(FormError error);
	}

	private GoogleMobileAdsConsentManager(Context context) {
		consentInformation = UserMessagingPlatform.getConsentInformation(context);
	}

	/**
	 * Only the first call's context is used; later calls return that instance whatever context
	 * they pass.
	 */
	public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleMobileAdsConsentManager(context);
		}
		return instance;
	}

	/** Updates the consent state and shows the consent form if one is required; the listener gets null or the error. */
	public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
		ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
		consentInformation.requestConsentInfoUpdate(activity, params,
				() -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
				listener::consentGatheringComplete);
	}

	public boolean canRequestAds() {
		return consentInformation.canRequestAds();
	}
}
