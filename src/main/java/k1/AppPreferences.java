/*
 * Reads and writes boolean flags in one private preferences file, with a static premium check that
 * opens a fresh wrapper on each call.
 */
package k1;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
	private static final String NAME = "app_preferences";
	private static final String PREMIUM_KEY = "isPremium";
	private final SharedPreferences preferences;

	public AppPreferences(Context context) {
		preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public void putBoolean(String key, boolean value) {
		// apply() updates the in-memory values at once and writes to disk later, so a getBoolean
		// right after already sees the new value.
		preferences.edit().putBoolean(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	/** The purchase check: true only once a premium purchase is stored under PREMIUM_KEY. */
	public static boolean isPremium(Context context) {
		return new AppPreferences(context).getBoolean(PREMIUM_KEY, false);
	}
}
