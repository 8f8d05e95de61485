/*
 * Opens both splash screens, the package's launch activity and the one behind
 * com.m2f.clearsplashmobipix, pauses and resumes each once, and requires each to start another
 * activity within eight seconds. The screens are never drawn or compared, so no GraphicsMode is
 * set.
 */
package com.m2f.matching;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The two splash screens, each paused and resumed, as by a dialog, before it moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void aSplashPausedAndResumedStillOpensTheNextScreen() throws Exception {
		for (Intent intent : new Intent[] {
				Screens.packageManager().getLaunchIntentForPackage("com.m2f.matching"),
				new Intent("com.m2f.clearsplashmobipix") }) {
			ActivityController<? extends Activity> splash = Screens.open(intent);
			splash.pause().resume();
			assertNotNull(splash.get().getClass().getSimpleName(), Screens.next(splash.get(), 8000));
		}
	}
}
