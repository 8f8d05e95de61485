/*
 * Plays the matching game through its own view: a touch lands 35 pixels right of and below a
 * slot's recorded position, and frames are drawn one by one with Screens.frames, so a frame count
 * stands for game time. cardValues maps picture number k to the slot holding its card, and the
 * helpers translate between pictures, slots and partner slots through it. A found pair is
 * recognised by its cards being swapped for the timage drawable. The tests clear level one, play
 * the 24-card level two, check mismatches and repeated touches, and run the timer down.
 */
package com.m2f.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The matching game, played through its view with touches on the cards and frames drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchingTest {

	private Matching.MatchingGame game;

	@Before
	public void open() throws Exception {
		// The com.m2f.StartGamem2f action opens the game with no choice screens in between, and
		// its content view must be a Matching.MatchingGame.
		game = (Matching.MatchingGame) Screens.content(Screens.open("com.m2f.StartGamem2f").get());
	}

	/** Touches the card in the slot and lets its face show until the game closes it. */
	private void reveal(int slot) {
		Screens.tap(game, game.imagex[slot] + 35, game.imagey[slot] + 35);
		// Eleven frames let the face show and close again, so the next reveal starts from a closed
		// board; the mismatch test shows that after five frames the face is still open.
		Screens.frames(game, 11);
	}

	/** The slot that holds picture k. */
	private int slot(int k) {
		return game.cardValues[k];
	}

	/** The picture whose card lies in the slot. */
	private int picture(int slot) {
		for (int k = 1; k <= game.noOfImages; k++)
			if (game.cardValues[k] == slot)
				return k;
		throw new AssertionError("no card in slot " + slot);
	}

	/** The slot of the card that shows the same picture as the card in this slot. */
	private int partner(int slot) {
		int k = picture(slot);
		// Pictures 1 to 16 pair as k with 17-k (1 with 16, 8 with 9), and pictures 17 to 24 as k
		// with 41-k (17 with 24, 20 with 21).
		return slot(k <= 16 ? 17 - k : 41 - k);
	}

	private boolean marked(int slot) {
		// A matched card is replaced by the timage drawable, so that picture marks a found slot.
		return Screens.isDrawable(game.image[slot], R.drawable.timage);
	}

	@Test
	public void pairsClearLevelOneThenTheTwentyFourCardsEndTheGame() throws Exception {
		// Pictures 1 to 8 with their partners 16 to 9 cover all sixteen cards of level one.
		for (int k = 1; k <= 8; k++) {
			reveal(slot(k));
			reveal(partner(slot(k)));
		}
		Screens.frames(game, 1);
		assertTrue(Screens.isDrawable(game.plusImage, R.drawable.level1));
		// Seventy frames carry play past the level banner; level two then has 24 cards and the
		// timer set back to 20.
		Screens.frames(game, 70);
		assertEquals(24, game.noOfImages);
		assertEquals(20, game.timeleft);
		assertTrue(Screens.isDrawable(game.image[24], R.drawable.blue3));
		for (int k = 1; k <= 20; k++)
			if (k <= 8 || k >= 17) {
				reveal(slot(k));
				reveal(partner(slot(k)));
				assertTrue(marked(slot(k)));
			}
		Screens.frames(game, 1);
		assertTrue(Screens.isDrawable(game.plusImage, R.drawable.gameover2));
	}

	@Test
	public void aPairCountsOnceWhenTheCardInSlotSixteenIsTouchedFirst() {
		reveal(16);
		reveal(partner(16));
		assertEquals(1, game.count);
		assertTrue(marked(16));
		assertTrue(marked(partner(16)));
		// Touching a pair that is already marked must not raise count a second time.
		reveal(16);
		reveal(partner(16));
		assertEquals("a found pair touched again", 1, game.count);
	}

	@Test
	public void cardsThatDoNotMatchAreNotCountedAndATouchWhileAFaceShowsIsIgnored() {
		// second is any slot other than 1 whose card is not slot 1's partner: slot 2, or slot 3
		// when slot 2 holds the partner.
		int first = 1, second = partner(1) == 2 ? 3 : 2;
		Screens.tap(game, game.imagex[first] + 35, game.imagey[first] + 35);
		Screens.frames(game, 5);
		Screens.tap(game, game.imagex[second] + 35, game.imagey[second] + 35);
		// pos still names the first slot, so the touch made while its face showed was dropped.
		assertEquals(first, game.pos);
		Screens.frames(game, 6);
		reveal(second);
		assertEquals(0, game.count);
		assertFalse(marked(first));
		assertFalse(marked(second));
	}

	@Test
	public void runningOutOfTimeEndsPlayOnGameOver() {
		// After 2199 frames one time unit is left and the frame loop still runs; the 2200th frame
		// takes timeleft to 0.
		Screens.frames(game, 2199);
		assertEquals(1, game.timeleft);
		assertTrue(game.check);
		Screens.frames(game, 1);
		assertEquals(0, game.timeleft);
		assertTrue(Screens.isDrawable(game.plusImage, R.drawable.gameover1));
		assertFalse("the frame loop stops", game.check);
	}
}
