/*
 * Checks where each mode sends starter._id_esercizio: in physical mode act_mappa starts an
 * ACTION_VIEW geo intent with it and finishes, and in online mode act_sito loads it into its
 * WebView.
 */
package it.prilerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapSiteTest {
	/** The row's tag id_cliente|indirizzo|name stored in starter, as act_negozi's row button does. */
	@Before
	public void storeTheRowsTag() {
		// Run first so that the globals' reset does not wipe the values stored after it.
		main.initializeProcessGlobals();
		starter._id_cliente = "7";
		starter._nome_esercizio = "Bottega Rossi";
	}

	@Test
	public void mapHandsTheAddressToTheNavigatorAndCloses() {
		starter._negozio_fisico_online = 0;
		starter._id_esercizio = "Via Roma 1, Torino";
		act_mappa page = Screens.open(act_mappa.class);
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		// The intent holds the Uri.encode form, so it is decoded before it is compared with the
		// plain address.
		assertEquals("geo:0,0?q=Via Roma 1, Torino", Uri.decode(sent.getData().toString()));
		assertTrue(page.isFinishing());
	}

	@Test
	public void siteOpensTheShopsAddressInTheWebView() {
		starter._negozio_fisico_online = 1;
		starter._id_esercizio = "https://bottega.example/";
		act_sito page = Screens.open(act_sito.class);
		assertEquals("https://bottega.example/", shadowOf((WebView) page.findViewById(R.id.webview1)).getLastLoadedUrl());
	}
}
