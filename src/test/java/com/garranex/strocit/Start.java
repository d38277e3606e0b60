/*
 * A runnable Robolectric test that starts the app from its launch intent, follows the taps given
 * in the taps system property and writes the final screen to target/screen.png. Each tap is
 * resolved to a view by id name or, failing that, by shown text, and then clicked. If the click
 * starts a page, open builds and prints that page; otherwise the current page is printed again.
 * print walks the visible view tree and writes each non-empty text and a summary of each WebView's
 * loaded HTML.
 */
package com.garranex.strocit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app from its launcher page, prints the texts on each page it reaches and saves a
 * screenshot of the last one to target/screen.png. -Dtaps=A,B,... clicks in turn the view with
 * that id or, failing that, the first shown view with that text. A WebView draws nothing here, so
 * its line names the base URL and the image of the page it was given.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity page = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		// With no property the split yields one empty string, which the check below skips, as it
		// does an empty item from a doubled comma.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			int id = page.getResources().getIdentifier(tap, "id", page.getPackageName());
			// getIdentifier returns 0 when no id has that name, and only then is the tap matched
			// by text, so an id name wins over a text with the same spelling.
			View view = id != 0 ? page.findViewById(id) : withText(page.getWindow().getDecorView(), tap);
			if (view == null) {
				throw new IllegalArgumentException("No view " + tap + " on " + page.getClass().getSimpleName());
			}
			System.out.println("> tap " + tap);
			view.performClick();
			Intent next = shadowOf(page).getNextStartedActivity();
			if (next != null) {
				page = open(next);
			} else {
				print(page);
			}
		}
		View screen = page.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode is what makes draw
		// put real pixels into it.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist, as it does under a Maven build.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}
	
	// Starts the page that an intent names and prints its texts
	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity page = Robolectric.buildActivity(type, intent).setup().get();
		print(page);
		return page;
	}
	
	// The first shown view under a view whose text is the given one
	private static View withText(View view, String text) {
		// isShown requires the view and all its ancestors to be visible, so a text inside the
		// hidden menu area is never tapped.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	
	private static void print(Activity page) {
		System.out.println("== " + page.getClass().getSimpleName());
		print(page.getWindow().getDecorView());
	}
	
	// Prints the text of every shown text view and button under a view
	private static void print(View view) {
		// An INVISIBLE or GONE view is skipped together with its whole subtree, so a closed menu
		// prints nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof WebView) {
			ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
			// Only the first img tag is printed; when nothing was loaded, the pattern runs on an
			// empty string and finds nothing.
			Matcher img = Pattern.compile("<img[^>]*>").matcher(loaded == null ? "" : loaded.data);
			System.out.println("  WebView " + (loaded == null ? "(nothing loaded)" : loaded.baseUrl + " " + (img.find() ? img.group() : "")));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
