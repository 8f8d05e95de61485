/*
 * Walks from the menu's start item through the game-type screen and the category screen by
 * clicking real views, then checks what each tap writes to the app's private files and which game
 * Start opens. Every step clicks a view and then opens, through Screens.follow, the intent the
 * clicked screen started, so the screens are reached in the order a user would reach them.
 * selectScreen, pick, startGame and shows are static so FirstRunTest can drive the same path. Each
 * tap leaves its choice in selectm2f.txt or radioflag.txt as a single byte.
 */
package com.m2f.matching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RadioGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Menu, start, a game type, OK, a category, Start: the chosen game opens on that category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameChoiceTest {

	/** The game-type screen, opened from the menu's start item. */
	static Activity selectScreen() throws Exception {
		Activity menu = Screens.open("com.m2f.clearsplashmobipix1").get();
		// The menu's items are found by the plain ids 0 to 3 rather than layout ids; id 0 opens
		// the game-type screen.
		menu.findViewById(0).performClick();
		return Screens.follow(menu).get();
	}

	/** Taps the radio button at the given place (1 first), none for 0. */
	static void pick(Activity screen, int group, int place) {
		// Places count from 1 and child indices from 0, so place 3 clicks child 2; place 0 clicks
		// nothing and leaves the screen on its own starting choice.
		if (place > 0)
			((RadioGroup) screen.findViewById(group)).getChildAt(place - 1).performClick();
	}

	/** Plays through the choice screens and returns the game that Start opens. */
	static Activity startGame(int type, int category) throws Exception {
		Activity select = selectScreen();
		pick(select, R.id.widget28, type);
		select.findViewById(R.id.ok).performClick();
		Activity option = Screens.follow(select).get();
		pick(option, R.id.rbOptions, category);
		option.findViewById(R.id.buttonstart).performClick();
		// Start has to finish the category screen as well as open the game.
		assertTrue(option.isFinishing());
		return Screens.follow(option).get();
	}

	/** Whether the game shows the drawable: among Matching's cards, or as a puzzle's title. */
	static boolean shows(Activity game, int drawable) throws Exception {
		Object view = Screens.content(game);
		// Matching's cards live in imageinside, so a match on any card counts; every other game is
		// read by reflection from a field named namepage on its view, which must therefore exist
		// and hold a Bitmap.
		if (view instanceof Matching.MatchingGame) {
			for (Bitmap card : ((Matching.MatchingGame) view).imageinside)
				if (Screens.isDrawable(card, drawable))
					return true;
			return false;
		}
		return Screens.isDrawable((Bitmap) view.getClass().getDeclaredField("namepage").get(view), drawable);
	}

	/**
	 * Reads the whole file from the activity's private files directory, where the choice screens
	 * write one byte per tap.
	 */
	private static byte[] file(Activity activity, String name) throws Exception {
		return Files.readAllBytes(new File(activity.getFilesDir(), name).toPath());
	}

	@Test
	public void tappedGameTypeIsSavedAndOkOpensTheCategories() throws Exception {
		Activity select = selectScreen();
		pick(select, R.id.widget28, 3);
		assertArrayEquals(new byte[] { 3 }, file(select, "selectm2f.txt"));
		// A second tap overwrites the file rather than appending to it: tapping 3 and then 1
		// leaves just {1}.
		pick(select, R.id.widget28, 1);
		assertArrayEquals(new byte[] { 1 }, file(select, "selectm2f.txt"));
		select.findViewById(R.id.ok).performClick();
		assertTrue(select.isFinishing());
		Activity option = Screens.follow(select).get();
		assertTrue(option instanceof Option);
		pick(option, R.id.rbOptions, 5);
		assertArrayEquals(new byte[] { 5 }, file(option, "radioflag.txt"));
	}

	@Test
	public void startOpensTheChosenGameOnTheChosenCategory() throws Exception {
		// Index type-1 ties each game type to a category and to the drawable that category should
		// put on screen; type 2 with category 4, for example, expects Arrangement showing
		// carswithmodels.
		Class<?>[] games = { Matching.class, Arrangement.class, Arrangement1.class, ArrangementbyDrag.class };
		int[] categories = { 2, 4, 5, 3 };
		int[] shown = { R.drawable.f1, R.drawable.carswithmodels, R.drawable.zodiac, R.drawable.underwater };
		for (int type = 1; type <= 4; type++) {
			Activity game = startGame(type, categories[type - 1]);
			assertEquals(games[type - 1], game.getClass());
			assertTrue(game.getClass().getSimpleName(), shows(game, shown[type - 1]));
			// The capture only lands under target/screens for inspection; no assertion depends on
			// it.
			Screens.png(game, game.getClass().getSimpleName());
		}
	}
}
