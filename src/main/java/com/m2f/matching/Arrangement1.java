/*
 * Runs a picture sliding puzzle as a full-screen activity whose one view, MatchingGame, draws the
 * board, reads taps and redraws itself every frame. The activity reads a category from a private
 * file. The view then shuffles tile positions into pos2, picks a picture set through selecta, and
 * Assign decodes the pieces into image[] by cell. onTouchEvent records which cell or button was
 * hit, in pos, flag and help. onDraw turns that into a selection, the slide of a tile into the
 * blank, the solved check and the move to the next board through calllevelcompleted. A background
 * thread slides the set's preview picture, sharing flag and splashimagex with the UI thread.
 */
package com.m2f.matching;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Random;

/**
 * Hosts MatchingGame in a full-screen window without a title bar. It supplies the category in
 * theme, which the inner view reads directly from this activity.
 */
public class Arrangement1 extends Activity {
	/**
	 * Category of pictures, 1 to 5, taken from the first byte of radioflag.txt. It keeps 1 when
	 * the file can't be opened or read. Any other value leaves namepage null and makes Assign load
	 * no pieces.
	 */
	int theme=1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the platform throws, so
		// both window calls run first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try
		{
			// Takes the first byte of the app-private file as the category. read returns -1 for an
			// empty file, which matches no category. This must finish before setContentView,
			// because the MatchingGame constructor reads theme.
			FileInputStream fis=openFileInput("radioflag.txt");
			theme=fis.read();
			System.out.println("theme="+theme);
			fis.close();
		}catch(Exception e)
		{
			// A missing or unreadable file lands here and theme keeps its default of 1, so the
			// game still starts.
			e.printStackTrace();
		}
		// The view is built with this activity as its context. Its constructor loads bitmaps,
		// shuffles the first board and starts the animation thread before the view is shown.
		setContentView(new MatchingGame(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
	}
	/**
	 * Sliding puzzle view on a 3x3 board (level 1) or a 4x4 board (level 2). pos2[k] holds the
	 * cell of tile k, the last tile is the blank, and image[c] holds the bitmap drawn at cell c.
	 * onTouchEvent writes pos, onDraw acts on it, and run animates the preview. All of this state
	 * lives in plain fields that these methods share.
	 */
	public class MatchingGame extends View implements Runnable
	{
		/**
		 * The constructor replaces this with an anti-aliased cyan paint at text size 26, which
		 * also draws the help numbers.
		 */
		Paint paint = new Paint();
		/**
		 * Cell last touched, 1 to 9 or 1 to 16, written by onTouchEvent. 40 means no pending tap,
		 * and onDraw puts it back to 40 once it has used it.
		 */
		int pos=40;
		/**
		 * Screen state shared with the animation thread. 2: preview shown and still. 1: board
		 * shown while the preview slides right. 3: board shown with the preview parked. 0: preview
		 * sliding back left. volatile makes each thread see the other's writes.
		 */
		volatile int flag=2;
		/**
		 * Built by a field initializer, which runs after super(context) in the constructor, so
		 * Sound can already reach the view's getContext.
		 */
		Sound sound=new Sound();
		/**
		 * Set by onDraw every frame: false while the preview is drawn (flag 0 or 2), true
		 * otherwise. The board is drawn and moves are handled only when it is true.
		 */
		boolean drawableflag=true;
		/**
		 * 1 plays the 3x3 board and 2 the 4x4 board. calllevelcompleted steps it up and puts it
		 * back to 1 after 2.
		 */
		int level=1;
		/**
		 * Number of cells, 9 or 16. It must agree with level, because the loops run to noOfImages
		 * while initialise and randomise choose their arrays by level.
		 */
		int noOfImages=9;
		/**
		 * Order of the four picture sets, filled by randomiseSets and indexed by number.
		 */
		int []selecta={0,1,2,3};
		/**
		 * Index into selecta. It goes 0, 1, 2, 3 and then back to 0, one step each time a 4x4
		 * board is finished, so all four sets come up once per cycle.
		 */
		int number=0;
		/**
		 * Top-left corners of the two arrow buttons. onTouchEvent hit-tests a touch against each
		 * corner plus the bitmap's size.
		 */
		int arrow1imagex=0,arrow1imagey=420;
		int arrow2imagex=260,arrow2imagey=420;
		/**
		 * Where the preview is drawn. run changes splashimagex, while the y stays at 80.
		 */
		int splashimagex=0,splashimagey=80;
		/**
		 * Tap state read by onDraw and Assign. firsttime true means a cell tap may be accepted.
		 * secondtime is set when a tap is accepted and is cleared again in the same frame.
		 */
		boolean firsttime=true;
		boolean secondtime=false;
		int callleveltime=0;
		/**
		 * Banner drawn on the solved screen. It is decoded again on each frame that screen is up.
		 */
		Bitmap displayimage;
		Bitmap splashimage;
		/**
		 * Bitmaps by cell, filled by Assign as image[pos2[k]] for piece k. Cells run 1 to 16, and
		 * slot 0 is not written.
		 */
		Bitmap []image=new Bitmap[17];
		/**
		 * Turned on by tapping the help button. While it is on, onDraw writes each cell's tile
		 * number over the cell. calllevelcompleted turns it off.
		 */
		boolean help=false;
		/**
		 * True while the board is in play. onDraw sets it false once every tile is home, which
		 * brings up the banner, and calllevelcompleted sets it true again.
		 */
		boolean nottakeactionnow=true;
		/**
		 * Frames spent on the solved banner. On the 26th frame the next board starts.
		 */
		int time=0;
		int namepagex=50,namepagey=15;
		boolean onetime=true;
		/**
		 * Cyclic index in 1..noOfImages used by the first pos21 loop in onDraw. It keeps its value
		 * across frames.
		 */
		int j=0;
		/**
		 * Top-left corner of the help button.
		 */
		int helpx=130,helpy=420;
		/**
		 * Top-left corner of each cell, 1-based, set by initialise for the current board size.
		 */
		int []imagex=new int[17];
		int []imagey=new int[17];
		/**
		 * pos2[k] is the cell that tile k sits in. The puzzle is solved when pos2[k] == k for
		 * every k.
		 */
		int []pos2=new int[17];
		/**
		 * pos21[c] is the tile in cell c, the inverse of pos2. It is shown as the help number.
		 */
		int []pos21=new int[17];
		int imagexpos=0;
		int imageypos=0;
		/**
		 * Cell the last moved tile went into. A tap on that cell is ignored until onDraw resets
		 * pos4 to 40, two frames after the move.
		 */
		int pos4=40;
		/**
		 * Becomes 1 in the frame that accepts a tap. While it is 1, onTouchEvent drops every
		 * touch. onDraw clears it two frames later, counting those frames in ondrawtime.
		 */
		int flag1=0;
		int ondrawtime=0;
		/**
		 * Cell picked by the current tap, or 40 when there is none. onDraw sets it from pos and
		 * resets it to 40 after the slide attempt.
		 */
		int pos1=40;
		/**
		 * Cell holding the blank. It starts at 9, Assign sets it from pos2 of the blank tile, and
		 * a successful slide moves it to the tapped cell.
		 */
		int pos3=9;
		int flag2=0;
		/**
		 * Gates the invalidate at the end of onDraw, which keeps frames coming. Every path that
		 * clears it sets it back to true before onDraw ends.
		 */
		boolean check=true;
		/**
		 * Runs this view's run method. It is started in the constructor and interrupted in
		 * onDetachedFromWindow.
		 */
		Thread t;
		Drawable backgnd;
		Bitmap selectimage,selectimage1,selectimage2,selectimage3,helpimage,arrowimage1,arrowimage2,namepage;
		/**
		 * Loads the fixed bitmaps, lays out, shuffles and loads the first 3x3 board, picks the
		 * category title, and then starts the preview thread.
		 */
		public MatchingGame(Context context)
		{
			super(context);
			paint=new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(26);
			paint.setColor(Color.CYAN);
			backgnd=getResources().getDrawable(R.drawable.background);
			// select marks the chosen cell on the 3x3 board and select1 on the 4x4 board.
			// helpimage is the button that turns on tile numbers.
			selectimage=BitmapFactory.decodeResource(getResources(),R.drawable.select);
			selectimage1=BitmapFactory.decodeResource(getResources(),R.drawable.select1);
			selectimage2=BitmapFactory.decodeResource(getResources(),R.drawable.deselect);
			selectimage3=BitmapFactory.decodeResource(getResources(),R.drawable.deselect1);
			helpimage=BitmapFactory.decodeResource(getResources(),R.drawable.helpimage);
			setBackgroundDrawable(backgnd);
			// Order matters: initialise sets coordinates, randomise and randomiseSets fill pos2
			// and selecta, and Assign reads both. Assign also sets splashimage, which the first
			// onDraw draws while flag is 2.
			initialise();
			randomise();
			randomiseSets();
			Assign();
			arrowimage1=BitmapFactory.decodeResource(getResources(),R.drawable.arrow1);
			arrowimage2=BitmapFactory.decodeResource(getResources(),R.drawable.arrow2);
			// theme picks the category title bitmap. A value outside 1..5 hits default and leaves
			// namepage null.
			switch (theme) {
			case 1:
				namepage=BitmapFactory.decodeResource(getResources(),R.drawable.celebrities);
				break;

			case 2:
				namepage=BitmapFactory.decodeResource(getResources(),R.drawable.animation);
				break;

			case 3:
				namepage=BitmapFactory.decodeResource(getResources(),R.drawable.underwater);
				break;
			case 4:
				namepage=BitmapFactory.decodeResource(getResources(),R.drawable.carswithmodels);
				break;
			case 5:
				namepage=BitmapFactory.decodeResource(getResources(),R.drawable.zodiac);
				break;
			default:
				break;
			}
			// This thread shares flag and splashimagex with onDraw and onTouchEvent without
			// locking. It runs until onDetachedFromWindow interrupts it.
			t=new Thread(this);
			t.start();
			setFocusable(true);
		}

		/**
		 * Shuffles 0..3 into selecta, so the four picture sets of the category come up in a random
		 * order. Each pass swaps slot i with any slot, so the result is always a permutation.
		 * Example: draws j = 2, 2, 0, 3 turn {0,1,2,3} into {2,1,0,3}, {2,0,1,3}, {1,0,2,3} and
		 * {1,0,2,3}, so set 1 plays first.
		 */
		private void randomiseSets() {
			int []myArray={0,1,2,3};
			Random r=new Random();
			int i,j,tmp;
			for(i=0;i<4;i++)
			{
				j=r.nextInt(myArray.length);
				tmp=myArray[i];
				myArray[i]=myArray[j];
				myArray[j]=tmp;
			}
			for(i=0;i<4;i++)
			{
				
				selecta[i]=myArray[i];
				System.out.println("poselect["+i+"]"+selecta[i]);
			}
		}

		/**
		 * Fills imagex and imagey with the top-left corner of each cell for the current level.
		 * Level 1 is a 3x3 grid of 100 px cells from (10, 80); level 2 is a 4x4 grid of 75 px
		 * cells from the same corner. At level 1 cell 5 is at (110, 180), and at level 2 cell 6 is
		 * at (85, 155). noOfImages must already match level, and calllevelcompleted sets both
		 * before calling this.
		 */
		private void initialise() {
			int []image1x=null;
			int []image1y=null;
			if(level==1)
			{
				image1x=new int[]{10,110,210,10,110,210,10,110,210};
				image1y=new int[]{80,80,80,180,180,180,280,280,280};
				// Copies into slots 1..n so that a cell number indexes the arrays directly. Slot 0
				// stays 0.
				for(int i=1;i<=noOfImages;i++)
				{
					imagex[i]=image1x[i-1];
					imagey[i]=image1y[i-1];
				}
			}
			else
			{
				image1x=new int[]{10,85,160,235,10,85,160,235,10,85,160,235,10,85,160,235};
				image1y=new int[]{80,80,80,80,155,155,155,155,230,230,230,230,305,305,305,305};
				for(int i=1;i<=noOfImages;i++)
				{
					imagex[i]=image1x[i-1];
					imagey[i]=image1y[i-1];
				}
			}
		}

	
		/**
		 * Sets pos2[k] to the cell of tile k, a solvable random permutation of 1..9 or 1..16
		 * stored from index 1. Each pass swaps slot i with a slot drawn from the whole array, so
		 * the result never repeats or skips a value. Board size is chosen by level, not by
		 * noOfImages.
		 */
		private void randomise() {
			int i,j,tmp;
			int []myArray=null;
			// Each branch shuffles in place with the same swap-with-any-slot pass as
			// randomiseSets, then copies the result into pos2[1..n].
			if(level==1)
			{
				myArray=new int[]{1,2,3,4,5,6,7,8,9};
				Random r=new Random();
				for(i=0;i<9;i++)
				{
					j=r.nextInt(myArray.length);
					tmp=myArray[i];
					myArray[i]=myArray[j];
					myArray[j]=tmp;
				}
				for(i=1;i<=9;i++)
				{
					pos2[i]=myArray[i-1];
					System.out.println("pos["+i+"]"+pos2[i]);
				}
			}
			else
			{
				myArray=new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
				Random r=new Random();
				for(i=0;i<16;i++)
				{
					j=r.nextInt(myArray.length);
					tmp=myArray[i];
					myArray[i]=myArray[j];
					myArray[j]=tmp;
				}
				for(i=1;i<=16;i++)
				{
					pos2[i]=myArray[i-1];
					System.out.println("pos["+i+"]"+pos2[i]);
				}
			}
			// A slide swaps the blank, the last tile, with a tile beside it, so a board can be
			// solved only when the pairs of tiles out of order and the blank's steps from its own
			// cell add up to an even number. Swapping tiles 1 and 2 makes an odd board even.
			int size=level==1?3:4,swaps=0;
			// Counts the pairs i<j with pos2[i] > pos2[j]. pos2 is the inverse of the tile-at-cell
			// order, and a permutation and its inverse have the same parity, so this count has the
			// parity the rule needs.
			for(i=1;i<=size*size;i++)
				for(j=i+1;j<=size*size;j++)
					if(pos2[i]>pos2[j])
						swaps++;
			// Zero-based cell of the blank. blank%size is its column and blank/size its row, so
			// the next line adds its row and column steps from the bottom-right cell. Example on
			// 3x3: pos2[1..9] = 3,1,2,4,5,6,7,9,8 has 3 out-of-order pairs. Its blank is in cell 8
			// (blank 7, column 1, row 2), 1 step away. 3 + 1 = 4 is even, so nothing changes.
			int blank=pos2[size*size]-1;
			if((swaps+(size-1-blank%size)+(size-1-blank/size))%2!=0)
			{
				// Tiles 1 and 2 are never the blank, so the blank's steps stay the same while
				// swapping them flips the parity of the pair count, which makes the sum even.
				tmp=pos2[1];
				pos2[1]=pos2[2];
				pos2[2]=tmp;
			}
		}

		/**
		 * Draws one frame, runs the game logic for it, and then asks for the next frame through
		 * invalidate, so it runs as a continuous loop on the UI thread. Within a frame the order
		 * is: solved banner and level change, preview or board, tap selection, then the slide.
		 * Each step reads fields that the step before it may have just set.
		 */
		protected void onDraw(Canvas canvas)
		{
			super.onDraw(canvas);
			// Solved state. The board branch below is skipped, and a banner is drawn at (6, 130)
			// instead: level1 after the 3x3 board, gameover3 after the 4x4 one.
			if(nottakeactionnow==false)
			{
				backgnd=getResources().getDrawable(R.drawable.background);
				setBackgroundDrawable(backgnd);
					if(level==1)
					{
						displayimage=BitmapFactory.decodeResource(getResources(),R.drawable.level1);
						canvas.drawBitmap(displayimage, 6, 130 , paint);
					}
					else if(level>1)
					{
						displayimage=BitmapFactory.decodeResource(getResources(),R.drawable.gameover3);
						canvas.drawBitmap(displayimage,6,130,paint);
					}
				// time reaches 26 on the 26th banner frame. That frame starts the next board and
				// resets time for the next solve.
				time++;
				if(time>25)
				{
					check=false;
					time=0;
					calllevelcompleted();
				}
			}	
			// For each tile already in its own cell, advances j around 1..noOfImages and records
			// that cell in pos21[j]. Example on 3x3 with tiles 2 and 5 home and j = 8: j becomes
			// 9, so pos21[9] = 2, then wraps to 1, so pos21[1] = 5.
			for(int i=1;i<=noOfImages;i++)
			{
				if(i==pos2[i])
				{
					System.out.println("j="+j);
					j++;
					if(j>noOfImages)
						j=1;
					pos21[j]=i;
				}
			}
			// flag 0 or 2 means the preview is on screen, so it is drawn with the first arrow and
			// the board is held back. Any other flag shows the second arrow and lets the board
			// draw.
			if((flag==0)||(flag==2))
			{
				canvas.drawBitmap(splashimage, splashimagex, splashimagey,paint);
				drawableflag=false;
				canvas.drawBitmap(arrowimage1, arrow1imagex, arrow1imagey , paint);
			}
			else
			{
				canvas.drawBitmap(arrowimage2, arrow2imagex, arrow2imagey,paint);
				drawableflag=true;
			}
			// The category title is drawn in both states, after the preview or arrow.
			canvas.drawBitmap(namepage, namepagex, namepagey , paint);
			// Board branch: runs only while the preview is away and the puzzle is unsolved.
			if(drawableflag&&(nottakeactionnow==true))
			{
						// Builds pos21 as the inverse of pos2, the tile whose cell is i. Because
						// pos2 is a permutation, each pos21[1..n] is written exactly once.
						for(int i=1;i<=noOfImages;i++)
						{
							for(int j=1;j<=noOfImages;j++)
							{
								if(i==pos2[j])
									pos21[i]=j;
							}
						}
						// Assign decodes every piece again on each board frame, so the blank's
						// bitmap follows firsttime and secondtime, and pos3 is re-read from pos2.
						Assign();
						// Counts the two frames after a move. When they end, pos4 goes back to 40,
						// so the moved tile can be tapped again.
						if(flag1==1)
						{
							ondrawtime++;
							pos=40;
						}
						if(ondrawtime>1)
						{
							flag1=0;
							ondrawtime=0;
							pos=40;
							pos4=40;
						}
						// Draws each cell's bitmap at its corner. The help button is drawn inside
						// this loop too, once per cell at the same spot.
						for(int i=1;i<=noOfImages;i++)
						{
							System.out.println("Inside testing now pos2["+i+"]="+pos2[i]);
							canvas.drawBitmap(helpimage, helpx, helpy,paint);
							canvas.drawBitmap(image[i],imagex[i],imagey[i], paint);
							if(help==true)
							{
								// The help number sits 1 px right of and 20 px below the cell's
								// corner, in the cyan paint.
								canvas.drawText(" " + pos21[i], imagex[i] + 1, imagey[i] + 20, paint);
							}
						}
						onetime=false;
						// Solved check: walks the cells from 1 and stops at the first tile out of
						// place. On the 3x3 board, tiles 1 to 8 home means the blank is in cell 9
						// as well, so reaching i = 8 is enough. The 4x4 board needs all 16.
						for(int i=1;i<=noOfImages;i++)
						{
							if(pos2[i]==i)
							{
								if((i>=8)&&(level==1))
								{
									firsttime=false;
									secondtime=false;
									// Clearing nottakeactionnow brings up the banner from the next
									// frame on. Clearing firsttime keeps the tap step below from
									// taking a new selection in this frame.
									nottakeactionnow=false;
								}
								else if(i>=16)
								{
									firsttime=false;
									secondtime=false;
									nottakeactionnow=false;
								}
							}
							else
								break;
						}
							
						// Accepts a tap when a new selection is allowed, pos names a cell on this
						// board, and that cell isn't the one the last tile moved into. pos = 40
						// fails the range test, so nothing happens until onTouchEvent writes a
						// cell number.
						if((firsttime==true)&&(pos>=1)&&(pos<=noOfImages)&&(pos!=pos4))
						{
							pos1=pos;
							sound.play(Sound.EAT);
							// Each case reads imagex and imagey at its own index, so the result
							// equals imagex[pos1] and imagey[pos1]. Cases 10 to 16 are reached
							// only on the 4x4 board, since pos1 is already within noOfImages.
							switch(pos1)
							{
								
									case 1:
										imagexpos=imagex[1];
										imageypos=imagey[1];
										break;
									case 2:
										imagexpos=imagex[2];
										imageypos=imagey[2];
										break;
									case 3:
										imagexpos=imagex[3];
										imageypos=imagey[3];
										break;
									case 4:
										imagexpos=imagex[4];
										imageypos=imagey[4];
										break;
									case 5:
										imagexpos=imagex[5];
										imageypos=imagey[5];
										break;
									case 6:
										imagexpos=imagex[6];
										imageypos=imagey[6];
										break;
									case 7:
										imagexpos=imagex[7];
										imageypos=imagey[7];
										break;
									case 8:
										imagexpos=imagex[8];
										imageypos=imagey[8];
										break;
									case 9:
										imagexpos=imagex[9];
										imageypos=imagey[9];
										break;
									case 10:
										imagexpos=imagex[10];
										imageypos=imagey[10];
										break;
									case 11:
										imagexpos=imagex[11];
										imageypos=imagey[11];
										break;
									case 12:
										imagexpos=imagex[12];
										imageypos=imagey[12];
										break;
									case 13:
										imagexpos=imagex[13];
										imageypos=imagey[13];
										break;
									case 14:
										imagexpos=imagex[14];
										imageypos=imagey[14];
										break;
									case 15:
										imagexpos=imagex[15];
										imageypos=imagey[15];
										break;
									case 16:
										imagexpos=imagex[16];
										imageypos=imagey[16];
										break;
									default:
										break;
							}
								// The highlight is drawn only in the frame that accepts the tap,
								// with the bitmap sized for the current board.
								if(level==1)
									canvas.drawBitmap(selectimage,imagexpos,imageypos, paint);
								else
									canvas.drawBitmap(selectimage1,imagexpos,imageypos, paint);
								// Consumes the tap: pos goes back to 40 and firsttime is turned
								// off, so the same touch is not taken twice.
								pos=40;
								firsttime=false;
								// Net effect of these loops: check ends true and secondtime
								// becomes true. The inner loop changes nothing else.
								for(int i=0;i<100;i++)
								{
									for(int j=0;j<100;j++)
									{
										check=false;
									}
									if(i>=99)
									{
										check=true;
										secondtime=true;
									}
								}
								System.out.println("pos1="+pos1);
							}
						// pos is 40 here after the tap step, so this fires in the same frame as an
						// accepted tap. flag1 starts the short touch lock, and secondtime is
						// cleared again.
						if((pos!=pos1)&&(secondtime==true)&&(pos3>=1)&&(pos3<=noOfImages))
						{
							flag1=1;
							pos=40;
							secondtime=false;
						}
						// Slide step. pos1 is the tapped cell and pos3 the blank's cell, and both
						// must be on the board. pos1 is 40 except in a frame that accepted a tap.
						if((pos1>=1)&&(pos1<=noOfImages)&&(pos3>=1)&&(pos3<=noOfImages))
						{
							System.out.println("pos inside");
							int position1=1;
							int position2=2;
							// Every in-range cell falls through to the same code, so the switch
							// only lets values 1 to 16 through.
							switch(pos1)
							{
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
								case 6:
								case 7:
								case 8:
								case 9:
								case 10:
								case 11:
								case 12:
								case 13:
								case 14:
								case 15:
								case 16: System.out.println("swapping");
										// position1 is the tile in the tapped cell and position2
										// the tile in the blank's cell, both found by scanning
										// pos2. They start at 1 and 2 and keep those values if no
										// entry matches.
										for(int i=1;i<=noOfImages;i++)
										{
											if(pos2[i]==pos1)
											position1=i;
										}
										for(int i=1;i<=noOfImages;i++)
										{
											if(pos2[i]==pos3)
											position2=i;
										}
										// Level 1 (3x3 board): the tapped cell pos1 moves only
										// when the blank's cell pos3 differs from it by 1 in the
										// same row or by the row width 3. Example: blank in cell
										// 5, tap cell 2; 5 == 2+3, so the two pos2 entries swap,
										// pos4 becomes 5 and pos3 becomes 2.
										if(level==1&&((((pos3==pos1+1)||(pos3==pos1-1))&&((pos3-1)/3==(pos1-1)/3))||(pos3==pos1+3)||(pos3==pos1-3)))
										{
											int temp=pos2[position1];
											pos2[position1]=pos2[position2];
											pos2[position2]=temp;
											pos4=pos3;
											pos3=pos1;
										}
										else if(level>=2&&((((pos3==pos1+1)||(pos3==pos1-1))&&((pos3-1)/4==(pos1-1)/4))||(pos3==pos1+4)||(pos3==pos1-4)))
										{
											// Swapping the two pos2 entries exchanges the cells of
											// the tapped tile and the blank. pos4 records where
											// the tile went, and pos3 follows the blank.
											int temp=pos2[position1];
											pos2[position1]=pos2[position2];
											pos2[position2]=temp;
											pos4=pos3;
											pos3=pos1;
										}
										// A tap that isn't next to the blank also reaches here.
										// Nothing moves, but the selection is still cleared.
										pos1=40;
										// Net effect: check ends true and firsttime becomes true,
										// which opens tap selection again once the touch lock
										// ends.
										for(int i=0;i<50;i++)
										{
											for(int j=0;j<50;j++)
											{
												check=false;
											}
											if(i>=49)
											{
												check=true;
												firsttime=true;
											}
										}
										break;
								default:break;
							}
						}
			}
			
			// invalidate schedules another onDraw. That keeps the board, the banner timer and the
			// preview animation updating.
			if(check==true)
				invalidate();
		}
		
		/**
		 * Loads the pieces of the current set into image[], indexed by cell: piece k goes to
		 * image[pos2[k]]. theme picks the category (1..5), selecta[number] picks one of four sets
		 * within it, and level picks 9 pieces or 16. The last piece is timage while firsttime or
		 * secondtime is true, and shows its own art only when both are false. Must run after
		 * randomise and randomiseSets, since it reads pos2 and selecta.
		 */
		private void Assign() {
			if(level==1)
			{
				// On the 3x3 board the blank is tile 9, so its cell is the blank's cell for the
				// slide step.
				pos3=pos2[9];
				// Each theme case holds four set cases of the same shape: eight pieces, a ninth
				// chosen by firsttime and secondtime, and the preview picture. A theme or selecta
				// value with no case leaves image and splashimage as they were.
				switch (theme) {
						case 1:
							switch (selecta[number]) {
							case 0:
								// Piece k goes to cell pos2[k]. Since pos2 is a permutation, each
								// cell 1..9 is written once per call.
								image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_19);
								image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_29);
								image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_39);
								image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_49);
								image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_59);
								image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_69);
								image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_79);
								image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_89);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								// splashimage is the set's whole picture, shown as the preview
								// while flag is 0 or 2.
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.cela);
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
								// Here splashimage is set before the ninth piece. The two
								// assignments don't depend on each other, so the order has no
								// effect.
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.celb);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.celc);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.celd);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								break;

							default:
								break;
							}
							break;
						// Theme 2 follows the same layout with its own resources.
						case 2:
							switch (selecta[number]) {
							case 0:
								image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_19);
								image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_29);
								image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_39);
								image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_49);
								image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_59);
								image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_69);
								image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_79);
								image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_89);
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.ania);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.anib);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.anic);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.anid);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								break;

							default:
								break;
							}
							break;
						// Theme 3, same layout.
						case 3:
							switch (selecta[number]) {
							case 0:
								image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_19);
								image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_29);
								image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_39);
								image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_49);
								image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_59);
								image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_69);
								image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_79);
								image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_89);
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.unda);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.undb);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.undc);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.undd);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								break;

							default:
								break;
							}
							break;
						// Theme 4, same layout.
						case 4:
							switch (selecta[number]) {
							case 0:
								image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_19);
								image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_29);
								image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_39);
								image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_49);
								image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_59);
								image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_69);
								image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_79);
								image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_89);
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.cara);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.carb);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.carc);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.card);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_99);
									else
										image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								break;

							default:
								break;
							}
							break;
						// Theme 5, same layout.
						case 5:
							switch (selecta[number]) {
							case 0:
								image[pos2[1]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_19);
								image[pos2[2]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_29);
								image[pos2[3]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_39);
								image[pos2[4]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_49);
								image[pos2[5]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_59);
								image[pos2[6]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_69);
								image[pos2[7]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_79);
								image[pos2[8]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_89);
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.zoda);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.zodb);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.zodc);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
								splashimage=BitmapFactory.decodeResource(getResources(),R.drawable.zodd);
								if(firsttime!=true&&secondtime!=true)
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_99);
								else
									image[pos2[9]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
								break;

							default:
								break;
							}
							break;
						// Theme outside 1..5: nothing is loaded, though pos3 has already been
						// updated above.
						default:
							break;
				}

			}
			else
			{
				// On the 4x4 board the blank is tile 16. This branch loads pieces only and leaves
				// splashimage alone, so the preview keeps the picture set by the last 3x3 call for
				// the same set.
				pos3=pos2[16];
				switch (theme) {
				case 1:
					switch (selecta[number]) {
					case 0:
						// Fifteen pieces go in by cell, then the sixteenth is chosen the same way
						// as the ninth on the small board.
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.cela_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celb_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celc_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.celd_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
						break;
					default:
						break;
					}
					break;
				// Theme 2 at 16 pieces, same layout.
				case 2:
					switch (selecta[number]) {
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.ania_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anib_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anic_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.anid_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
						break;
					default:
						break;
					}
					break;
				// Theme 3 at 16 pieces, same layout.
				case 3:
					switch (selecta[number]) {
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.unda_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undb_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undc_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.undd_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
						break;
					default:
						break;
					}
					break;
				// Theme 4 at 16 pieces, same layout.
				case 4:
					switch (selecta[number]) {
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.cara_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.carb_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.carc_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.card_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
						break;
					default:
						break;
					}
					break;
				// Theme 5 at 16 pieces, same layout.
				case 5:
					switch (selecta[number]) {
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zoda_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodb_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodc_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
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
						if((firsttime!=true)&&(secondtime!=true))
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.zodd_16);
						else
							image[pos2[16]]=BitmapFactory.decodeResource(getResources(),R.drawable.timage);
						break;
					default:
						break;
					}
					break;
				// As on the 3x3 board, an unknown theme loads nothing.
				default:
					break;
				}
			}
		}
		/**
		 * Moves to the next board once the banner has run. A finished 3x3 board goes to 4x4 with
		 * the same picture set, and a finished 4x4 board goes back to 3x3 with the next set from
		 * selecta. Example: level 2 and number 3 give level 3 > 2, so number becomes 4 and wraps
		 * to 0, and level is 1 with 9 cells. Assign picks up the new pos2 on the next board frame.
		 */
		private void calllevelcompleted() {
			level++;
			noOfImages=16;
			if(level>2)
			{
				number++;
				if(number>=4)
					number=0;
				level=1;
				noOfImages=9;
			}
			// Order matters: initialise needs the new noOfImages, and randomise refills pos2 for
			// the new level.
			initialise();
			randomise();
			// firsttime true allows taps again, since the solved check had cleared it. pos3 keeps
			// its old value until Assign reads it from the new pos2.
			firsttime=true;
			help=false;
			nottakeactionnow=true;
			check=true;
		}

		/**
		 * Maps a touch to a button or a cell and only records it; onDraw acts on it in its next
		 * frame. Returning true keeps the view receiving the rest of the gesture, so moves and the
		 * lift also update pos.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			// Touches are dropped while flag1 is 1, the two-frame lock after a tap.
			if(flag1==0)
			{
				int touchx=(int) event.getX();
				int touchy=(int) event.getY();
				System.out.println("touchx"+touchx);
				System.out.println("touchy"+touchy);
				// Buttons are tested in order, arrow 1, arrow 2, help, each as a rectangle from
				// its corner to the corner plus the bitmap's size, edges included. The first match
				// wins.
				if (touchx >= arrow1imagex && touchx <= arrow1imagex + arrowimage1.getWidth() && touchy >= arrow1imagey && touchy <= arrow1imagey + arrowimage1.getHeight()) 
				{
					// Shows the board. It can be set from any state, and if the preview is sliding
					// back (flag 0), the thread turns it round and moves it right again.
					flag = 1;
				} 
				else if (touchx >= arrow2imagex && touchx <= arrow2imagex + arrowimage2.getWidth() && touchy >= arrow2imagey && touchy <= arrow2imagey + arrowimage2.getHeight()) 
				{
					// Brings the preview back. From flag 3 it slides in from x 320, and from flag
					// 1 it turns back from wherever it is.
					flag = 0;
				}
				else if (touchx >= helpx && touchx <= helpx + helpimage.getWidth() && touchy >= helpy && touchy <= helpy + helpimage.getHeight()) 
				{
					// Nothing in this method turns help off; calllevelcompleted does.
					help = true;
				}
				// Cell hit test for the 3x3 board, with 100 px squares from x 10 and y 80. Edges
				// are shared and the first match wins, so a touch at (110, 100) gives cell 1, not
				// 2. Touches outside the grid leave pos unchanged.
				if(level==1)
				{
					if(touchx >= 10 && touchx <= 110 && touchy >= 80 && touchy <= 180)
					{
						pos = 1;
					}
					else if (touchx >= 110 && touchx <= 210 && touchy >= 80 && touchy <= 180) 
					{
						pos = 2;

					} 
					else if (touchx >= 210 && touchx <= 310 && touchy >= 80 && touchy <= 180)
					{
						pos = 3;

					} 
					else if (touchx >= 10 && touchx <= 110 && touchy >= 180 && touchy <= 280)
					{
						pos = 4;

					} 
					else if (touchx >= 110 && touchx <= 210 && touchy >= 180 && touchy <= 280) 
					{
						pos = 5;

					} 
					else if (touchx >= 210 && touchx <= 310 && touchy >= 180 && touchy <= 280) 
					{
						pos = 6;

					} 
					else if (touchx >= 10 && touchx <= 110 && touchy >= 280 && touchy <= 380)
					{
						pos = 7;

					} 
					else if (touchx >= 110 && touchx <= 210 && touchy >= 280 && touchy <= 380) 
					{
						pos = 8;

					} 
					else if (touchx >= 210 && touchx <= 310 && touchy >= 280 && touchy <= 380) 
					{
						pos = 9;

					}
				}
				else
				{
					// 4x4 board: 75 px squares over the same area. A touch at (200, 240) lies in x
					// 160..235 and y 230..305, so pos = 11.
					if (touchx >= 10 && touchx <= 85 && touchy >= 80 && touchy <= 155) 
					{
						pos = 1;
					}
					else if (touchx >= 85 && touchx <= 160 && touchy >= 80 && touchy <= 155) 
					{
						pos = 2;
					}
					else if (touchx >= 160 && touchx <= 235 && touchy >= 80 && touchy <= 155) 
					{
						pos = 3;
					}
					else if (touchx >= 235 && touchx <= 310 && touchy >= 80 && touchy <= 155) 
					{
						pos = 4;
					}
					else if (touchx >= 10 && touchx <= 85 && touchy >= 155 && touchy <= 230) 
					{
						pos = 5;
					}
					else if (touchx >= 85 && touchx <= 160 && touchy >= 155 && touchy <= 230) 
					{
						pos = 6;
					}
					else if (touchx >= 160 && touchx <= 235 && touchy >= 155 && touchy <= 230) 
					{
						pos = 7;
					}
					else if (touchx >= 235 && touchx <= 310 && touchy >= 155 && touchy <= 230) 
					{
						pos = 8;
					}
					else if (touchx >= 10 && touchx <= 85 && touchy >= 230 && touchy <= 305) 
					{
						pos = 9;
					}
					else if (touchx >= 85 && touchx <= 160 && touchy >= 230 && touchy <= 305) 
					{
						pos = 10;
					}
					else if (touchx >= 160 && touchx <= 235 && touchy >= 230 && touchy <= 305) 
					{
						pos = 11;
					}
					else if (touchx >= 235 && touchx <= 310 && touchy >= 230 && touchy <= 305) 
					{
						pos = 12;
					}
					else if (touchx >= 10 && touchx <= 85 && touchy >= 305 && touchy <= 380) 
					{
						pos = 13;
					}
					else if (touchx >= 85 && touchx <= 160 && touchy >= 305 && touchy <= 380) 
					{
						pos = 14;
					}
					else if (touchx >= 160 && touchx <= 235 && touchy >= 305 && touchy <= 380) 
					{
						pos = 15;
					}
					else if (touchx >= 235 && touchx <= 310 && touchy >= 305 && touchy <= 380) 
					{
						pos = 16;
					}
				}
			}
			// Returns true on every event, whether or not it was acted on.
			return true;
		}

		// The view leaves its window when the activity is destroyed; its thread and sounds go
		// with it.
		@Override
		protected void onDetachedFromWindow()
		{
			// Interrupting ends run at its next sleep. Releasing the pool frees its loaded sounds,
			// so this Sound can't play after this.
			super.onDetachedFromWindow();
			t.interrupt();
			sound.soundPool.release();
		}

		/**
		 * Moves the splash preview 1 pixel every 20 ms on a background thread. With flag 1 it
		 * moves right until it passes the view width, then parks at x 320 and sets flag to 3. With
		 * flag 0 it moves left to 0, then sets flag to 2. An interrupt ends the loop.
		 */
		public void run()
		{
			while (true)
			{
				// The flag 1 branch can only change flag to 3, so the flag 0 test after it can't
				// fire in the same pass.
				if(flag==1)
				{
					splashimagex++;
					// getWidth is read from this thread. Once x passes it, x is set to 320
					// whatever the width was.
					if(splashimagex>getWidth())
					{
						splashimagex=320;
						flag=3;
					}
				}if(flag==0)
				{
					// Example: from 320 the slide back takes 320 passes of about 20 ms, roughly
					// 6.4 s, and ends at x 0 with flag 2.
					splashimagex--;
					if(splashimagex<=0)
					{
						splashimagex=0;
						flag=2;
					}
				}
				try {
					// The sleep paces the loop at about 50 passes a second. It is also where an
					// interrupt is noticed.
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		
		}
		/**
		 * Loads three short sounds into a SoundPool when the view is built and plays one by type
		 * at the music stream's current volume. onDraw plays EAT each time it accepts a tap.
		 */
		class Sound
		{
			/**
			 * Type keys. They serve both as keys into soundPoolMap and as the priority passed to
			 * load.
			 */
			public static final int EAT=1;
			public static final int WINNER=2;
			public static final int BITE=3;
			private SoundPool soundPool;
			private HashMap<Integer,Integer>soundPoolMap;
			Sound()
			{
				// Up to 4 sounds at once on the music stream.
				soundPool=new SoundPool(4,AudioManager.STREAM_MUSIC,100);
				soundPoolMap=new HashMap<Integer, Integer>();
				// load returns the pool's sound ID, stored under the type so that playSound can
				// look it up.
				soundPoolMap.put(EAT,soundPool.load(getContext(), R.raw.eat,EAT));
				soundPoolMap.put(WINNER, soundPool.load(getContext(), R.raw.winner, WINNER));
				soundPoolMap.put(BITE, soundPool.load(getContext(), R.raw.bite, BITE));
			}
			public void playSound(int sound)
			{
				// Volume is the music stream's level as a fraction of its maximum. Level 9 of 15
				// plays at 0.6 on both channels.
				AudioManager mgr=(AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
				float streamVolumeCurrent=mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
				float streamVolumeMax=mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				float volume=streamVolumeCurrent/streamVolumeMax;
				// Priority 1, no loop, normal rate. play forwards only the three loaded types, so
				// the lookup finds an ID.
				soundPool.play(soundPoolMap.get(sound),volume,volume,1,0,1f);
			}
		
			public void play(int type) 
			{
				// Other types match no case and play nothing.
				switch(type)
				{
					case EAT: playSound(EAT);
								break;
					case WINNER: playSound(WINNER);
								break;
					case BITE: playSound(BITE);
								break;
				
				}
			}
	}
	
}
}
