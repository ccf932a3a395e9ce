/*
 * Returns the fixed ad unit ids for the app-open and interstitial formats.
 */
package n1;

public class AdsUtil {
	// Google's published test ad units.
	public static String get_app_open() {
		return "ca-app-pub-3940256099942544/9257395921";
	}

	public static String get_interstitial() {
		return "ca-app-pub-3940256099942544/1033173712";
	}
}
