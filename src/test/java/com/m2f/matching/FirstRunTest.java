/*
 * Checks the game that Start opens when no game type and no category has been tapped. startGame(0,
 * 0) taps no radio button on either choice screen, so Start must fall back to Matching and show
 * the paris1 picture among its cards.
 */
package com.m2f.matching;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first run of the app, in a process of its own: with nothing chosen, Start opens the
 * matching game on the first picture set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunTest {

	@Test
	public void noChoiceStartsMatchingOnTheFirstSet() throws Exception {
		Activity game = GameChoiceTest.startGame(0, 0);
		assertTrue(game instanceof Matching);
		assertTrue(GameChoiceTest.shows(game, R.drawable.paris1));
	}
}
