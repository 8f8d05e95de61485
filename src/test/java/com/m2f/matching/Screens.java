/*
 * Starts activities as the system would, by resolving each intent through the merged manifest, and
 * lets tests walk from screen to screen by opening whatever intent a screen records as started
 * through Robolectric's shadow. Touches are dispatched straight to a view, and frames drives a
 * view's frame loop by drawing it repeatedly onto a fixed 320x480 bitmap. isDrawable compares a
 * bitmap pixel for pixel with a decoded resource, which is how tests check what a game shows. png
 * saves a window capture under target/screens.
 */
package com.m2f.matching;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Opens the app's screens as Android would: each intent is resolved through the manifest, and
 * what a screen starts is read back from it.
 */
final class Screens {

	private Screens() {
	}

	static PackageManager packageManager() {
		return RuntimeEnvironment.getApplication().getPackageManager();
	}

	/** Resolves the intent through the manifest to the activity, not yet created. */
	static ActivityController<? extends Activity> build(Intent intent) throws Exception {
		// The host's decoder: tells MediaPlayer what the app's sound resources hold.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// resolveActivity returns null when no activity matches, so an unknown action fails here
		// with a NullPointerException.
		String name = packageManager().resolveActivity(intent, 0).activityInfo.name;
		// asSubclass throws if the manifest names a class that is not an Activity.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
	}

	/** Resolves the intent through the manifest and brings that activity to the front. */
	static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// setup runs create, start, postCreate, resume and visible; idle then runs the main-looper
		// work those steps posted.
		ActivityController<? extends Activity> controller = build(intent).setup();
		idle();
		return controller;
	}

	static ActivityController<? extends Activity> open(String action) throws Exception {
		return open(new Intent(action));
	}

	/** The intent the activity started next, waiting up to timeoutMs for one; null if none. */
	static Intent next(Activity activity, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		Intent intent;
		// Polls every 50 ms and idles the main looper on each pass, so work another thread posted
		// there can run before the next check; a timeout returns null.
		while ((intent = shadowOf(activity).getNextStartedActivity()) == null
				&& System.currentTimeMillis() < end) {
			Thread.sleep(50);
			idle();
		}
		return intent;
	}

	/** Opens what the activity started next. */
	static ActivityController<? extends Activity> follow(Activity activity) throws Exception {
		// Ten seconds bounds the wait, and a screen that starts nothing becomes an assertion
		// failure that names it.
		Intent intent = next(activity, 10000);
		if (intent == null)
			throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
		return open(intent);
	}

	/** The view an activity set as its whole content. */
	static View content(Activity activity) {
		// The first child of android.R.id.content is the view passed to setContentView.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Whether the bitmap holds the pixels of the drawable resource. */
	static boolean isDrawable(Bitmap bitmap, int drawable) {
		// A null bitmap never matches; sameAs compares size, config and every pixel, so a scaled
		// copy of the drawable does not match.
		return bitmap != null && BitmapFactory
				.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).sameAs(bitmap);
	}

	/** Sends one touch event to the view, at view coordinates. */
	static void touch(View view, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with no meta state; the event goes straight to
		// the view rather than through the window, so x and y are in the view's own coordinates.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A finger put down and lifted at one point. */
	static void tap(View view, int x, int y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	/** Draws the view's next frames, as the frame loop that its onDraw asks for would; returns the last. */
	static Bitmap frames(View view, int count) {
		// All count frames draw onto one 320x480 bitmap and the last state is returned; a count of
		// 0 returns it blank.
		Bitmap frame = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		for (int i = 0; i < count; i++)
			view.draw(canvas);
		return frame;
	}

	static void idle() {
		// Runs every task now due on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws the activity's window to target/screens/NAME.png. */
	static File png(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The window has to be laid out first: a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory the tests run in; mkdirs creates
		// target/screens when it is missing.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
