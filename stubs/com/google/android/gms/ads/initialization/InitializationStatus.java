// Stand-in for Google Mobile Ads (not served here; no ad server is reached): see the README.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
