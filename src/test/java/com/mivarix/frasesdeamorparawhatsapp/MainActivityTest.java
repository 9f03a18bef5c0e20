/*
 * Runs MainActivity under Robolectric, clicking its buttons through tap and checking the phrase
 * shown in contenido against the phrase array, along with the saved index, the share chooser and
 * when interstitial toasts appear.
 */
package com.mivarix.frasesdeamorparawhatsapp;

import static android.content.Intent.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity
	 * and views.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	TextView contenido = activity.findViewById(R.id.contenido);
	String[] frases = activity.res.getStringArray(R.array.array_frases);
	int last = frases.length - 1;

	/**
	 * Scrolling first lets tests check that navigation resets the scroll to 0; with times 0 it
	 * only reads the current text.
	 */
	String tap(int id, int times) {
		contenido.scrollTo(0, 40);
		while (times-- > 0)
			activity.findViewById(id).performClick();
		return contenido.getText().toString();
	}

	@Test
	public void launch() {
		assertEquals(frases[0], tap(0, 0));
		assertSame(activity.letra, contenido.getTypeface());
		assertNotNull(contenido.getMovementMethod());
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		// A second activity runs through pause, resume and destroy; the check is only that no
		// exception is thrown.
		Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy();
	}

	@Test
	public void siguiente() {
		assertEquals(frases[1], tap(R.id.siguiente, 1));
		assertEquals(0, contenido.getScrollY());
		// One step plus last more steps is frases.length steps, wrapping back to index 0.
		assertEquals(frases[0], tap(R.id.siguiente, last));
	}

	@Test
	public void anterior() {
		assertEquals(frases[last], tap(R.id.anterior, 1));
		assertEquals(0, contenido.getScrollY());
		assertEquals(last, activity.preferencias.getInt("num_frase", 0));
	}

	@Test
	public void reopen() {
		tap(R.id.siguiente, 2);
		// Only contenido is replaced; the new activity should start at the saved index 2.
		contenido = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.contenido);
		assertEquals(frases[2], tap(0, 0));
	}

	@Test
	public void share() {
		tap(R.id.siguiente, 1);
		tap(R.id.share, 1);
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
		assertEquals(activity.getString(R.string.compartir), chooser.getStringExtra(EXTRA_TITLE));
		assertEquals(ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(frases[1], send.getStringExtra(EXTRA_TEXT));
	}

	@Test
	public void interstitial() {
		tap(R.id.anterior, 5);
		for (int i = 1; i <= 34; i++) {
			tap(R.id.siguiente, 1);
			// Expected count: 0 for i from 1 to 3, 1 from 4 to 33, and at i=34 the value is
			// 34/34+1=2.
			assertEquals(i / 34 + (i < 4 ? 0 : 1), ShadowToast.shownToastCount());
		}
	}
}
