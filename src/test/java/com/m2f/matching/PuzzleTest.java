/*
 * Plays the three picture puzzles through their views, each opened after a category byte is
 * written to radioflag.txt, the file the category screen writes. Board state is read by reflection
 * from fields of the view such as pos2, level, number, noOfImages and image; pos2[k] is the cell
 * that holds piece k, so a solved board has pos2[k] == k for every k. Cell centres follow a 3x3
 * grid of 100-pixel cells on level 1 and a 4x4 grid of 75-pixel cells on level 2. playEveryVariant
 * takes a puzzle through both levels of all four car variants with a Move that fits its controls.
 * Further tests cover same-cell taps, off-grid drops, legal slides, shuffle solvability and the
 * game thread stopping when the screen closes.
 */
package com.m2f.matching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The three picture puzzles, played through their views: taps on the arrows and cells, drags
 * for the drag puzzle, and frames drawn as the views' own frame loops draw them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest {

	/**
	 * Category 4 is the car set: picture() maps it to the prefix car.
	 */
	private static final int CARS = 4;

	/** A move a player makes between two cells. */
	private interface Move {
		void make(int from, int to) throws Exception;
	}

	private View view;

	/** Opens the puzzle on the category. */
	private void open(String action, int category) throws Exception {
		// Mode 0 is private mode, which overwrites the file; write(int) keeps only the low byte,
		// so a category must fit in one byte.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("radioflag.txt", 0)) {
			out.write(category);
		}
		view = Screens.content(Screens.open(action).get());
		Screens.frames(view, 1);
	}

	@SuppressWarnings("unchecked")
	private <T> T field(String name) throws Exception {
		return (T) view.getClass().getDeclaredField(name).get(view);
	}

	private int level() throws Exception {
		return field("level");
	}

	private int[] pos2() throws Exception {
		return field("pos2");
	}

	/** The centre of a grid cell on the level shown. */
	private int x(int cell) throws Exception {
		// Cell 5 on level 1 is at (160, 230), column 1 and row 1; cell 6 on level 2 is at (122,
		// 192), column 1 and row 1 of the 4x4 grid.
		return level() == 1 ? 60 + 100 * ((cell - 1) % 3) : 47 + 75 * ((cell - 1) % 4);
	}

	private int y(int cell) throws Exception {
		return level() == 1 ? 130 + 100 * ((cell - 1) / 3) : 117 + 75 * ((cell - 1) / 4);
	}

	private void tapCell(int cell) throws Exception {
		Screens.tap(view, x(cell), y(cell));
	}

	private void tapArrow(int x) {
		// y=445 is the arrow row under the grid; in these tests x=30 goes from the preview to the
		// pieces, 290 goes back to the preview, and 160 turns numbers on in the sliding puzzle.
		Screens.tap(view, x, 445);
		Screens.frames(view, 1);
	}

	/** The drawable of the category's variant picture, or of piece k of it at the level. */
	private int picture(int category, int variant, int level, int k) {
		// Category 4, variant 0, level 1, piece 2 gives cara_29; on level 2 it gives cara_2, and
		// k=0 gives cara, the whole picture.
		String name = new String[] { "cel", "ani", "und", "car", "zod" }[category - 1] + "abcd".charAt(variant)
				+ (k == 0 ? "" : "_" + (level == 1 ? k * 10 + 9 : k));
		// getIdentifier returns 0 when no drawable has that name, so a wrong name makes the piece
		// check fail rather than match.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable",
				"com.m2f.matching");
	}

	/** Whether each cell shows its piece of the category's variant, but for the blank, if any. */
	private void assertPieces(int category, int variant, int blank) throws Exception {
		Bitmap[] image = field("image");
		int pieces = field("noOfImages");
		for (int k = 1; k <= pieces; k++)
			assertTrue("piece " + k, Screens.isDrawable(image[pos2()[k]],
					k == blank ? R.drawable.timage : picture(category, variant, level(), k)));
	}

	/** Puts each piece in its own cell with the player's moves. */
	private void solve(Move move) throws Exception {
		int pieces = field("noOfImages");
		for (int k = 1; k <= pieces; k++)
			if (pos2()[k] != k)
				move.make(pos2()[k], k);
	}

	/** Draws frames through the banner that follows a solved level, until play goes on. */
	private void assertBannerThenNextLevel(int banner) throws Exception {
		// Two frames bring the banner up in displayimage; thirty more carry play past it, after
		// which nottakeactionnow is true again.
		Screens.frames(view, 2);
		assertTrue(Screens.isDrawable(field("displayimage"), banner));
		Screens.frames(view, 30);
		assertTrue(field("nottakeactionnow"));
	}

	/**
	 * The preview, arrow1 to the pieces, then both levels of each of the four variants solved in
	 * turn; a sliding puzzle starts each level from a board that one slide solves.
	 */
	private void playEveryVariant(String action, Move move, boolean sliding) throws Exception {
		open(action, CARS);
		// selecta lists the variant used for each of the four rounds of two levels, in order.
		int[] selecta = field("selecta");
		assertFalse("the preview shows", field("drawableflag"));
		assertTrue(Screens.isDrawable(field("splashimage"), picture(CARS, selecta[0], 1, 0)));
		tapArrow(30);
		assertTrue("the pieces show", field("drawableflag"));
		// Play r uses variant selecta[r/2], on level 1 when r is even and level 2 when odd; play
		// 5, for example, is the third variant's level 2, ends on the gameover3 banner and leaves
		// level at 1.
		for (int played = 0; played < 8; played++) {
			assertEquals(played / 2, (int) field("number"));
			int pieces = field("noOfImages");
			if (sliding) {
				// A shuffled sliding board may need many slides, so it is reset to one slide from
				// solved and redrawn before the pieces are checked.
				nearlySolved();
				Screens.frames(view, 1);
			}
			assertPieces(CARS, selecta[played / 2], sliding ? pieces : 0);
			if (sliding)
				move.make(pieces, pieces - 1);
			else
				solve(move);
			assertBannerThenNextLevel(played % 2 == 0 ? R.drawable.level1 : R.drawable.gameover3);
			assertEquals(played % 2 == 0 ? 2 : 1, level());
			Screens.frames(view, 1);
		}
		// After the fourth variant the round counter wraps back to the first.
		assertEquals(0, (int) field("number"));
		tapArrow(290);
		assertFalse("arrow2 brings the preview back", field("drawableflag"));
	}

	private final Move tapTwo = (from, to) -> {
		tapCell(from);
		Screens.frames(view, 1);
		tapCell(to);
		Screens.frames(view, 3);
	};

	private final Move drag = (from, to) -> {
		// Down on the source cell's centre, a single move to the target's centre, then up there;
		// no points in between are sent.
		Screens.touch(view, MotionEvent.ACTION_DOWN, x(from), y(from));
		Screens.touch(view, MotionEvent.ACTION_MOVE, x(to), y(to));
		Screens.touch(view, MotionEvent.ACTION_UP, x(to), y(to));
		Screens.frames(view, 1);
	};

	@Test
	public void swapPuzzleIsSolvedByTappingTwoCells() throws Exception {
		playEveryVariant("com.m2f.startgamem2fa", tapTwo, false);
	}

	@Test
	public void swapPuzzleSwapsNothingWhenTheSameCellIsTappedTwice() throws Exception {
		open("com.m2f.startgamem2fa", 1);
		tapArrow(30);
		int[] before = pos2().clone();
		// A second tap on the same cell must leave every piece where it was.
		tapTwo.make(3, 3);
		assertArrayEquals(before, pos2());
		// A lone tap on cell 5 now completes a swap with cell 3, so the repeated tap left cell 3
		// selected rather than clearing it.
		tapCell(5);
		Screens.frames(view, 3);
		assertEquals(before[indexOf(before, 3)], pos2()[indexOf(before, 5)]);
		assertEquals(before[indexOf(before, 5)], pos2()[indexOf(before, 3)]);
	}

	private static int indexOf(int[] pos2, int cell) {
		// Searches from index 1 because pieces are numbered from 1; the result is the piece k
		// whose cell pos2[k] matches.
		for (int k = 1; k < pos2.length; k++)
			if (pos2[k] == cell)
				return k;
		throw new AssertionError("no piece in cell " + cell);
	}

	@Test
	public void dragPuzzleIsSolvedByDraggingPieces() throws Exception {
		playEveryVariant("com.m2f.startgamem2fadraganddrop", drag, false);
	}

	@Test
	public void dragPuzzleSwapsNothingWhenAPieceIsDroppedOffTheGrid() throws Exception {
		open("com.m2f.startgamem2fadraganddrop", 1);
		tapArrow(30);
		int[] before = pos2().clone();
		Screens.touch(view, MotionEvent.ACTION_DOWN, x(4), y(4));
		// (160, 400) lies below the level-1 bottom row, whose centres are at y=330, and above the
		// arrow row at y=445.
		Screens.touch(view, MotionEvent.ACTION_MOVE, 160, 400);
		Screens.touch(view, MotionEvent.ACTION_UP, 160, 400);
		Screens.frames(view, 1);
		assertArrayEquals(before, pos2());
	}

	/** Sets a board that one slide solves: the blank beside the cell of the last piece. */
	private void nearlySolved() throws Exception {
		// pos2 is the view's own array, so editing it changes the board in place; piece pieces-1
		// goes to the last cell and the blank, piece pieces, to cell pieces-1, which for 9 pieces
		// gives pos2[8]=9 and pos2[9]=8.
		int[] pos2 = pos2();
		int pieces = field("noOfImages");
		for (int k = 1; k <= pieces; k++)
			pos2[k] = k;
		pos2[pieces - 1] = pieces;
		pos2[pieces] = pieces - 1;
	}

	@Test
	public void slidingPuzzleIsSolvedBySlidingIntoTheBlank() throws Exception {
		playEveryVariant("com.m2f.startgamem2fa2", (from, to) -> {
			// A slide is a single tap on the piece beside the blank; the target cell comes from
			// where the blank is, so to is not used.
			tapCell(from);
			Screens.frames(view, 3);
		}, true);
	}

	@Test
	public void slidingPuzzleMovesOnlyACellBesideTheBlankAndHelpShowsNumbers() throws Exception {
		open("com.m2f.startgamem2fa2", 1);
		int[] pos2 = pos2();
		// Builds a level-1 board with the blank, piece 9, in the centre cell 5 and piece 5 in cell
		// 9.
		for (int k = 1; k <= 9; k++)
			pos2[k] = k;
		pos2[5] = 9;
		pos2[9] = 5;
		tapArrow(30);
		// Cell 1 is diagonal to the blank in cell 5, so this tap must change nothing.
		tapCell(1);
		Screens.frames(view, 3);
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 9, 6, 7, 8, 5 }, Arrays.copyOf(pos2(), 10));
		// Cell 2 is directly above the blank, so piece 2 moves to cell 5 and the blank to cell 2.
		tapCell(2);
		Screens.frames(view, 3);
		assertArrayEquals(new int[] { 0, 1, 5, 3, 4, 9, 6, 7, 8, 2 }, Arrays.copyOf(pos2(), 10));
		tapCell(3);
		Screens.frames(view, 3);
		assertArrayEquals(new int[] { 0, 1, 5, 2, 4, 9, 6, 7, 8, 3 }, Arrays.copyOf(pos2(), 10));
		// Cell 4 starts the next row, so it is not beside the blank in cell 3.
		tapCell(4);
		Screens.frames(view, 3);
		assertArrayEquals(new int[] { 0, 1, 5, 2, 4, 9, 6, 7, 8, 3 }, Arrays.copyOf(pos2(), 10));
		// frames draws into a new bitmap on each call, so plain and the frame drawn after the tap
		// on 160 can be compared.
		Bitmap plain = Screens.frames(view, 1);
		Screens.tap(view, 160, 445);
		assertFalse("numbers show on the pieces", plain.sameAs(Screens.frames(view, 1)));
	}

	/**
	 * A slide swaps the blank with a piece beside it, so a board can be solved only when the
	 * pairs of pieces out of order and the blank's steps from the last cell add up to an even
	 * number.
	 */
	@Test
	public void slidingPuzzleShufflesOnlyBoardsThatCanBeSolved() throws Exception {
		open("com.m2f.startgamem2fa2", 1);
		Method randomise = view.getClass().getDeclaredMethod("randomise");
		// setAccessible lets the test call randomise whatever its access level.
		randomise.setAccessible(true);
		for (int level = 1; level <= 2; level++) {
			// Setting level by hand makes randomise shuffle a 3x3 board and then a 4x4 one,
			// without playing through level 1.
			view.getClass().getDeclaredField("level").setInt(view, level);
			int size = level + 2, cells = size * size;
			for (int board = 0; board < 40; board++) {
				randomise.invoke(view);
				int[] pos2 = pos2(), sorted = Arrays.copyOfRange(pos2, 1, cells + 1);
				Arrays.sort(sorted);
				// The board must first be a permutation: the sorted cells are exactly 1 to cells,
				// with no cell used twice.
				assertArrayEquals("a cell for each piece", IntStream.rangeClosed(1, cells).toArray(), sorted);
				// Parity starts at the blank's row and column steps from the last cell, and each
				// inversion then adds one; on 3x3 with the blank in cell 5, column 1 and row 1
				// give 4-1-1 = 2.
				int parity = 2 * (size - 1) - (pos2[cells] - 1) % size - (pos2[cells] - 1) / size;
				for (int i = 1; i <= cells; i++)
					for (int j = i + 1; j <= cells; j++)
						if (pos2[i] > pos2[j])
							parity++;
				assertEquals("board " + Arrays.toString(pos2), 0, parity % 2);
			}
		}
	}

	@Test
	public void eachPuzzleStopsItsThreadWhenItsScreenCloses() throws Exception {
		for (String action : new String[] { "com.m2f.startgamem2fa", "com.m2f.startgamem2fa2",
				"com.m2f.startgamem2fadraganddrop" }) {
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			ActivityController<? extends Activity> screen = Screens.open(action);
			List<Thread> started = new ArrayList<>();
			// A thread counts as the puzzle's own when it did not exist before open and has a
			// frame from the app's package on its stack.
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
				if (!before.contains(thread.getKey()) && Arrays.stream(thread.getValue())
						.anyMatch(frame -> frame.getClassName().startsWith("com.m2f.matching.")))
					started.add(thread.getKey());
			assertEquals(action, 1, started.size());
			// Taking the screen through pause, stop and destroy must end that thread within two
			// seconds.
			screen.pause().stop().destroy();
			started.get(0).join(2000);
			assertFalse(action, started.get(0).isAlive());
		}
	}
}
