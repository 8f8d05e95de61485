/*
 * Runs a full-screen picture puzzle. A picture is cut into a 3 by 3 grid on level 1 and a 4 by 4
 * grid on level 2, the tiles are shuffled, and the player drags one tile onto another to swap them
 * until every piece sits in its own cell. The activity reads a theme byte from a private file and
 * then builds the game view, which plays four picture sets in a shuffled order and decodes the
 * tile bitmaps for the chosen theme. Touches move the dragged tile and, on release, swap two
 * entries of pos2, the piece-to-cell map; Assign then rebuilds image, the cell-to-bitmap array,
 * from it. onDraw repaints without pause, detects the solved order, shows a banner for a few
 * frames and then moves to the next level or set. A second thread slides the whole-picture preview
 * sideways, driven by the shared flag field that the two arrow buttons set.
 */
package com.m2f.matching;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.util.Random;

/**
 * Hosts one game view that fills the screen. The only state the activity keeps itself is theme,
 * which the inner view reads directly from the enclosing instance. Besides keeping 1 on failure,
 * theme takes whatever byte read returns: 0 to 255, or -1 for an empty file. The view's switches
 * act only on 1 to 5.
 */
public class ArrangementbyDrag extends Activity {
	
	/**
	 * theme stays 1 when the file cannot be opened.
	 */
	int theme = 1;
	/**
	 * Runs once per activity instance. All game state lives in the view created at the end, so a
	 * recreated activity starts a fresh shuffle from the first set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Android requires window features to be requested before any content is set, so this call
		// has to stay ahead of setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fullscreen hides the status bar, so it takes no room from the view that the fixed pixel
		// layout below is drawn into.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Exceptions from opening, reading or closing all land in the catch below and are only
		// printed; the view is built either way.
		try
		{
			// the selected category is stored as a single byte
			FileInputStream fin = openFileInput("radioflag.txt");
			// read returns one unsigned byte, 0 to 255, so a file holding the single byte value 1
			// to 5 maps straight onto the theme cases; reading at end of file returns -1.
			theme=fin.read();
			
	System.out.println("theme="+theme);
			fin.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// game reads theme in its constructor, so it must be built after theme is read.
		setContentView(new game(this));
	}
	
	/**
	 * Holds all puzzle state and does the drawing, the touch handling and the preview slide. It is
	 * both the content view and the Runnable its own thread runs, so fields such as flag and
	 * splashimagex are shared between the UI thread and that thread.
	 */
	public class game extends View implements Runnable
	{
		/**
		 * pos is the cell where the current drag began and stays fixed while firsttime is false.
		 * Its start value 40 lies outside every grid, so no tile moves until a touch lands on a
		 * cell. touchpos copies pos so that onDraw knows which tile to paint on top.
		 */
		int pos=40,touchpos;
		int[] imagex1={10,110,210,10,110,210,10,110,210};
		int[] imagey1={60,60,60,160,160,160,260,260,260};
		/**
		 * imagex and imagey hold the top-left drawing position for each cell, indexed 1 to 16 with
		 * slot 0 left out. initialise writes the grid positions, and a drag overwrites only the
		 * dragged cell's entry.
		 */
		int[] imagex=new int[17];
		int[] imagey=new int[17];
		/**
		 * pos2[k] is the cell that currently shows piece k, again using slots 1 to noOfImages. The
		 * puzzle is solved when pos2[k] equals k for every k.
		 */
		int[] pos2 = new int[17];
		int[] pos21={2,1,3,6,5,4,9,8,7};
		/**
		 * touchflag is 1 from a down or move on a grid cell until the following up; onDraw uses it
		 * to paint the dragged tile last.
		 */
		int touchflag=0;
		int leveltime=0,leveltime2=0;
		/**
		 * The arrow bitmaps are decoded once in the constructor. splashimage is the whole-picture
		 * preview, and Assign replaces it on every level-1 load.
		 */
		Bitmap arrowimage1,arrowimage2,splashimage;

