/*
 * Robolectric tests that Next walks Pages.CHAIN from HomeActivity to GettingUpActivity and that
 * Previous walks it back. Each program overview's eight links must start its exercises. Each
 * exercise page must load its own GIF from the assets into webView1. Pages.click only records the
 * started intent, so each step opens the target afresh with Pages.open before clicking again.
 */
package com.garranex.strocit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

/**
 * Previous and Next through all the pages, the overview links, and the exercises' animations.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	
	@Test
	public void nextLeadsFromHomeToGettingUpAndPreviousLeadsBack() throws Exception {
		Activity page = Pages.open(HomeActivity.class);
		// Starts at 1 because Home is CHAIN[0]; each pass clicks Next on CHAIN[i-1] and expects
		// CHAIN[i].
		for (int i = 1; i < Pages.CHAIN.length; i++) {
			assertSame(Pages.CHAIN[i], Pages.click(page, Pages.button(page.getWindow().getDecorView(), R.string.next)));
			page = Pages.open(Pages.CHAIN[i]);
		}
		// GettingUpActivity, the last page, must show no Next button at all.
		assertNull(Pages.find(page.getWindow().getDecorView(), page.getString(R.string.next)));
		for (int i = Pages.CHAIN.length - 2; i >= 0; i--) {
			assertSame(Pages.CHAIN[i], Pages.click(page, Pages.button(page.getWindow().getDecorView(), R.string.previous)));
			page = Pages.open(Pages.CHAIN[i]);
		}
		// Home, in the same way, must show no Previous button.
		assertNull(Pages.find(page.getWindow().getDecorView(), page.getString(R.string.previous)));
	}
	
	@Test
	public void overviewLinksOpenTheirExercises() throws Exception {
		int[] program1 = {R.id.Link2TextView01, R.id.Link2TextView02, R.id.Link2TextView03, R.id.Link2TextView04,
			R.id.Link2TextView05, R.id.Link2TextView06, R.id.Link2TextView07, R.id.Link2TextView08};
		int[] program2 = {R.id.Link3TextView01, R.id.Link3TextView02, R.id.Link3TextView03, R.id.Link3TextView04,
			R.id.Link3TextView05, R.id.Link3TextView06, R.id.Link3TextView07, R.id.Link3TextView08};
		Activity overview1 = Pages.open(Program1Activity.class);
		Activity overview2 = Pages.open(Program2Activity.class);
		// In CHAIN, program 1's exercises start at 3 and program 2's at 12
		for (int i = 0; i < 8; i++) {
			// Link2 ids sit on program 1's overview and Link3 ids on program 2's; link i must open
			// exercise i + 1.
			assertSame(Pages.CHAIN[3 + i], Pages.click(overview1, overview1.findViewById(program1[i])));
			assertSame(Pages.CHAIN[12 + i], Pages.click(overview2, overview2.findViewById(program2[i])));
		}
	}
	
	@Test
	public void eachExerciseShowsItsOwnAnimationFromTheAssets() throws Exception {
		for (Class<?> type : Pages.CHAIN) {
			String name = type.getSimpleName();
			if (!name.contains("Exercise")) {
				continue;
			}
			Activity page = Pages.open(type);
			// ProgramPExerciseEActivity: P at 7, E at 16
			String file = "animations/program" + name.charAt(7) + "_exercise" + name.charAt(16) + ".gif";
			ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL();
			// The page's HTML names the GIF by a relative path, so it resolves only against this
			// asset base URL.
			assertEquals("file:///android_asset/", load.baseUrl);
			assertTrue(name, load.data.contains("<img src=\"" + file + "\""));
			// AssetManager.open throws when the file is absent, so this also checks that the named
			// GIF exists.
			try (InputStream in = page.getAssets().open(file)) {
				assertNotNull(in);
			}
		}
	}
}
