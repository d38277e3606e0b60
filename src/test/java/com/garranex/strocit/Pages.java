/*
 * Test helpers shared by the other tests. CHAIN lists the pages in Next order, and open builds an
 * activity through Robolectric's full setup. click performs a click and returns the class of the
 * page it started. choose clicks a lang_ button on MainActivity and opens the page that results.
 * button and find locate buttons without ids by their text.
 */
package com.garranex.strocit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;

/**
 * Test helper: opens pages as the app does and finds the buttons that have no id by their text.
 */
class Pages {
	
	// Every page with the shared menu, in the order that Next leads through them
	static final Class<?>[] CHAIN = {
		HomeActivity.class, MovementActivity.class,
		Program1Activity.class, Program1Exercise1Activity.class, Program1Exercise2Activity.class,
		Program1Exercise3Activity.class, Program1Exercise4Activity.class, Program1Exercise5Activity.class,
		Program1Exercise6Activity.class, Program1Exercise7Activity.class, Program1Exercise8Activity.class,
		Program2Activity.class, Program2Exercise1Activity.class, Program2Exercise2Activity.class,
		Program2Exercise3Activity.class, Program2Exercise4Activity.class, Program2Exercise5Activity.class,
		Program2Exercise6Activity.class, Program2Exercise7Activity.class, Program2Exercise8Activity.class,
		GettingUpActivity.class
	};
	
	static Activity open(Class<?> page) {
		// setup takes the activity through create, start, resume and visible, so the returned page
		// is attached to its window.
		return Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
	}
	
	static Activity open(Intent intent) throws ClassNotFoundException {
		Class<?> page = Class.forName(intent.getComponent().getClassName());
		// Unlike open(Class), this hands the intent to the page, so whatever the intent carries
		// reaches the started activity.
		return Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup().get();
	}
	
	// Clicks a view and returns the page that the click started, or null
	static Class<?> click(Activity page, View view) throws ClassNotFoundException {
		view.performClick();
		// getNextStartedActivity removes the intent it returns, so each click reports only the
		// page it started itself.
		Intent next = shadowOf(page).getNextStartedActivity();
		return next == null ? null : Class.forName(next.getComponent().getClassName());
	}
	
	// Chooses a language on the launcher page and returns the page that it opens
	static Activity choose(String language) throws ClassNotFoundException {
		Activity main = open(MainActivity.class);
		// getIdentifier returns 0 for a code that has no lang_<code> id, which leaves no button to
		// click.
		View button = main.findViewById(main.getResources().getIdentifier("lang_" + language, "id", main.getPackageName()));
		button.performClick();
		return open(shadowOf(main).getNextStartedActivity());
	}
	
	// The button under a view that shows the given string
	static Button button(View view, int text) {
		Button found = find(view, view.getResources().getString(text));
		// Fails the test with the missing text instead of returning null.
		assertNotNull("no button " + view.getResources().getString(text), found);
		return found;
	}
	
	static Button find(View view, String text) {
		// Searches depth-first in child order and returns the first Button whose whole text
		// matches; hidden buttons count too, since visibility is not checked.
		if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