		/**
		 * level is 1 for the 3 by 3 round and 2 for the 4 by 4 round. noOfImages must stay 9 or 16
		 * to match, because every loop over the grid runs from 1 to noOfImages.
		 */
		int level = 1, noOfImages = 9;
		/**
		 * selecta holds the shuffled order of the four picture sets. number, 0 to 3, picks which
		 * entry the current round uses, and Assign switches on selecta[number].
		 */
		int [] selecta={0,1,2,3};
		int number=0;
		
		
		Paint paint=new Paint();
		/**
		 * firsttime is true until a gesture starts on a grid cell; after that, pos is not
		 * recomputed until release. nottakeactionnow turns false once the solved check in onDraw
		 * succeeds, which hides the tiles and starts the level banner.
		 */
		boolean firsttime=true,nottakeactionnow=true;
		Drawable backgnd;
		boolean check=true;
		int pos1=40,pos3=40;
		/**
		 * time counts the frames drawn while the banner shows and is reset to 0 before the next
		 * round is set up.
		 */
		int time=0;

		/**
		 * image is indexed by cell, not by piece: image[c] is the bitmap drawn at cell c. Assign
		 * fills it through pos2.
		 */
		Bitmap[] image=new Bitmap[17];

		/**
		 * displayimage holds the banner decoded while the level is solved. namepage is the title
		 * bitmap chosen by theme.
		 */
		Bitmap displayimage,namepage;
		
		/**
		 * flag is written by touches on the UI thread and by run on the slide thread, hence
		 * volatile. 1 moves splashimagex up until it passes the view width and then becomes 3. 0
		 * moves it down to 0 and then becomes 2. onDraw draws the preview only while flag is 0 or
		 * 2.
		 */
		volatile int flag=0;
		/**
		 * touchx and touchy keep the last touch point, so ACTION_UP works with the release
		 * position. namepagex and namepagey place the title bitmap.
		 */
		int touchx=0,touchy=0,flag1=1,namepagex=50,namepagey=15;
		Thread t;

		/**
		 * drawableflag gates tile drawing. onDraw sets it from flag after the tiles are drawn, so
		 * a change of flag shows on the following frame.
		 */
		boolean drawableflag=false;
		/**
		 * The arrow positions serve both to draw the two buttons and to hit-test touches. arrow1
		 * starts the slide with flag 1, and arrow2 brings the preview back with flag 0.
		 */
		int arrow1imagex=0;
		int arrow1imagey=420;
		int arrow2imagex=260;
		int arrow2imagey=420;
		/**
		 * run moves splashimagex one pixel per step; splashimagey keeps the preview at a fixed
		 * height over the grid area.
		 */
		int splashimagex=0,splashimagey=80;
		/**
		 * touchmode gates all of onTouchEvent; every assignment to it in this class sets it to
		 * true.
		 */
		boolean touchmode = true;
		
		/**
		 * Runs on the UI thread during onCreate with level still 1, so the first round always uses
		 * the nine-piece grid and the set named by selecta[0].
		 */
		public game(Context context)
		{
			super(context);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(16);
			paint.setColor(Color.WHITE);
			
			// The same background drawable is loaded here and again on each banner frame in
			// onDraw.
			backgnd=getResources().getDrawable(R.drawable.background);
			
			this.setBackgroundDrawable(backgnd);
			
			// randomiseSets fills selecta before Assign reads selecta[number]. randomise fills
			// pos2 before Assign uses its values as cell indices.
			randomiseSets();
			// randomise and initialise both branch on level, which is 1 at this point, so pos2 and
			// the grid positions are sized for nine tiles.
			randomise();
			initialise();
			// The arrows must be decoded before the first touch, since onTouchEvent reads their
			// widths and heights for hit-testing and onDraw draws them on every frame.
			arrowimage1 = BitmapFactory.decodeResource(getResources(),R.drawable.arrow1);
			arrowimage2 = BitmapFactory.decodeResource(getResources(),R.drawable.arrow2);

			// namepage is chosen from the theme read in onCreate. A value outside 1 to 5 loads
			// none.
			switch(theme)
			{
			case 1:
				namepage = BitmapFactory.decodeResource(getResources(),R.drawable.celebrities);
				break;
			case 2:
				namepage = BitmapFactory.decodeResource(getResources(),R.drawable.animation);
				break;
			case 3:
				namepage = BitmapFactory.decodeResource(getResources(),R.drawable.underwater);
				break;
			case 4:
				namepage = BitmapFactory.decodeResource(getResources(),R.drawable.carswithmodels);
				break;
			case 5:
				namepage = BitmapFactory.decodeResource(getResources(),R.drawable.zodiac);
				break;
			}
			Assign();
			// The thread starts before the view is laid out, while getWidth() is still 0. run only
			// changes flag and splashimagex, until onDetachedFromWindow interrupts it.
			t=new Thread(this);
			t.start();
			this.setFocusable(true);
		}

