/*
 * Walks the launch sequence one screen at a time: it opens the package's launch intent, saves each
 * screen to a numbered PNG and follows whatever that screen starts until a Menu shows. The class
 * names are recorded along the way and must be exactly MobiSplash, Splash and Menu, so a splash
 * that is added, removed or reordered fails the test. Each screen left behind is paused and
 * stopped and must be finishing.
 */
package com.m2f.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does: the package's launch intent, then each screen the showing
 * one opens, until the menu shows. Each screen is printed and saved as a PNG under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void launchReachesTheMenu() throws Exception {
		ActivityController<? extends Activity> screen = Screens
				.open(Screens.packageManager().getLaunchIntentForPackage("com.m2f.matching"));
		List<String> shown = new ArrayList<>();
		// A screen that starts nothing ends the loop through follow's assertion failure.
		while (true) {
			Activity activity = screen.get();
			String name = activity.getClass().getSimpleName();
			shown.add(name);
			// The count prefix keeps the saved files in the order the screens were shown.
			System.out.println("showing " + name + ": " + Screens.png(activity, shown.size() + "-" + name));
			if (activity instanceof Menu)
				break;
			ActivityController<? extends Activity> next = Screens.follow(activity);
			// The launcher's part: the screen underneath is paused and stopped.
			screen.pause().stop();
			assertTrue(name + " closes", activity.isFinishing());
			screen = next;
		}
		assertEquals(List.of("MobiSplash", "Splash", "Menu"), shown);
	}
}
