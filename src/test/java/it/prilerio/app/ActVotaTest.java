/*
 * Checks act_vota under Robolectric: its star rows, the save confirmations, the comment field and
 * the back button. Each test starts from the screen opened in online mode for client 7, after its
 * first request has failed with the no-internet toast. Message boxes are answered by a runnable
 * queued before the click. A send is detected by that same toast, so waiting with no toast shows
 * that nothing was sent.
 */
package it.prilerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActVotaTest {
	private static final String NO_INTERNET = "INTERNET ASSENTE";
	private act_vota screen;

	/** Opens the screen in online mode as act_negozi does, and lets its comments request fail. */
	@Before
	public void openAsTheShopsPageDoes() throws Exception {
		// Globals run before the values are stored, so their reset cannot overwrite them.
		main.initializeProcessGlobals();
		starter._negozio_fisico_online = 1;
		starter._id_cliente = "7";
		starter._nome_esercizio = "Bottega Rossi";
		screen = Screens.open(act_vota.class);
		// Waiting for the toast proves the opening request has ended; resetting it leaves only
		// toasts that a test itself causes.
		assertTrue(Screens.awaitToast().startsWith(NO_INTERNET));
		ShadowToast.reset();
	}

	private TextView view(String name) {
		return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
	}

	private EditText comment() {
		return (EditText) screen._ft_commento._gettextfield().getObject();
	}

	/** Answers the next message box with the given button once it shows; returns its title, message
	 *  and whether its yes button shows. */
	private static String[] answer(final int button) {
		final String[] shown = new String[3];
		// Queued before the click, so it is waiting when the dialog shows; the returned array is
		// filled only once it has run.
		BA.handler.post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			shown[0] = shadowOf(dialog).getTitle().toString();
			shown[1] = shadowOf(dialog).getMessage().toString();
			shown[2] = String.valueOf(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
			dialog.getButton(button).performClick();
		});
		return shown;
	}

	private static void assertNothingSent() throws InterruptedException {
		// Idles about 300 ms in 30 steps, then expects no toast, since any send would end in the
		// no-internet one.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			Screens.idle(10);
		}
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	private void rateAllRows() {
		for (int row = 1; row <= 5; row++)
			view("lbl_" + row + "_3").performClick();
	}

	@Test
	public void openShowsTheShopNameAndAsksForItsComments() {
		assertEquals("Bottega Rossi", view("lbl_nome").getText().toString());
	}

	@Test
	public void starFillsThatRowUpToItAndSetsItsVote() {
		// Star 4 and then star 2 of row 3 lower the vote to 2; the first two stars then share one
		// glyph and stars 3 to 5 another, while untouched row 2 keeps its initial glyph and vote
		// 0.
		view("lbl_3_4").performClick();
		assertEquals(4, act_vota._voto_prezzi);
		view("lbl_3_2").performClick();
		assertEquals(2, act_vota._voto_prezzi);
		for (int k = 1; k <= 5; k++)
			assertEquals(k <= 2 ? "\uf005" : "\uf006", view("lbl_3_" + k).getText().toString());
		assertEquals("\u2606", view("lbl_2_1").getText().toString());
		assertEquals(0, act_vota._voto_tempo);
	}

	@Test
	public void savingAsksToConfirmWithNoYesButtonAndCancelSendsNothing() throws Exception {
		rateAllRows();
		// Neutral answers the confirmation, whose yes button is hidden, so nothing is sent and the
		// screen stays open.
		String[] shown = answer(DialogInterface.BUTTON_NEUTRAL);
		view("btn_salva_voto").performClick();
		assertEquals("VUOI CONFERMARE IL VOTO ?", shown[1]);
		assertEquals("false", shown[2]);
		assertNothingSent();
		assertFalse(screen.isFinishing());
	}

	@Test
	public void savingWithARowUnratedAsksForAllOfThem() throws Exception {
		for (int row = 1; row <= 4; row++)
			view("lbl_" + row + "_5").performClick();
		String[] shown = answer(DialogInterface.BUTTON_POSITIVE);
		view("btn_salva_voto").performClick();
		assertEquals("DEVI DARE UNA VALUTAZIONE A TUTTE LE VOCI. GRAZIE", shown[1]);
		assertNothingSent();
	}

	@Test
	public void savingForAShopAlreadyVotedClosesTheScreen() throws Exception {
		// A voti file with a line for client 7 marks the shop as already voted.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "voti").toPath(), "3\n7\n".getBytes());
		rateAllRows();
		String[] shown = answer(DialogInterface.BUTTON_POSITIVE);
		view("btn_salva_voto").performClick();
		assertEquals("MESSAGGIO", shown[0]);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void commentCountsDownItsCharactersAndEnterSendsIt() throws Exception {
		comment().setText("ciao");
		// The hint counts down from 190, so 4 characters leave 186, and 200 typed characters are
		// cut to 190.
		assertEquals("Restano ancora 186 caratteri", comment().getHint().toString());
		comment().setText(new String(new char[200]).replace('\0', 'a'));
		assertEquals(190, comment().getText().length());
		comment().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(Screens.awaitToast().startsWith(NO_INTERNET));
	}

	@Test
	public void enterWithNoCommentSendsNothing() throws Exception {
		comment().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertNothingSent();
	}

	@Test
	public void commentForAShopAlreadyCommentedClosesTheScreen() throws Exception {
		// A commenti file listing 7 makes enter report the comment as already added and close
		// without sending.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "commenti").toPath(), "7\n".getBytes());
		comment().setText("bello");
		String[] shown = answer(DialogInterface.BUTTON_POSITIVE);
		comment().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("COMMENTO GIA' AGGIUNTO", shown[1]);
		assertTrue(screen.isFinishing());
		assertNothingSent();
	}

	@Test
	public void backClosesTheScreen() {
		view("btn_indietro").performClick();
		assertTrue(screen.isFinishing());
	}
}