		// shuffles the order in which the four picture sets are shown
		private void randomiseSets() {
			// Each of the four slots is swapped with a random slot, so myArray remains a
			// permutation of 0 to 3 and selecta never repeats a set within four consecutive values
			// of number.
			int[] myArray = {0,1,2,3};
	        Random r = new Random();
	        for(int i=0;i<4;i++){
	            // ptr may equal i, in which case the swap leaves the array as it was.
	            int ptr = r.nextInt(myArray.length);
	            int tmp = myArray[i];
	            myArray[i] = myArray[ptr];
	            myArray[ptr] = tmp;
	        }
	        // The values are copied into the existing selecta array, which Assign and
	        // calllevelcompleted keep reading.
	        for(int i=0;i<4;i++){
	            selecta[i] = myArray[i];
	            System.out.println("poselect["+i+"]"+selecta[i]);
	        }
		}

		/**
		 * Paints one frame and asks for the next. When the puzzle is solved it shows the banner
		 * and counts toward the level change; it then draws the title, the tiles, and the preview
		 * or an arrow depending on flag, and finally runs the solved check. The invalidate at the
		 * end keeps frames coming, which drives the banner timer and also displays each step the
		 * slide thread makes.
		 */
		@Override
		public void onDraw(Canvas canvas) 
		{
			super.onDraw(canvas);
			// This branch runs only after the solved check at the end of an earlier frame set
			// nottakeactionnow to false.
			if(nottakeactionnow==false)
			{
				backgnd=getResources().getDrawable(R.drawable.background);
				this.setBackgroundDrawable(backgnd);

				// Level 1 shows one banner and level 2 another, both at the same fixed point.
				if(level ==1)
				{
				displayimage = BitmapFactory.decodeResource(getResources(),R.drawable.level1);
				canvas.drawBitmap(displayimage, 6, 130, paint);
				}
				else if(level >1 )
				{
					displayimage = BitmapFactory.decodeResource(getResources(),R.drawable.gameover3);
					canvas.drawBitmap(displayimage, 6, 130, paint);

				}
				// The banner stays for 26 frames: time reaches 26 on the 26th solved frame, passes
				// the test, and calllevelcompleted sets up the next round.
				time = time + 1;
				if(time>25)
				{
					// check is cleared and time reset before the round changes; calllevelcompleted
					// sets check back to true at its end.
					check=false;
					time=0;
					calllevelcompleted();
				}
			}

			// The title is painted on every frame and before the tiles and the preview, so they
			// cover it where they overlap.
			canvas.drawBitmap(namepage, namepagex, namepagey, paint);
			// Tiles are drawn only while drawableflag is set and the puzzle is unsolved, so the
			// banner frames show no tiles.
			if(drawableflag && nottakeactionnow)
			{
			
				for(int i=1;i<=noOfImages;i++)
				{
					// Drawing the dragged tile again after each tile keeps it above every tile
					// painted so far; after the last pass it lies over the whole grid.
					canvas.drawBitmap(image[i],imagex[i],imagey[i],paint);
				if(touchflag==1)
					canvas.drawBitmap(image[touchpos],imagex[touchpos],imagey[touchpos],paint);
				
				
			
			}
				
			}
			// Flags 0 and 2 show the preview with arrow1, which starts the slide. Flags 1 and 3
			// show arrow2 and let the tiles be drawn from the next frame on.
			if(flag == 0 || flag == 2)
			{
				// The preview is drawn after the tiles, so while flag is 0 or 2 it covers any
				// tiles painted in the same frame.
				canvas.drawBitmap(splashimage, splashimagex,splashimagey, paint);
				drawableflag = false;
				canvas.drawBitmap(arrowimage1, arrow1imagex,arrow1imagey, paint);

			}
			else
			{
				canvas.drawBitmap(arrowimage2, arrow2imagex,arrow2imagey, paint);
				drawableflag = true;
			}
			
			// the level is solved once every tile is back in its own cell
			for(int i=1; i<=noOfImages; i++)
			{
				// The loop stops at the first cell that holds another piece. On level 1, reaching
				// i = 8 means pieces 1 to 8 are in place, and since pos2 is a permutation of 1 to
				// 9 the ninth is in place too. On level 2 all sixteen are checked. Example: pos2
				// from 1 to 9 equal to 1,2,3,4,5,6,7,8,9 reaches i = 8 and ends the round.
				if(pos2[i] != i)
				{
					break;
				}else if(i >= 8 && level == 1)
				{
					// Clearing nottakeactionnow takes effect on the next frame, which enters the
					// banner branch at the top.
					nottakeactionnow=false;
				}else if(i >= 16)
				{
					nottakeactionnow=false;
				}
			}
			// Requesting a redraw from inside onDraw repaints continuously; that is also what
			// shows each new splashimagex that run produces.
			invalidate();
		}
		
