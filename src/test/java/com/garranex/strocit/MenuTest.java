/*
 * Robolectric tests of the menu shared by every page in Pages.CHAIN and by MainActivity. The menu
 * button toggles the menu area, and a touch on the content hides it. Each entry and Home start
 * their pages. Back raises an exit dialog whose No keeps the page and whose Yes finishes it.
 * Buttons without ids are found by their text through Pages.button, and Pages.click reports the
 * page a click started.
 */
package com.garranex.strocit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menu on every page, and the exit dialog that back shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	
	@Test
	public void menuButtonTogglesTheMenuAndATouchOnTheContentHidesIt() throws Exception {
		for (Class<?> type : Pages.CHAIN) {
			Activity page = Pages.open(type);
			View menuArea = page.findViewById(R.id.menuArea);
			// The menu button has no id, so it is found by its R.string.menu text anywhere in the
			// window.
			View menu = Pages.button(page.getWindow().getDecorView(), R.string.menu);
			assertEquals(type.getSimpleName(), View.INVISIBLE, menuArea.getVisibility());
			
			menu.performClick();
			assertEquals(type.getSimpleName(), View.VISIBLE, menuArea.getVisibility());
			menu.performClick();
			assertEquals(type.getSimpleName(), View.INVISIBLE, menuArea.getVisibility());
			
			// The menu is opened again first, so the touch below shows that the content's listener
			// hides it.
			menu.performClick();
			long now = SystemClock.uptimeMillis();
			// A single ACTION_DOWN at 10,10, with equal down and event times, is enough because
			// the listener hides the menu on any event.
			page.findViewById(R.id.contentAreaScroll).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
			assertEquals(type.getSimpleName(), View.INVISIBLE, menuArea.getVisibility());
		}
	}
	
	@Test
	public void menuEntriesAndHomeOpenTheirPagesFromEveryPage() throws Exception {
		int[] entries = {R.id.Menu01, R.id.Menu02, R.id.Menu03, R.id.Menu04, R.id.Menu05};
		// Parallel to entries by index: Menu01 opens Movement, and so on up to Menu05, which opens
		// MainActivity.
		Class<?>[] targets = {MovementActivity.class, Program1Activity.class, Program2Activity.class, GettingUpActivity.class, MainActivity.class};
		for (Class<?> type : Pages.CHAIN) {
			Activity page = Pages.open(type);
			for (int i = 0; i < entries.length; i++) {
				assertSame(type.getSimpleName(), targets[i], Pages.click(page, page.findViewById(entries[i])));
			}
			assertSame(type.getSimpleName(), HomeActivity.class, Pages.click(page, Pages.button(page.getWindow().getDecorView(), R.string.home)));
		}
		
		// The language page's own menu has no Language entry
		Activity main = Pages.open(MainActivity.class);
		// The search is limited to menuArea, so a button with the same text elsewhere on the
		// language page cannot match; the first four targets are reused in order.
		View menuArea = main.findViewById(R.id.menuArea);
		int[] texts = {R.string.movement, R.string.program1, R.string.program2, R.string.getting_up};
		for (int i = 0; i < texts.length; i++) {
			assertSame(targets[i], Pages.click(main, Pages.button(menuArea, texts[i])));
		}
		assertSame(HomeActivity.class, Pages.click(main, Pages.button(main.getWindow().getDecorView(), R.string.home)));
	}
	
	@Test
	public void backAsksToExitAndOnlyYesFinishesThePage() throws Exception {
		// Holds every CHAIN page plus MainActivity, since the language page shows the same back
		// dialog.
		Class<?>[] pages = new Class<?>[Pages.CHAIN.length + 1];
		System.arraycopy(Pages.CHAIN, 0, pages, 0, Pages.CHAIN.length);
		pages[Pages.CHAIN.length] = MainActivity.class;
		for (Class<?> type : pages) {
			Activity page = Pages.open(type);
			page.onBackPressed();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Idling the main looper runs anything the click posted before isFinishing is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(type.getSimpleName(), page.isFinishing());
			
			// The same page is reused, so the earlier No must have left it able to show a second
			// dialog.
			page.onBackPressed();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(type.getSimpleName(), page.isFinishing());
		}
	}
}
