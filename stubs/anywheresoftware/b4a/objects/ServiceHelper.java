// Stand-in for the toolchain's ServiceHelper: here no starter service runs before an activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity goes on with its own layout wait at once. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