		/**
		 * Moves from level 1 to level 2 with the same picture set, or from level 2 to level 1 of
		 * the next set. Example: at level 2 with number 3, level becomes 3, so number wraps to 0
		 * and level returns to 1 with nine tiles. level and noOfImages are set before initialise,
		 * randomise and Assign, which all read them.
		 */
		private void calllevelcompleted() {
				level++;
				noOfImages=16;
				touchmode = true;
			if(level>2)
			{
				// number cycles 0, 1, 2, 3, 0 through selecta. selecta is not shuffled again, so
				// the set order repeats after four sets.
				number++;
				if(number>=4)
					number=0;

				level=1;
				noOfImages=9;
				
			}
			// randomise must run before Assign so that the new tiles are decoded into the cells
			// chosen by the new pos2; initialise only needs the updated level and noOfImages.
			initialise();
			randomise();
			Assign();
			// These resets restore the unsolved state: tiles become drawable, a new drag may
			// start, and the banner branch in onDraw stops.
			drawableflag = true;
			firsttime=true;
			nottakeactionnow=true;
			check=true;
		}
	

		/**
		 * Handles each touch event in turn: the arrow hit tests, choosing the start cell once per
		 * gesture, moving that tile while the finger is down, and swapping tiles on release. It
		 * always returns true, so the view keeps receiving the rest of each gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			if(touchmode)
			{
				touchx = (int)event.getX();
				touchy = (int)event.getY();
				// The hit tests include the bitmap edges. The arrows sit at y 420, below the
				// lowest grid row, which ends at y 380.
				if(touchx >= arrow1imagex && touchx <= arrow1imagex+arrowimage1.getWidth() && touchy >= arrow1imagey && touchy <= arrow1imagey+arrowimage1.getHeight())
				{
					// An arrow touch only changes flag here; the event still goes on through the
					// grid logic below.
					flag = 1;
				}
				else if(touchx >= arrow2imagex && touchx <= arrow2imagex+arrowimage2.getWidth() && touchy >= arrow2imagey && touchy <= arrow2imagey+arrowimage2.getHeight())
				{
					flag = 0;
				}
				// The start cell is fixed at the first event that lands on a grid cell and kept
				// until release, so moving over other cells still drags the same tile.
				if(firsttime)
				{
					// Example on level 1: a touch at 150, 200 falls in x 110 to 210 and y 180 to
					// 280, giving cell 5.
					pos = getPosition(touchx,touchy);
					// Only an in-range result locks the start cell. While pos1 still holds its
					// start value of 40, a miss leaves firsttime true.
					if(pos>0 && pos<=noOfImages)
						firsttime=false;
				}
				if(pos>0 && pos<=noOfImages)
				{
					switch(event.getAction())
					{
					// Down and move both place the tile under the finger. The offset is 5 pixels
					// up and left for cells 1 to 9 and none for cells 10 to 16, on either level.
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE:
						// touchpos tells onDraw which cell's tile to paint last.
						touchflag=1;
						touchpos = pos;
						// Every case writes only the current cell's entry, so only the tile under
						// drag leaves its grid slot.
						switch (pos) {
						case 1:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 2:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 3:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 4:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 5:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 6:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 7:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 8:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 9:
							imagex[pos] = touchx - 5;
							imagey[pos] = touchy - 5;
							break;
						case 10:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 11:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 12:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 13:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 14:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 15:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						case 16:
							imagex[pos] = touchx;
							imagey[pos] = touchy;
							break;
						}
						break;
					// On release, the drop cell comes from touchx and touchy. They were updated at
					// the top of this call, so they hold the release position.
					case MotionEvent.ACTION_UP:
						// Clearing touchflag stops the extra on-top painting of the dragged tile.
						touchflag=0;
						System.out.println("am in UP");
						pos3 = getPosition(touchx,touchy);
						// initialise puts the dragged tile back on its grid slot before any swap.
						// The swap then changes which bitmap each slot shows rather than moving
						// coordinates.
						initialise();
						// Both cells must lie on the current grid; otherwise the tile only returns
						// to its slot and pos2 is left as it was.
						if(pos>0 && pos<=noOfImages && pos3>0 && pos3<=noOfImages )
						{
						// swap the tiles shown in the start and drop cells
						int temp2 = 0;
						int temp = 0;
						// The two scans invert pos2: temp2 becomes the piece shown in the start
						// cell and temp the piece in the drop cell. pos2 is a permutation, so each
						// cell value occurs once and each scan finds exactly one piece.
						for(int i = 1; i<=noOfImages; i++)
						{
							if(pos2[i] == pos)
							{
								temp2 = i;
							}
						}
						for(int i = 1; i<=noOfImages; i++)
						{
							if(pos2[i] == pos3)
							{
								temp = i;
							}
						}
						// Swapping the two pieces' cells keeps pos2 a permutation. Example: with
						// pos2[1] = 2 and pos2[2] = 1, a drag from cell 1 to cell 2 gives temp2 =
						// 2 and temp = 1, and after the swap pos2[1] = 1 and pos2[2] = 2. Dropping
						// on the start cell gives temp2 equal to temp and changes nothing.
						int t = pos2[temp2];
						pos2[temp2] = pos2[temp];
						pos2[temp] = t;
						// Assign decodes every tile of the set again, so that image matches the
						// new pos2.
						Assign();
						
						}
						// Resetting firsttime lets the next gesture choose a new start cell.
						firsttime=true;
						break;
					}
				}
				// Asks for a repaint so the moved tile shows at once, although onDraw also
				// schedules itself.
				invalidate();
			}
			return true;
		}

		/**
		 * Each call decodes all tile bitmaps from resources again, nine on level 1 and sixteen
		 * otherwise, and replaces the earlier references held in image.
		 */
		private void Assign() 
		{
			// Fills image so that piece k is stored at cell pos2[k]. selecta, number and pos2 must
			// already be set. Level 1 loads the nine-piece set and the preview, and any other
			// level loads the sixteen-piece set. A value of theme outside 1 to 5 leaves image
			// untouched.
			if(level==1)
			{
				// The outer switch on theme picks the picture category, and the inner switch on
				// selecta[number] picks one of its four sets. Each set lists its pieces in order,
				// and piece k goes to cell pos2[k]. Example: pos2[1] = 4 puts the first piece's
				// bitmap in image[4], drawn at the fourth grid slot.
				switch(theme)
				{
				case 1:
					
					// selecta[number] always lies in 0 to 3, because selecta is a permutation of
					// those values, so one of the four cases matches.
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_89);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_99);
						// The preview for the set is loaded together with its tiles and replaces
						// the previous preview.
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.cela);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_89);
						// Here the preview is assigned between pieces 8 and 9; the order has no
						// effect, because each assignment stands on its own.
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.celb);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_99);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.celc);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_99);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.celd);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_99);
						break;
					}
					break;
				// Themes 2 to 5 repeat the theme-1 pattern with their own resources: four sets,
				// nine pieces and one preview per set.
				case 2:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.ania);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_99);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.anib);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_99);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.anic);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_99);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.anid);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_99);
						break;
					}
					break;
				case 3:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.unda);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_99);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.undb);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_99);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.undc);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_99);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.undd);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_99);
						break;
					}
					break;
				case 4:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.cara);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_99);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.carb);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_99);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.carc);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_99);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.card);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_99);
						break;
					}
					break;
				case 5:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.zoda);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_99);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.zodb);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_99);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.zodc);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_99);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_19);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_29);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_39);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_49);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_59);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_69);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_79);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_89);
						splashimage = BitmapFactory.decodeResource(getResources(),R.drawable.zodd);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_99);
						break;
					}
					break;
				}
			}
			else
			{
				// Level 2 loads sixteen pieces into cells pos2[1] to pos2[16] and no preview, so
				// the preview from the set's level-1 round stays in splashimage.
				switch(theme)
				{
				case 1:
					// selecta[number] is unchanged since the preceding level-1 round, so the
					// sixteen pieces come from the same set as the nine.
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_16);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_16);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_16);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_16);
						break;
					}
					break;
				case 2:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_16);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_16);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_16);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_16);
						break;
					}
					break;
				case 3:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_16);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_16);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_16);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_16);
						break;
					}
					break;
				case 4:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_16);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_16);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_16);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_16);
						break;
					}
					break;
				case 5:
					switch(selecta[number])
					{
					case 0:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_16);
						break;
					case 1:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_16);
						break;
					case 2:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_16);
						break;
					case 3:
						image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_1);
						image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_2);
						image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_3);
						image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_4);
						image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_5);
						image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_6);
						image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_7);
						image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_8);
						image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_9);
						image[pos2[10]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_10);
						image[pos2[11]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_11);
						image[pos2[12]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_12);
						image[pos2[13]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_13);
						image[pos2[14]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_14);
						image[pos2[15]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_15);
						image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_16);
						break;
					}
					break;
				}
			}
		}
		
		/**
		 * Resets each cell's drawing position to its grid slot. It must run after level and
		 * noOfImages are set, since noOfImages bounds the loop and each table holds exactly that
		 * many entries.
		 */
		private void initialise() 
		{
						
			if(level ==1)
			{
				// Level 1 slots are 100 pixels apart starting at 10, 80. Example: cell 5 reads
				// index 4 and gets 110, 180.
				int[] image1x={10,110,210,10,110,210,10,110,210};
				int[] image1y={80,80,80,180,180,180,280,280,280};
				
				// Only the first noOfImages slots are written. On level 1, slots 10 to 16 keep
				// values from earlier rounds but are not drawn, because every drawing loop stops
				// at noOfImages.
				for(int i=1;i<=noOfImages;i++)
				{
					imagex[i]=image1x[i-1];
					imagey[i]=image1y[i-1];
				}
			}
			else
			{
				// Level 2 slots are 75 pixels apart starting at the same corner. Example: cell 10
				// reads index 9 and gets 85, 230.
				int[] image1x={10,85,160,235,10,85,160,235,10,85,160,235,10,85,160,235};
				int[] image1y={80,80,80,80,155,155,155,155,230,230,230,230,305,305,305,305};
				for(int i=1;i<=noOfImages;i++)
				{
					imagex[i]=image1x[i-1];
					imagey[i]=image1y[i-1];
				}
			}
			
		}

		// shuffles the tiles of the current level
		private void randomise() {
			// Writes a permutation of 1 to n into pos2[1] to pos2[n], where n is 9 or 16 depending
			// on level. Only swaps are made, so every piece gets a different cell.
			if(level ==1)
			{
		        int[] myArray = {1,2,3,4,5,6,7,8,9};
		        Random r = new Random();
		        for(int i=0;i<9;i++){
		            int ptr = r.nextInt(myArray.length);
		            int tmp = myArray[i];
		            myArray[i] = myArray[ptr];
		            myArray[ptr] = tmp;
		        }
		        // Slot i of pos2 takes element i-1, because pos2 is indexed from 1.
		        for(int i=1;i<=9;i++){
		            pos2[i] = myArray[i-1];
		            System.out.println("pos["+i+"]"+pos2[i]);
		        }	
			}
			else
			{
		        // Sixteen entries fill every slot that Assign's level-2 branch and the 4 by 4
		        // loops read.
		        int[] myArray = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
		        Random r = new Random();
		        for(int i=0;i<16;i++){
		            int ptr = r.nextInt(myArray.length);
		            int tmp = myArray[i];
		            myArray[i] = myArray[ptr];
		            myArray[ptr] = tmp;
		        }
		        for(int i=1;i<=16;i++){
		            pos2[i] = myArray[i-1];
		            System.out.println("pos["+i+"]"+pos2[i]);
		        }	
			}
			
		}

		// maps a touch point to a grid cell; outside the grid the last cell is kept
		private int getPosition(int touchx, int touchy) {
			
			// Cells are tested from 1 upward with inclusive bounds, so a point on a shared edge
			// goes to the lower-numbered cell. Example: x = 110, y = 100 matches cell 1 before
			// cell 2. The result is stored in pos1 and returned, so a miss returns the last hit,
			// or 40 before any hit; callers reject 40 as out of range.
			if(level == 1)
			{
				// Level 1 columns span x 10 to 110, 110 to 210 and 210 to 310, and rows span y 80
				// to 180, 180 to 280 and 280 to 380, matching the slots that initialise sets.
				if(touchx >= 10 && touchx <= 110 && touchy >= 80 && touchy <= 180)
				{
					pos1 = 1;
				}
				else if(touchx >= 110 && touchx <= 210 && touchy >= 80 && touchy <= 180)
				{
					pos1 = 2;
				}
				else if(touchx >= 210 && touchx <= 310 && touchy >= 80 && touchy <= 180)
				{
					pos1 = 3;
				}
				else if(touchx >= 10 && touchx <= 110 && touchy >= 180 && touchy <= 280)
				{
					pos1 = 4;
				}
				else if(touchx >= 110 && touchx <= 210 && touchy >= 180 && touchy <= 280)
				{
					pos1 = 5;
				}
				else if(touchx >= 210 && touchx <= 310 && touchy >= 180 && touchy <= 280)
				{
					pos1 = 6;
				}
				else if(touchx >= 10 && touchx <= 110 && touchy >= 280 && touchy <= 380)
				{
					pos1 = 7;
				}
				else if(touchx >= 110 && touchx <= 210 && touchy >= 280 && touchy <= 380)
				{
					pos1 = 8;
				}
				else if(touchx >= 210 && touchx <= 310 && touchy >= 280 && touchy <= 380)
				{
					pos1 = 9;
				}
			}
			else
			{
				// Level 2 uses 75-pixel bands with x edges 10, 85, 160, 235, 310 and y edges 80,
				// 155, 230, 305, 380. Example: 100, 240 lies in the second column and third row,
				// giving cell 10.
				if(touchx >= 10 && touchx <= 85 && touchy >= 80 && touchy <= 155)
				{
					pos1 = 1;
				}
				else if(touchx >= 85 && touchx <= 160 && touchy >= 80 && touchy <= 155)
				{
					pos1 = 2;
				}
				else if(touchx >= 160 && touchx <= 235 && touchy >= 80 && touchy <= 155)
				{
					pos1 = 3;
				}
				else if(touchx >= 235 && touchx <= 310 && touchy >= 80 && touchy <= 155)
				{
					pos1 = 4;
				}
				else if(touchx >= 10 && touchx <= 85 && touchy >= 155 && touchy <= 230)
				{
					pos1 = 5;
				}
				else if(touchx >= 85 && touchx <= 160 && touchy >= 155 && touchy <= 230)
				{
					pos1 = 6;
				}
				else if(touchx >= 160 && touchx <= 235 && touchy >= 155 && touchy <= 230)
				{
					pos1 = 7;
				}
				else if(touchx >= 235 && touchx <= 310 && touchy >= 155 && touchy <= 230)
				{
					pos1 = 8;
				}
				else if(touchx >= 10 && touchx <= 85 && touchy >= 230 && touchy <= 305)
				{
					pos1 = 9;
				}
				else if(touchx >= 85 && touchx <= 160 && touchy >= 230 && touchy <= 305)
				{
					pos1 = 10;
				}
				else if(touchx >= 160 && touchx <= 235 && touchy >= 230 && touchy <= 305)
				{
					pos1 = 11;
				}
				else if(touchx >= 235 && touchx <= 310 && touchy >= 230 && touchy <= 305)
				{
					pos1 = 12;
				}
				else if(touchx >= 10 && touchx <= 85 && touchy >= 305 && touchy <= 380)
				{
					pos1 = 13;
				}
				else if(touchx >= 85 && touchx <= 160 && touchy >= 305 && touchy <= 380)
				{
					pos1 = 14;
				}
				else if(touchx >= 160 && touchx <= 235 && touchy >= 305 && touchy <= 380)
				{
					pos1 = 15;
				}
				else if(touchx >= 235 && touchx <= 310 && touchy >= 305 && touchy <= 380)
				{
					pos1 = 16;
				}
			}
				
				
			
			return pos1;
		}

		// slides the preview picture out (flag 1) or back in (flag 0)
		@Override
		public void run() {
			// The loop ends when the thread is interrupted.
			while(true)
			{
				// Flag 1 moves the preview right one pixel per step. Once it passes the view
				// width, flag becomes 3, which neither branch handles, so movement stops. On a
				// view 320 pixels wide this takes 321 steps of at least 10 ms each.
				if(flag == 1)
				{
					splashimagex++;
					if(splashimagex > this.getWidth())
					{
						// The position is set to 320 rather than to the width, so the slide back
						// always starts from 320.
						splashimagex = 320;
						flag = 3;
					}
				}
				// Flag 0 moves the preview left until it reaches 0 and then rests at flag 2; from
				// 320 that is 320 steps. At start, flag and splashimagex are both 0, so the first
				// step settles at 0 with flag 2 and leaves the preview over the grid.
				if(flag == 0)
				{
					splashimagex--;
					if(splashimagex <= 0)
					{
						splashimagex = 0;
						flag = 2;
					}
						
				}
				// The 10 ms sleep sets the slide speed. An interrupt that arrives during the
				// sleep, or earlier while no sleep is running, makes sleep throw, and run then
				// returns and ends the thread.
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		// The view leaves its window when the activity is destroyed; its thread goes with it.
		@Override
		protected void onDetachedFromWindow()
		{
			super.onDetachedFromWindow();
			// Interrupting makes run end at its next sleep, so the loop does not keep running or
			// keep a reference to the view after it leaves its window.
			t.interrupt();
		}
		
	}

	/**
	 * Called as the activity is torn down; finish() comes after the superclass call.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
	}
}
