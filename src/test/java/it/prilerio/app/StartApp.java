/*
 * The activity that main starts is taken from the shadow application's queue of started intents,
 * then built from that intent's class name with the intent itself. Native graphics mode lets draw
 * render real pixels into the bitmap.
 */
package it.prilerio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: launches main, follows it to the screen it opens, saves that screen
 *  as target/screen.png and prints the texts on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Screens.open(main.class);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		Screens.idle(100);
		View root = screen.getWindow().getDecorView();
		// Uses the decor view's size after idling; createBitmap throws if either dimension is 0.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// The quality value 100 is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen " + screen.getClass().getSimpleName() + " saved to target/screen.png; texts:");
		printTexts(root);
	}

	private static void printTexts(View v) {
		// Walks the view tree depth first and prints each shown text view indented by two spaces;
		// the loop condition ends at once for views that are not groups.
		if (v instanceof TextView && v.isShown())
			System.out.println("  " + ((TextView) v).getText());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			printTexts(((ViewGroup) v).getChildAt(i));
	}
}
