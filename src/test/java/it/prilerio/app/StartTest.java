/*
 * Checks the start path: main centres its logo, opens act_principale and finishes, and each menu
 * button sets the shop mode before opening act_negozi.
 */
package it.prilerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void launcherShowsCentredLogoThenOpensMenu() {
		main m = Screens.open(main.class);
		View logo = m.findViewById(R.id.imageview1);
		View content = (View) logo.getParent();
		// The logo's left edge must be half the free width, with a delta of 1 for rounding.
		assertEquals((content.getWidth() - logo.getWidth()) / 2, logo.getLeft(), 1);
		assertEquals(act_principale.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	@Test
	public void shopButtonsSetTheModeAndOpenTheShops() {
		act_principale menu = Screens.open(act_principale.class);
		menu.findViewById(R.id.btn_negozi_online).performClick();
		assertEquals(1, starter._negozio_fisico_online);
		assertEquals(act_negozi.class.getName(), nextStarted().getComponent().getClassName());
		// Clicking online and then physical shows that each click overwrites the mode and starts
		// act_negozi again.
		menu.findViewById(R.id.btn_negozi).performClick();
		assertEquals(0, starter._negozio_fisico_online);
		assertEquals(act_negozi.class.getName(), nextStarted().getComponent().getClassName());
	}
}
