// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
package com.google.android.gms.ads;

public class AdRequest {
	/**
	 * No setters here, unlike the SDK's Builder.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
