// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
package com.google.android.gms.ads;

public class AdError {
	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		// Plain "code: message" here; the SDK's prints JSON.
		return code + ": " + message;
	}
}
