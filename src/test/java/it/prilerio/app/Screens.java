package it.prilerio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Does the host's part: starts a module's activity and runs the main thread as a device would. */
final class Screens {
	static <T extends Activity> T open(Class<T> module) {
		// Idling 100 ms lets the 5 ms layout polls and the module's create and resume events run.
		T activity = Robolectric.buildActivity(module).setup().get();
		idle(100);
		return activity;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main thread until a background request has raised its result and a toast shows. */
	static String awaitToast() throws InterruptedException {
		// Gives up after 500 rounds, about 5 s, and then returns null.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			idle(10);
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
