package com.garranex.strocit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app from its launcher page, prints the texts on each page it reaches and saves a
 * screenshot of the last one to target/screen.png. -Dtaps=ID,ID,... clicks those views in turn.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity page = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			View view = page.findViewById(page.getResources().getIdentifier(tap, "id", page.getPackageName()));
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
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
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
	
	private static void print(Activity page) {
		System.out.println("== " + page.getClass().getSimpleName());
		print(page.getWindow().getDecorView());
	}
	
	// Prints the text of every shown text view and button under a view
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
