/*
 * A static on/off switch, on by default, changed through setEnabled.
 */
package n1;

public class AppOpenManager {
	private static boolean enabled = true;

	public static void setEnabled(boolean value) {
		enabled = value;
	}
}
