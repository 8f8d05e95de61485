/*
 * Opens the menu through the com.m2f.clearsplashmobipix1 action and checks it by clicking views
 * and stepping its lifecycle through an ActivityController. Each item must open its own screen,
 * and only the quit item may finish the menu. Each showing of the menu must make and play a new
 * MediaPlayer and release the one before it, which the shadow reports as the END state. Focus must
 * swap an item's background for its highlighted drawable, and the help and about screens must show
 * their content. tap clicks a view and opens whatever activity the click started.
 */
package com.m2f.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menu, the two help pages and the about screen, each reached as a user taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	/** The menu as the splash screen opens it. */
	private static Menu menu() throws Exception {
		return (Menu) Screens.open("com.m2f.clearsplashmobipix1").get();
	}

	private static Activity tap(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		return Screens.follow(activity).get();
	}

	@Test
	public void itemsOpenTheirScreensAndQuitClosesTheMenu() throws Exception {
		Menu menu = menu();
		// mp is read straight from Menu, so the field has to stay reachable from this package.
		assertTrue("the menu plays its sound", menu.mp.isPlaying());
		assertTrue(tap(menu, 0) instanceof SelectingGame);
		assertTrue(tap(menu, 1) instanceof HelpGame);
		assertTrue(tap(menu, 2) instanceof About);
		// Items 0 to 2 open their screens while the menu stays open; only item 3 finishes it.
		assertFalse(menu.isFinishing());
		menu.findViewById(3).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void eachShowingOfTheMenuPlaysOneSoundAndReleasesTheLast() throws Exception {
		ActivityController<? extends Activity> screen = Screens
				.build(new Intent("com.m2f.clearsplashmobipix1"));
		Menu menu = (Menu) screen.create().get();
		// create alone already gives mp a player; start and resume then replace it, and the first
		// player must have been released.
		MediaPlayer created = menu.mp;
		screen.start().resume();
		MediaPlayer shown = menu.mp;
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(created).getState());
		assertTrue(shown.isPlaying());
		// Back to the menu from a screen it opened.
		screen.pause().stop().restart().resume();
		// The restart path must release the player that the previous showing made and play a fresh
		// one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(shown).getState());
		assertTrue(menu.mp.isPlaying());
	}

	@Test
	public void focusSwapsEachItemForItsHighlight() throws Exception {
		Menu menu = menu();
		View start = menu.findViewById(0), help = menu.findViewById(1);
		// As a trackball or keyboard moves focus: it leaves touch mode and focuses the item.
		assertTrue(help.requestFocusFromTouch());
		assertTrue(help.isFocused());
		// Only the focused item shows its h-prefixed drawable; the other item keeps its plain one.
		assertShows(R.drawable.hhelp, help);
		assertShows(R.drawable.start, start);
		assertTrue(start.requestFocus());
		assertShows(R.drawable.hstart, start);
		assertShows(R.drawable.help, help);
	}

	private static void assertShows(int drawable, View item) {
		assertTrue(Screens.isDrawable(((BitmapDrawable) item.getBackground()).getBitmap(), drawable));
	}

	@Test
	public void helpPagesLeadToEachOther() throws Exception {
		HelpGame help = (HelpGame) tap(menu(), 1);
		assertTrue("the help page plays its sound", help.mp.isPlaying());
		Screens.png(help, "help");
		Activity second = tap(help, R.id.buttonnext);
		assertTrue(second instanceof Helpdisplaytwo);
		// Next and Back each finish the page they leave, so the two help pages never pile up on
		// each other.
		assertTrue(help.isFinishing());
		assertEquals("Back", ((Button) second.findViewById(R.id.buttonback)).getText());
		Screens.png(second, "help1");
		assertTrue(tap(second, R.id.buttonback) instanceof HelpGame);
		assertTrue(second.isFinishing());
	}

	@Test
	public void aboutScreenShowsItsLayout() throws Exception {
		Activity about = tap(menu(), 2);
		View root = about.findViewById(R.id.widget0);
		assertTrue(Screens.isDrawable(((BitmapDrawable) root.getBackground()).getBitmap(), R.drawable.aboutscreen));
		// The layout root must span the decor view's full width.
		assertEquals(about.getWindow().getDecorView().getWidth(), root.getWidth());
		Screens.png(about, "about");
	}
}
