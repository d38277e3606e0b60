/*
 * Robolectric tests of language choice. The launcher must be MainActivity and must reset the
 * locale to English. Each lang_ button must open HomeActivity in its locale and font. Bullet five
 * must be blanked only on the exercise pages and in the language each check names. The choice must
 * survive a rotation and carry on to later pages. The chosen language persists between calls
 * within a test, so a later choice overrides an earlier one.
 */
package com.garranex.strocit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher page, the choice of a language, its font and the bullets that it blanks.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	
	@Test
	public void launcherIsTheLanguagePageAndSetsEnglish() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Setting Hindi first means the English assertion below shows that the launcher itself
		// resets the language.
		Utility.setLanguage(app, "hi");
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		
		Activity main = Pages.open(launch);
		assertEquals("en", main.getResources().getConfiguration().locale.getLanguage());
	}
	
	@Test
	public void eachLanguageButtonSetsItsLocaleAndOpensHomeInItsFont() throws Exception {
		// Each code is looked up as the button id lang_<code> on MainActivity, so a new language
		// needs both that button and an entry here.
		for (String language : "en hi mi ae bi gi ka mm oa pi tl tu".split(" ")) {
			Activity home = Pages.choose(language);
			assertSame(HomeActivity.class, home.getClass());
			assertEquals(language, home.getResources().getConfiguration().locale.getLanguage());
			
			Typeface face = ((TextView) home.findViewById(R.id.HomeTextView02)).getTypeface();
			if (language.equals("en")) {
				assertSame(Typeface.SANS_SERIF, face);
			} else {
				// The language is passed as the failure message, so a failing run names the code
				// whose font stayed SANS_SERIF.
				assertNotEquals(language, Typeface.SANS_SERIF, face);
			}
		}
	}
	
	@Test
	public void bulletFiveIsBlankedOnlyInTheLanguageItsPageNames() throws Exception {
		Pages.choose("oa");
		assertEquals("", bullet(Program1Exercise2Activity.class, R.id.bulletNoTextView5));
		assertEquals("", bullet(Program2Exercise5Activity.class, R.id.bulletNoTextView5));
		// Only bullet five is blanked: bullet four on the same page keeps its number, and under oa
		// Program1Exercise8 keeps its fifth bullet.
		assertEquals("4.", bullet(Program1Exercise2Activity.class, R.id.bulletNoTextView4));
		assertEquals("5.", bullet(Program1Exercise8Activity.class, R.id.bulletNoTextView5));
		
		Pages.choose("ka");
		// Choosing ka replaces oa, so the blank moves to Program1Exercise8 and Program1Exercise2
		// gets its fifth bullet back.
		assertEquals("", bullet(Program1Exercise8Activity.class, R.id.bulletNoTextView5));
		assertEquals("5.", bullet(Program1Exercise2Activity.class, R.id.bulletNoTextView5));
		
		Pages.choose("en");
		assertEquals("5.", bullet(Program1Exercise2Activity.class, R.id.bulletNoTextView5));
		assertEquals("5.", bullet(Program2Exercise5Activity.class, R.id.bulletNoTextView5));
		assertEquals("5.", bullet(Program1Exercise8Activity.class, R.id.bulletNoTextView5));
	}
	
	@Test
	public void aRotatedPageAndThePagesAfterItKeepTheChosenLanguage() throws Exception {
		Pages.choose("oa");
		ActivityController<Program1Exercise2Activity> page = Robolectric.buildActivity(Program1Exercise2Activity.class).setup();
		// The +land qualifier followed by recreate rebuilds the page in landscape, and the blank
		// bullet must still follow oa afterwards.
		RuntimeEnvironment.setQualifiers("+land");
		page.recreate();
		assertEquals("", ((TextView) page.get().findViewById(R.id.bulletNoTextView5)).getText().toString());
		assertEquals("oa", Pages.open(MovementActivity.class).getResources().getConfiguration().locale.getLanguage());
	}
	
	/**
	 * Opens a fresh copy of the page, so the text reflects whatever language was last chosen.
	 */
	private static String bullet(Class<?> page, int id) {
		return ((TextView) Pages.open(page).findViewById(id)).getText().toString();
	}
}
