/*
 * Runs a tile-swap picture puzzle in a full-screen activity. The first byte of a private file
 * picks one of five picture categories, and a custom view scatters that picture's pieces over a
 * grid; the player restores the picture by tapping two cells to swap their pieces. Each category
 * has four variants, played in an order shuffled once per view, and every variant is played as a
 * 3x3 level and then a 4x4 level before the next variant comes up, wrapping after the fourth.
 * Drawing and game logic share one path: onDraw reads the cell that onTouchEvent last recorded,
 * advances the pick-and-swap state, and calls invalidate so that it runs again each frame. A
 * background thread moves a splash picture away or back after an arrow is touched, and the puzzle
 * is drawn and played only while the splash is not shown, with pos2 (the cell holding each piece)
 * as the state the other methods read and change.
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
 * Hosts one MatchingGame view for its whole life. The only game input the activity supplies is
 * theme, which the inner view reads straight from this enclosing instance while it is being built.
 */
public class Arrangement extends Activity {
	
	/**
	 * Only the first byte of this file is read. It becomes theme, which picks the category.
	 */
	private static final String fileName = "radioflag.txt";
	
	/**
	 * Category number for the view, meaningful only as 1 to 5. It stays 1 when the file can't be
	 * opened. An empty file makes read() return -1, and a byte above 5 is kept as it is; neither
	 * matches any category in the view, so no title, splash or piece bitmaps get assigned.
	 */
	int theme = 1;
	
	/**
	 * Order matters here: the window features go first, then theme is read, then the view is
	 * built. The view's constructor reads theme directly.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature must run before any content is added to the window, or Android
		// throws, so the window setup comes before the file read and before setContentView.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// A missing or unreadable file is caught here, so theme keeps its default of 1 and the
		// game still starts.
		try {
			// openFileInput opens the name in this app's private file storage. A missing file
			// throws FileNotFoundException, which the catch below turns into the default theme.
			FileInputStream fc = openFileInput(fileName);
			// read() returns one raw byte as 0 to 255, or -1 at end of file; it does not parse
			// text. A file that holds the byte value 3 gives theme 3, while a file that holds the
			// text character '3' gives 51, which matches no category.
			theme = fc.read();
			System.out.println("theme=" + theme);
			fc.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Must come after theme is set, because the constructor picks the title image and tiles
		// from theme.
		setContentView(new MatchingGame(this));
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
	}
	
	/**
	 * The puzzle view. onTouchEvent only records a cell number or a splash direction; every game
	 * step runs inside onDraw, which ends with invalidate so that it is called again continuously.
	 * It implements Runnable so that the view itself is the body of the thread that moves the
	 * splash picture.
	 */
	public class MatchingGame extends View implements Runnable {
		/**
		 * Overlay picture shown after a level is solved. It is decoded again on every overlay
		 * frame.
		 */
		Bitmap displayimage;
		/**
		 * Title picture of the current variant. Assign sets it only at level 1, so the 4x4 level
		 * keeps showing the picture chosen for the 3x3 level of the same variant.
		 */
		Bitmap splashimage;
        /**
         * Replaced in the constructor by an anti-aliased paint; the same paint is passed to every
         * drawBitmap call in onDraw.
         */
        Paint paint = new Paint();
        /**
         * Cell number from the latest touch: 1 to 9 at level 1, 1 to 16 at level 2. The value 40
         * lies outside both ranges and means no pending touch; onDraw puts 40 back once it has
         * used a pick.
         */
        int pos = 40;
        /**
         * Splash state shared with run(): 2 is the splash resting at x 0, 1 is moving off, 3 is
         * parked off screen, 0 is moving back. It is written by onTouchEvent on the UI thread and
         * by run() on its own thread; volatile makes each write visible to the other thread.
         */
        volatile int flag = 2;
        
        /**
         * Built by a field initialiser, which runs after View's constructor has stored the
         * context, so getContext() inside Sound's constructor already works.
         */
        Sound sound = new Sound();
        Thread t;
        /**
         * Written by onDraw each frame before it is read: false when flag is 0 or 2 and the splash
         * is drawn, true when flag is 1 or 3. The puzzle is only drawn and played while it is
         * true.
         */
        boolean drawableflag=true;
        /**
         * 1 for the 3x3 grid, 2 for the 4x4 grid. calllevelcompleted briefly raises it to 3 and
         * then wraps it back to 1.
         */
        int level=1;
        /**
         * Cells in play: 9 at level 1, 16 at level 2. Every loop over cells, the range tests on
         * picks and the searches in the swap read it, so it must always change together with
         * level.
         */
        int noOfImages = 9 ; 

        /**
         * Top-left corners of the two arrow bitmaps. onTouchEvent tests hits against these corners
         * plus each bitmap's width and height, so the hit areas move along with these values.
         */
        int arrow1imagex=0;
        int arrow1imagey=420;
        int arrow2imagex=260;
        int arrow2imagey=420;
        
        /**
         * Splash x position. run() changes it by one pixel per step; it rests at 0, grows to the
         * view width plus one while moving off, and is then parked at 320 until the splash comes
         * back.
         */
        int splashimagex=0;
        int splashimagey=80;

        /**
         * Pick phase. firsttime means the next valid touch becomes the first cell of a swap,
         * secondtime means it becomes the second. Solving a grid clears both, so no pick is taken
         * until calllevelcompleted sets firsttime again.
         */
        boolean firsttime=true;
        boolean secondtime=false;
        /**
         * Bitmap drawn in each cell, indexed 1 to noOfImages. Slot 0 is never read by onDraw,
         * which is why the array has 17 entries for at most 16 cells.
         */
        Bitmap[]image = new Bitmap[17]; 
        /**
         * Top-left corner of the category title, which is drawn in every state.
         */
        int namepagex=50;
        int namepagey=15;
        /**
         * After randomiseSets(), a permutation of 0..3 giving the order in which the four picture
         * variants are played.
         */
        int selecta[] = {0,1,2,3};
        /**
         * Index into selecta of the variant being played. It starts at 0, advances once after each
         * 4x4 level, and wraps from 3 back to 0.
         */
        int number;
        /**
         * Top-left pixel of each cell, 1-based, filled by initialise for the current level.
         */
        int imagex[] = new int[17];
        int imagey[] = new int[17];
        /**
         * Current arrangement: pos2[k] is the cell in which piece k is drawn. Entries 1 to
         * noOfImages always form a permutation of 1..noOfImages, which the swap in onDraw needs in
         * order to find both picked cells, and the grid is solved when pos2[k] equals k for every
         * k.
         */
        int pos2[] = new int[17];
        /**
         * Number of overlay frames shown so far; calllevelcompleted runs once it passes 25.
         */
        int time=0;
        /**
         * Corner of the cell being highlighted, copied from imagex and imagey for the current
         * pick.
         */
        int imagexpos=0;
        int imageypos=0;
        /**
         * Second cell of the most recent swap, or 40. A first pick on this cell is refused until
         * onDraw puts 40 back two frames after the swap.
         */
        int pos4=40;
        /**
         * Set to 1 when a second cell is picked. While it is not 0, onTouchEvent ignores every
         * touch; ondrawtime counts the frames until onDraw clears it.
         */
        int flag1=0;
        int ondrawtime=0;
        /**
         * First picked cell, or 40 when there is none.
         */
        int pos1 = 40;
        /**
         * Second picked cell, or 40 when there is none.
         */
        int pos3 = 40;
        int flag2 = 0;
        
        /**
         * onDraw calls invalidate at its end only while this is true. Each path that sets it false
         * sets it true again before onDraw returns, so frames keep coming.
         */
        boolean check=true;
        /**
         * True while a level is in play. It is false from the frame that finds a solved grid until
         * calllevelcompleted, and during that stretch onDraw shows the overlay and skips the
         * puzzle.
         */
        boolean nottakeactionnow=true;      
        Drawable backgnd;
        /**
         * Highlights drawn over picked cells: selectimage at level 1 and selectimage1 at level 2
         * for the first pick, selectimage2 and selectimage3 for the second. The arrow bitmaps are
         * the two splash controls.
         */
        Bitmap selectimage,selectimage1, selectimage2, selectimage3,arrowimage1, arrowimage2;
		/**
		 * Category title chosen from theme in the constructor; it stays unassigned for any other
		 * theme value.
		 */
		Bitmap namepage ;
		
		/**
		 * Builds the game state in a fixed order. randomiseSets fills selecta; initialise and
		 * randomise fill the cell corners and pos2; only then can Assign place each piece at
		 * image[pos2[k]] and pick its variant through selecta[number]. All of these take the level
		 * 1 branches, because level and noOfImages start at 1 and 9.
		 */
		public MatchingGame(Context context)
		{
			super(context);
			// Replaces the Paint created by the field initialiser with an anti-aliased one.
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(16);
            paint.setColor(Color.YELLOW);

            // The background is set once here; onDraw sets it again on each overlay frame.
            backgnd = getResources().getDrawable(R.drawable.background);
			selectimage = BitmapFactory.decodeResource(getResources(), R.drawable.select);
            selectimage1 = BitmapFactory.decodeResource(getResources(), R.drawable.select1);
            selectimage2 = BitmapFactory.decodeResource(getResources(), R.drawable.deselect);
            selectimage3 = BitmapFactory.decodeResource(getResources(), R.drawable.deselect1);
            setBackgroundDrawable(backgnd);
            randomiseSets();
			initialise();	
			randomise();			
			Assign();
			
			// Both arrows have to be decoded before the first touch arrives, because onTouchEvent
			// reads their width and height on every event.
			arrowimage1=BitmapFactory.decodeResource(getResources(), R.drawable.arrow1);
	         arrowimage2=BitmapFactory.decodeResource(getResources(), R.drawable.arrow2);
	         // Values of theme outside 1 to 5 match no case, so namepage keeps no bitmap.
	         switch (theme) {
					case 1:
			         	namepage = BitmapFactory.decodeResource(getResources(), R.drawable.celebrities);
						break;
					case 2:
			         	namepage = BitmapFactory.decodeResource(getResources(), R.drawable.animation);
						break;
					case 3:
			         	namepage = BitmapFactory.decodeResource(getResources(), R.drawable.underwater);
						break;
					case 4:
			         	namepage = BitmapFactory.decodeResource(getResources(), R.drawable.carswithmodels);
						break;
					case 5:
			         	namepage = BitmapFactory.decodeResource(getResources(), R.drawable.zodiac);
						break;
					}
			// The splash thread is started once per view, and runs until onDetachedFromWindow
			// interrupts it.
			t = new Thread(this);
			// The thread starts while the constructor is still running. flag begins at 2, a
			// resting state, so run() only sleeps until an arrow is touched.
			t.start();
			setFocusable(true);
		}
	
		/**
		 * Shuffles 0..3 by swapping each position with a random position anywhere in the array.
		 * Every step is a swap, so the result is always a permutation and each variant appears
		 * exactly once in selecta. It runs once per view, so every four completed rounds repeat
		 * the same order.
		 */
		private void randomiseSets()
		 {
			
			 int myArray[] = {0,1,2,3};
			 Random r=new Random();	
		
			 for(int i=0;i < 4;i++){
			        // ptr ranges over the whole array, not only the positions after i. Trace with
			        // ptr = 2, 0, 3, 1 for i = 0..3: {0,1,2,3} becomes {2,1,0,3}, then {1,2,0,3},
			        // then {1,2,3,0}, and ends as {1,0,3,2}.
			        int ptr=r.nextInt(myArray.length);
			     
			        int tmp = myArray[i];
			        myArray[i] = myArray[ptr];
			        myArray[ptr] = tmp;
			  }
			 
			for(int i=0;i<4;i++)
		     {
		        selecta[i]=myArray[i];

		        System.out.println("poselect["+i+"]"+selecta[i]);
			 }	
		 }
		
		 /**
		  * Fills imagex and imagey for cells 1..noOfImages from fixed tables. At level 1 the 3x3
		  * grid starts at (10, 80) with a 100 pixel pitch, so cell 5 sits at (110, 180). Otherwise
		  * a 4x4 grid starts at the same corner with a 75 pixel pitch, so cell 6 sits at (85,
		  * 155). noOfImages must already match the level because it bounds the copy, and the touch
		  * regions in onTouchEvent use the same numbers.
		  */
		 private void initialise() {
			 if(level==1){
		        int image1x[] = {10,110,210,10,110,210,10,110, 210};
		        int image1y[] = {80,80,80,180,180,180,280,280,280};
				for(int i=1;i<=noOfImages;i++)
				 {
					// Cells are numbered from 1 and table entries from 0, hence the i-1.
					imagex[i]=image1x[i-1]; 
					imagey[i]=image1y[i-1];   
		        }
		}
			 else{
				 int image1x[] = {10,85,160,235,10,85,160,235,10,85,160,235,10,85,160,235};
			        int image1y[] = {80,80,80,80,155,155,155,155,230,230,230,230,305,305,305,305};
					for(int i=1;i<=noOfImages;i++)
					 {
			    		imagex[i]=image1x[i-1]; 
			    		imagey[i]=image1y[i-1];   
			        }
			}
		}
		/**
		 * Writes a fresh random permutation of 1..9 or 1..16 into pos2[1..], using the same
		 * swap-with-any-position shuffle as randomiseSets. If the shuffle happens to leave every
		 * number in place, the first puzzle frame finds each piece already home and counts the
		 * level as solved.
		 */
		private void randomise() {
			if(level==1){
		        int myArray[] ={1, 2, 3, 4, 5, 6, 7, 8, 9}; 
			     Random r=new Random();

			     for(int i=0;i < 9;i++){
			        // Same shuffle step as in randomiseSets: position i swaps with any of the nine
			        // positions, itself included.
			        int ptr=r.nextInt(myArray.length);
			     
			        int tmp = myArray[i];
			        myArray[i] = myArray[ptr];
			        myArray[ptr] = tmp;
			        			        			        
			 }
			     for(int i=1;i<=9;i++)
			     {
			        // Shifts the 0-based shuffle into the 1-based arrangement. For example, a
			        // shuffle that starts {3, 1, ...} puts piece 1 in cell 3 and piece 2 in cell
			        // 1.
			        pos2[i]=myArray[i-1];

			        System.out.println("pos["+i+"]"+pos2[i]);
				}
			}			
				else{
			        int myArray[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16}; 
				     Random r=new Random();
				     for(int i=0;i < 16;i++)
				     {
				        // At level 2 the swap partner ranges over all sixteen positions.
				        int ptr=r.nextInt(myArray.length);				     
				        int tmp = myArray[i];
				        myArray[i] = myArray[ptr];
				        myArray[ptr] = tmp;           			        
				     }
				     for(int i=1;i<=16;i++)
				     {
				        // Entries 10 to 16 of pos2 are only meaningful at level 2; at level 1 they
				        // keep older values, but no loop reads past noOfImages.
				        pos2[i]=myArray[i-1];

				        System.out.println("pos["+i+"]"+pos2[i]);
					}
				}	
			}
	
		/**
		 * Runs every frame because it ends with invalidate. Each frame it shows the level-complete
		 * overlay if a grid was just solved, draws the splash or the arrow that brings the splash
		 * back, and draws the title. While the splash is away and a level is in play, it rebuilds
		 * the cell bitmaps, draws the grid, tests for a solved grid and moves the pick-and-swap
		 * state one step, using pos from the last touch. A swap made in this frame is only seen in
		 * the next one, because the cells are drawn before the swap.
		 */
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// Overlay branch, entered from the frame after a solved grid is found. It counts time
			// up to 26 frames and then moves to the next level.
			if(nottakeactionnow == false){

				// The background and the overlay bitmap are decoded again on each of the 26
				// overlay frames.
				backgnd = getResources().getDrawable(R.drawable.background);
				setBackgroundDrawable(backgnd);
				// level is still the level just solved, so level1 follows the 3x3 grid and
				// gameover3 follows the 4x4 grid.
				if(level==1){
					displayimage = BitmapFactory.decodeResource(getResources(), R.drawable.level1);		
					canvas.drawBitmap(displayimage,6, 130, paint);
				}
				else if(level>1){
					displayimage = BitmapFactory.decodeResource(getResources(), R.drawable.gameover3);		
					canvas.drawBitmap(displayimage,6, 130, paint);
				}	
				// time starts at 0, so the 26th overlay frame raises it to 26 and passes the test.
				// It is reset so that the next overlay counts from 0 again.
				time++;			
					if(time>25){			
					// calllevelcompleted sets check back to true, so the redraw at the end of this
					// frame still happens.
					check=false;
					time=0;
					calllevelcompleted();				
					}			
				}							
			// Flags 0 and 2 mean the splash is moving back or resting, so it is drawn together
			// with the arrow that sends it away, and the puzzle is hidden this frame. Flags 1 and
			// 3 hide the splash at once and show the other arrow; splashimagex keeps changing in
			// run(), but it only matters again when the splash comes back.
			if((flag == 0) || (flag==2)){	
				canvas.drawBitmap(splashimage,splashimagex, splashimagey, paint);
				drawableflag=false;
				canvas.drawBitmap(arrowimage1,arrow1imagex, arrow1imagey, paint);
			}			
			else{
				canvas.drawBitmap(arrowimage2,arrow2imagex, arrow2imagey, paint);
			drawableflag=true;
			}
			// The title is drawn after the splash, so where the two overlap the title is on top.
			canvas.drawBitmap(namepage,namepagex, namepagey, paint);
			
					
			// Both conditions must hold: the splash is away, and no solved level is waiting for
			// its overlay.
			if(drawableflag && nottakeactionnow){	
		              // Rebuilding image[] each frame keeps it in step with pos2 after a swap made
		              // in the previous frame. It decodes 9 or 16 bitmaps on every such frame.
		              Assign();       
					  // After a second pick flag1 is 1 and this counts frames. pos is forced to
					  // 40, so a touch recorded in the meantime can't start a new pick.
					  if(flag1==1){   
		                  ondrawtime++;
		                  pos = 40; 
		           }
		            // Trace: the second pick happens in frame N and sets flag1. Frame N+1 makes
		            // ondrawtime 1, and frame N+2 makes it 2, which passes this test and clears
		            // flag1. From then on onTouchEvent accepts touches again, and pos4 no longer
		            // blocks its cell.
		            if(ondrawtime>1){   		 		
		 		        flag1=0;
		 		        ondrawtime=0;
		 		        pos = 40;		 		
		 		        pos4 = 40; 
		 		    
		             }	
					
	            	 // Each cell i shows the bitmap that Assign placed there, so image[i] has to
	            	 // be set for every cell 1..noOfImages.
	            	 for(int i=1;i<=noOfImages;i++)
			    	 {
	            		 canvas.drawBitmap(image[i], imagex[i], imagey[i], paint); 
		        	 }	
	            	// walks the tiles that are already in place, stopping at the first misplaced one
	            	for(int i=1;i<=noOfImages && pos2[i]==i;i++){
	            			// At level 1, reaching i = 8 means pieces 1 to 8 are in place; because
	            			// pos2 is a permutation, piece 9 must be in cell 9 as well, so the
	            			// whole 3x3 grid is solved.
	            			if(i>=8 && level==1){	  
	            				sound.play(Sound.WINNER);
	            				firsttime = false;   
	            				secondtime = false;  	
	            				// Clearing nottakeactionnow sends the following frames into the
	            				// overlay branch and keeps them out of this one. The rest of this
	            				// frame still runs, but with firsttime and secondtime both false
	            				// no pick is taken.
	            				nottakeactionnow=false;
	            			}
	            			else if(i>=16){
		            				firsttime = false;   
		            				secondtime = false;  	
		            				nottakeactionnow=false;
	            			}
	        	    }
	            	// First pick: an in-range cell other than the one pos4 blocks becomes pos1 and
	            	// is highlighted. firsttime is then cleared, so the next touch goes to the
	            	// second-pick step.
	            	if(firsttime)
	      		    {
		           if (pos >=1 && pos <= noOfImages)
		           {     			            
		                // While pos4 holds the second cell of the last swap, that cell is refused
		                // as a new first pick.
		                if(pos!=pos4){		
		                	// pos1 keeps this cell until the swap below puts 40 back.
		                	pos1 = pos;
		                // A complete swap plays EAT three times: here on the first pick, again on
		                // the second pick, and again at the swap itself. The last two fall in the
		                // same frame.
		                sound.play(Sound.EAT); 		                	
		                // Every case reads the corner of cell pos1 from imagex and imagey. The
		                // range test above has already limited pos1 to 1..noOfImages.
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
		                }
		                if(level==1){
			                canvas.drawBitmap(selectimage,imagexpos, imageypos, paint);			    	
		                }
		                else{
		                	canvas.drawBitmap(selectimage1,imagexpos, imageypos, paint);
		                }

		            	// pos goes back to 40, so this touch is not reused as the second pick
		            	// further down in the same frame.
		            	pos = 40;      	
		            	firsttime = false;   
		            	// Only the final state of this nested loop is used: check ends true and
		            	// secondtime becomes true, so the next valid touch is taken as the second
		            	// pick.
		            	for(int i=0;i<100;i++){    
		            		for(int j=0;j<100;j++){  

		            			check=false;
		            		}
		            		if(i>=99){
		            			check=true;
			    				secondtime = true; 
		            		}
		            	}
		                System.out.println("pos1="+pos1);
		                }   
		             }
	      }
	      // Second pick: a touch on any cell other than pos1 while secondtime is set. Touching the
	      // first cell again leaves pos equal to pos1 and is skipped here, so it neither swaps nor
	      // cancels the first pick.
	      if(pos!=pos1){
	    	  if(secondtime){
		            // The range test also filters out the 40 that the first-pick step put into pos
		            // earlier in this frame.
		            if (pos >=1 && pos <= noOfImages)
		            {     			            
		    
		    	        // pos3 can be any in-range cell other than pos1; the two cells don't need
		    	        // to be next to each other.
		    	        pos3 = pos;
		                	    	

		               	sound.play(Sound.EAT);        
		                // Blocks touches for the next two frames; see the counter at the top of
		                // the puzzle branch.
		                flag1=1;

		                // As in the first-pick switch, each case only reads the corner of cell
		                // pos3.
		                switch(pos3) 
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
		                }
		                 // The second pick is drawn with a different highlight bitmap from the
		                 // first, again chosen by level.
		                 if(level==1){
		                canvas.drawBitmap(selectimage2,imagexpos, imageypos, paint);
		                 }
		            else{
		            	canvas.drawBitmap(selectimage3,imagexpos, imageypos, paint);
		            }
		                 // secondtime is cleared, and firsttime stays false until the swap below
		                 // runs, so no pick is taken between the two steps.
		                 pos = 40;      	
		                 secondtime = false;      
		                 System.out.println("pos3="+pos3);
		            }     
	    	  }
	      }
	         // With both picks set, the pieces shown in those two cells are swapped. This runs in
	         // the same frame as the second pick, because pos3 has just been set above.
	         if(pos1 >=1 && pos1<= noOfImages)
	         {
	        	 if(pos3 >= 1 && pos3<= noOfImages)
		         {
	        		 System.out.println("pos inside");
	        		 // The searches below overwrite position1 and position2. The starting values 1
	        		 // and 2 would only be used if a search found no match, which can't happen
	        		 // while pos2 is a permutation of 1..noOfImages and both picks are in range.
	        		 int position1=1,position2=2,temp;
		         	// Cases 1 to 16 share one body, so the switch only admits pos1 in 1..16; the
		         	// enclosing test has already narrowed it to 1..noOfImages.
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
		        	case 16:
		        		System.out.println("swapping"); 
		        		sound.play(Sound.EAT); 		
		        		// Finds the piece currently in cell pos1, that is, the index i with
		        		// pos2[i] equal to pos1. The next loop does the same for pos3.
		        		for(int i=1;i<=noOfImages;i++){        			
		        			if(pos2[i]==pos1){
		        				position1=i;
		        			} 	  
		        	   }
		        		for(int i=1;i<=noOfImages;i++){        			
		        			if(pos2[i]==pos3){
		        				position2=i;
		        			} 	  
		        	   }
		        		// Swapping the two entries moves each piece into the other's cell.
		        		// Example: pos2[1] = 3, pos2[2] = 1, pos1 = 1, pos3 = 3 give position1 = 2
		        		// and position2 = 1. After the swap pos2[1] = 1 and pos2[2] = 3, so piece
		        		// 1 is home in cell 1 and piece 2 now sits in cell 3.
		        		temp=pos2[position1];
		        		pos2[position1]=pos2[position2];
		        		pos2[position2]=temp;    
		        		// pos4 remembers the second cell until the frame counter clears it. pos1
		        		// and pos3 go back to 40, so this swap runs only once.
		        		pos4 = pos3;
		        		pos3 = 40;
		        		pos1 = 40;
		            	// As with the loop after the first pick, only the final state counts:
		            	// check ends true and firsttime is set, so the next touch starts a new
		            	// pair.
		            	for(int i=0;i<50;i++){    
		            		for(int j=0;j<50;j++){  

		            			check=false;
		            		}
		            		if(i>=49){
		            			check=true;
		            			firsttime = true;        		        	    			            			
		    	        	    				
		            		}		            	
		            	}	
		        	 }        	    
		         }			
			}
			}
			// Schedules the next frame. Every path through this method leaves check true here, so
			// onDraw is called again.
			if(check == true)
				invalidate();
		}
		
		/***********************************************************
		 *  SETS THE IMAGES
		 * 
		 *************************************************************/
		private void Assign() {	
			// Puts piece k's bitmap in image[pos2[k]], so that onDraw, which draws image[i] at
			// cell i, shows piece k in the cell that pos2 gives it. Category theme and variant
			// selecta[number] pick the resources. Level 1 also sets splashimage.
			if(level==1){
		// Expects theme in 1..5. Other values match no case and assign no bitmaps.
		switch(theme){
		// Every category has four variants chosen by selecta[number]. Because that entry comes
		// from a permutation of 0..3, one of the four cases always matches. At level 1 each
		// variant loads nine pieces plus the splash picture.
		case 1:           	
            // number changes only in calllevelcompleted, so all frames of one level load the same
            // variant.
            switch(selecta[number])       	    	
       	 {
       	case 0:
       	      
       	    // Piece k's resource goes into image[pos2[k]], the cell that piece k occupies. With
       	    // pos2[1] = 5, for instance, the first piece's bitmap is drawn in cell 5.
       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_19);
       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_29);
       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_39);
       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_49);
			image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_59);
       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_69);
       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_79);
            image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_89);
            image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_99);
			// Only this level 1 branch sets splashimage, so during level 2 the splash still shows
			// this variant's picture.
			splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.cela);
       	    break; 
       	// In this case and the later ones splashimage is assigned before the ninth piece; the
       	// order of these independent assignments does not change the result.
       	case 1:

       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_19);
       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_29);
       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_39);
       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_49);
			image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_59);
       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_69);
       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_79);
       	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_89);
			splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.celb);
			image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_99);
       	    break;
   
       	case 2:

       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_19);
       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_29);
       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_39);
       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_49);
			image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_59);
       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_69);
       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_79);
       	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_89);
			splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.celc);
			image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_99);
 
			break;
       	case 3:
       	   
       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_19);
       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_29);
       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_39);
       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_49);
			image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_59);
       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_69);
       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_79);
      	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_89);
			splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.celd);
			image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_99);
       	    break;
       	    
       		}
     	// This break leaves the theme switch. Without it category 1 would fall through into
     	// category 2 and overwrite the pieces with that category's bitmaps.
     	break;
					
		// Category 2 follows the same pattern: four variants, each with nine pieces and a splash
		// picture.
		case 2:
				switch(selecta[number])       	    	
		        	 {
		        	case 0:    
                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_19);
                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_29);
                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_39);
                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_49);
			            image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_59);
                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_69);
                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_79);
                        image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_89);
						splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.ania);
						image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_99);
                        break; 
                    case 1:

	                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_19);
	                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_29);
	                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_39);
	                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_49);
						image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_59);
	                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_69);
	                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_79);
	                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_89);
						splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.anib);
						image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_99);
                        break;
                    case 2:

                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_19);
                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_29);
                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_39);
                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_49);
						image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_59);
                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_69);
                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_79);
                        image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_89);
						splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.anic);
						image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_99);
                        break;
                    case 3:

                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_19);
                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_29);
                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_39);
                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_49);
						image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_59);
                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_69);
                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_79);
						image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_89);
						splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.anid);
						image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_99);
                        break;    
				}  
  		// Ends category 2 so that category 3 is not also loaded.
  		break;
					
		// Category 3 follows the same pattern.
		case 3:
           switch(selecta[number])       	    	
     	 {
     	case 0:
	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_19);
        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_29);
        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_39);
        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_49);
		image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_59);
        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_69);
        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_79);
	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_89);
		splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.unda);
		image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_99);
       	break;
     	    
     	case 1:

        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_19);
        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_29);
        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_39);
        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_49);
		image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_59);
        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_69);
        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_79);
		image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_89);
		splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.undb);
		image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_99);
        break;

     	case 2:

        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_19);
        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_29);
        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_39);
        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_49);
		image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_59);
        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_69);
        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_79);
		image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_89);
		splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.undc);
		image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_99);
        break;
     	case 3:

        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_19);
        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_29);
        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_39);
        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_49);
		image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_59);
        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_69);
        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_79);
		image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_89);
		splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.undd);
		image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_99);
        break;
		}  
  		break;  
		// Category 4 follows the same pattern.
		case 4:
                switch(selecta[number])       	    	
  		    	 {
  		    	case 0:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_99);
       	             break;
  		    	case 1:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_89);
                    splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.carb);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_99);
  		    		    break;
	    	case 2:
                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.carc);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_99);
                    break;
  		    	case 3:
                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_79);
					image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.card);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_99);
  		    		break;       
  		    	}  
   		break;
   		// Category 5 is the last one. Theme values beyond it assign nothing, so image and
   		// splashimage keep whatever they held before.
   		case 5:
                 switch(selecta[number])       	    	
   		    	 {
   		    	case 0:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_79);
				    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.zoda);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_99);
       	             break;
   		    	case 1:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.zodb);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_99);
   		    		break;
				     
		   	case 2:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_49);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_59);
                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.zodc);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_99);
				     break;
		   	case 3:

                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_19);
                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_29);
                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_39);
                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_49);
                    image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_59);
					image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_69);
                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_79);
                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_89);
					splashimage = BitmapFactory.decodeResource(getResources(), R.drawable.zodd);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_99);
				     break;
   		    	}  
    		break;  
		   	}
			}
			else{
				// Level 2 uses the same theme and variant switches, but with sixteen pieces per
				// variant and no splash picture. It needs pos2[1..16] to hold a permutation of
				// 1..16, which randomise provides once level is 2.
				switch(theme){
				// Category 1 at level 2.
				case 1:           	
		            switch(selecta[number])       	    	
		       	 {
		       	case 0:
		       	      
		       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_1);
		       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_2);
		       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_3);
		       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_4);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_5);
		       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_6);
		       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_7);
		            image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_8);
		            image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_9);
		            // Pieces 10 to 16 exist only in this branch; their cells come from the 4x4
		            // table in initialise.
		            image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_10);
		             image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_11);
		             image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_12);
		             image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_13);
		            image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_14);
		             image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_15);
		             image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.cela_16);
		       	    break; 
		       	case 1:

		       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_1);
		       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_2);
		       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_3);
		       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_4);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_5);
		       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_6);
		       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_7);
		       	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_8);
		       	    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_9);
		       	    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_10);
		       	    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_11);
		       	    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_12);
                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_13);
		       	    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_14);
		       	    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_15);
		       	    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.celb_16);
		       	    break;
		   
		       	case 2:

		       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_1);
		       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_2);
		       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_3);
		       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_4);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_5);
		       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_6);
		       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_7);
		       	    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_8);
		       	    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_9);
		       	    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_10);
		       	    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_11);
		       	    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_12);
		       	    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_13);
		       	    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_14);
		       	    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_15);
		       	    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.celc_16);
		       	    break;
		       	case 3:
		       	   
		       	    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_1);
		       	    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_2);
		       	    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_3);
		       	    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_4);
					image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_5);
		       	    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_6);
		       	    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_7);
		            image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_8);
					image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_9);
		       	    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_10);
		       	    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_11);
		       	    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_12);
		       	    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_13);
		       	    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_14);
		       	    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_15);
		       	    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.celd_16);
		       	    break;
		       	    
		       		}
		     	// Ends the category 1 case at level 2, for the same reason as at level 1.
		     	break;
							
				// Category 2 at level 2, with the same sixteen-piece pattern.
				case 2:
						switch(selecta[number])       	    	
				        	 {
				        	case 0:    
		                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_1);
		                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_2);
		                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_3);
		                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_4);
							    image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_5);
		                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_6);
		                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_7);
		                        image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_8);
		                        image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_9);
		                        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_10);
			                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_11);
		                        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_12);
		                        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_13);
			                    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_14);
		                        image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_15);
		                        image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.ania_16);
		                        break; 
		                    case 1:

			                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_1);
			                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_2);
			                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_3);
			                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_4);
								image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_5);
			                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_6);
			                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_7);
			                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_8);
			                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_9);
			                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_10);
			                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_11);
			                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_12);
			                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_13);
				                image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_14);
			                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_15);
			                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.anib_16);
								 break;
		                    case 2:

		                    	image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_1);
			                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_2);
			                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_3);
			                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_4);
								image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_5);
			                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_6);
			                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_7);
			                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_8);
			                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_9);
			                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_10);
			                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_11);
			                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_12);
			                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_13);
				                image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_14);
			                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_15);
			                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.anic_16);
								break;
		                    case 3:

		                    	image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_1);
			                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_2);
			                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_3);
			                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_4);
								image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_5);
			                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_6);
			                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_7);
			                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_8);
			                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_9);
			                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_10);
			                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_11);
			                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_12);
			                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_13);
				                image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_14);
			                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_15);
			                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.anid_16);
		                        break;    
						}  
		  		break;
							
				// Category 3 at level 2, with the same sixteen-piece pattern.
				case 3:
		           switch(selecta[number])       	    	
		     	 {
		     	case 0:
			    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_1);
		        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_2);
		        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_3);
		        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_4);
				image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_5);
		        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_6);
		        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_7);
			    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_8);
			    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_9);
		        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_10);
		        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_11);
		        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_12);
		        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_13);
			    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_14);
		        image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_15);
		        image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.unda_16);
		       	break;
		     	    
		     	case 1:

		        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_1);
		        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_2);
		        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_3);
		        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_4);
				image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_5);
		        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_6);
		        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_7);
				image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_8);
				image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_9);
		        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_10);
		        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_11);
		        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_12);
		        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_13);
				image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_14);
		        image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_15);
		        image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.undb_16);
		        break;

		     	case 2:

		        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_1);
		        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_2);
		        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_3);
		        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_4);
				image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_5);
		        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_6);
		        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_7);
				image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_8);
				image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_9);
		        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_10);
		        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_11);
		        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_12);
		        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_13);
				image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_14);
		        image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_15);
		        image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.undc_16);
		        break;
		     	case 3:

		        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_1);
		        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_2);
		        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_3);
		        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_4);
				image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_5);
		        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_6);
		        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_7);
				image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_8);
				image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_9);
		        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_10);
		        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_11);
		        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_12);
		        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_13);
				image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_14);
			    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_15);
			    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.undd_16);
		        break;
				}  
		  		break;  
				// Category 4 at level 2, with the same sixteen-piece pattern.
				case 4:
		                switch(selecta[number])       	    	
		  		    	 {
		  		    	case 0:

		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_4);
							image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_5);
		                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_6);
		                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_7);
		                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_8);
		                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_9);
		                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_10);
		                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_11);
		                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_12);
		                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_13);
		                    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_14);
		                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_15);
		                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.cara_16);
		       	                    break;
		  		    	case 1:

		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_4);
							image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_5);
		                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_6);
		                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_7);
		                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_8);
		                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_9);
		                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_10);
		                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_11);
		                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_12);
		                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_13);
		                    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_14);
		                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_15);
		                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.carb_16);
		  		    		    break;
					    	case 2:
		                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_1);
		                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_2);
		                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_3);
		                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_4);
								image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_5);
		                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_6);
		                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_7);
		                        image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_8);
		                        image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_9);
		                        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_10);
		                        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_11);
		                        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_12);
		                        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_13);
		                        image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_14);
			                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_15);
			                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.carc_16);
		                        break;
		  		    	case 3:
		                        image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_1);
		                        image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_2);
		                        image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_3);
		                        image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_4);
								image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_5);
		                        image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_6);
		                        image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_7);
		                        image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_8);
		                        image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_9);
		                        image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_10);
		                        image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_11);
		                        image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_12);
		                        image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_13);
		                        image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_14);
			                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_15);
			                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.card_16);
		  		    		break;       
		  		    	}  
		   		break;
		   		// Category 5 at level 2, with the same sixteen-piece pattern.
		   		case 5:
		                 switch(selecta[number])       	    	
		   		    	 {
		   		    	case 0:

		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_4);
							image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_5);
		                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_6);
		                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_7);
						    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_8);
						    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_9);
		                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_10);
		                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_11);
		                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_12);
		                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_13);
		                    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_14);
			                image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_15);
			                image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.zoda_16);
		       	             break;
		   		    	case 1:

		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_4);
							image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_5);
		                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_6);
		                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_7);
		                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_8);
		                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_9);
		                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_10);
			                image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_11);
			                image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_12);
			                image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_13);
			                image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_14);
			                image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_15);
			                image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodb_16);
		   		    		break;
						     
				   	case 2:
		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_4);
							image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_5);
		                    image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_6);
		                    image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_7);
		                    image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_8);
		                    image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_9);
		                    image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_10);
			                image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_11);
			                image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_12);
			                image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_13);
			                image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_14);
			                image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_15);
			                image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodc_16);
					     break;
			   	case 3:

		                    image[pos2[1]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_1);
		                    image[pos2[2]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_2);
		                    image[pos2[3]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_3);
		                    image[pos2[4]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_4);
		                    image[pos2[5]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_5);
							image[pos2[6]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_6);
                            image[pos2[7]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_7);
							image[pos2[8]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_8);
							image[pos2[9]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_9);
                            image[pos2[10]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_10);
		                    image[pos2[11]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_11);
		                    image[pos2[12]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_12);
		                    image[pos2[13]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_13);
		                    image[pos2[14]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_14);
		                    image[pos2[15]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_15);
		                    image[pos2[16]] = BitmapFactory.decodeResource(getResources(), R.drawable.zodd_16);
					     break;
		   		    	}  
		    		break;  
				   	}
				}
		}
		
		/**
		 * Moves on after the overlay. Level 1 becomes level 2 with 16 cells and the same variant;
		 * level 2 becomes level 1 with 9 cells and the next variant in selecta. Example: finishing
		 * level 2 with number 3 gives level 3, which passes the test, so number becomes 4 and then
		 * 0, and level goes back to 1. image[] is not refilled here but by the next Assign in
		 * onDraw.
		 */
		private void calllevelcompleted() 
		 {
		 	level++; 
		 	// noOfImages is set before initialise and randomise, which both read it; the branch
		 	// below may put it back to 9.
		 	noOfImages = 16;
		 	if(level>2)
		 	{	 		
		 		// The next entry of selecta brings up the next variant in the shuffled order.
		 		number++;
		 		if(number>=4)
			 	{
		 			number=0;
			 	}	
		 		level=1;
		 		noOfImages = 9;
		 	}
		 	// initialise and randomise must follow the changes to level and noOfImages, because
		 	// they branch on level and loop up to noOfImages.
		 	initialise();
		 	randomise();
		 	// firsttime is set so that the first touch on the new grid starts a pair. pos1 and
		 	// pos3 are already 40 after the last swap.
		 	firsttime=true;
		 	// Ends the overlay and brings back the puzzle branch, whose first Assign fills image[]
		 	// for the new arrangement.
		 	nottakeactionnow=true;
		 	check=true;
		 }
	
		/**
		 * Only records input: which arrow was hit goes into flag, and which cell was hit goes into
		 * pos, for onDraw to act on in its next frame. It returns true for every event, so the
		 * view gets the whole gesture, and each down, move and up event may overwrite pos; the
		 * last position reported before the next frame is the one used. While flag1 is not 0 the
		 * event is consumed but ignored.
		 */
		public boolean onTouchEvent(MotionEvent event) {
			if(flag1==0)
		        {
		            int touchx = (int)event.getX();
		            int touchy = (int)event.getY();
		            System.out.println("touchx"+touchx);
		            System.out.println("touchy"+touchy);
		            // Arrow hits are tested against each bitmap's own width and height, with both
		            // edges inclusive, whichever arrow is currently drawn.
		            if(touchx>=arrow1imagex && touchx<=arrow1imagex+arrowimage1.getWidth()
		                       && touchy>=arrow1imagey && touchy<=arrow1imagey+arrowimage1.getHeight())
		            {
		            	// Starts the splash moving off; run() carries on from here.
		            	flag = 1;
		            }
		            else if(touchx>=arrow2imagex && touchx<=arrow2imagex+arrowimage2.getWidth()
		                       && touchy>=arrow2imagey && touchy<=arrow2imagey+arrowimage2.getHeight()){
		                // Starts the splash moving back into view.
		                flag=0;
		            }
		            // The arrows sit at y 420 and below, past the lowest grid edge of 380, so a
		            // single touch never sets both flag and pos.
		            if(level==1){
			            // Level 1 cells are 100 pixels square, starting at (10, 80). Bounds are
			            // inclusive on both sides and tested in order, so a touch on a shared edge
			            // goes to the lower-numbered cell: x 110, y 150 gives cell 1, not cell 2.
			            if(touchx>=10 && touchx<=110 && touchy>=80 && touchy<=180)
			            {
			            	pos = 1;
			            }
			            else if(touchx>=110 && touchx<=210 && touchy>=80 && touchy<=180)
			            {
			             pos = 2;
			            }
			            else if(touchx>=210 && touchx<=310 && touchy>=80 && touchy<=180)
			            {
			             pos = 3;
			            }
			            else if(touchx>=10 && touchx<=110 && touchy>=180 && touchy<=280)
			            {
			             pos = 4;
			            }
			            else if(touchx>=110 && touchx<=210 && touchy>=180 && touchy<=280)
			            {
			             pos = 5;
			            }
			            else if(touchx>=210 && touchx<=310 && touchy>=180 && touchy<=280)
			            {
			             pos = 6;
			            }
			            else if(touchx>=10 && touchx<=110 && touchy>=280 && touchy<=380)
			            {
			             pos = 7;
			            }
			            else if(touchx>=110 && touchx<=210 && touchy>=280 && touchy<=380)
			            {
			             pos = 8;
			            }
			            else if(touchx>=210 && touchx<=310 && touchy>=280 && touchy<=380)
			            {
			             // A touch outside every cell leaves pos unchanged.
			             pos = 9;
			            }
            }
		         else{
			            // Level 2 cells are 75 pixels square from the same corner. For example, x
			            // 100, y 200 falls within x 85..160 and y 155..230, which is cell 6.
			            if(touchx>=10 && touchx<=85 && touchy>=80 && touchy<=155)
			            {
			            	pos = 1;
			            }
			            else if(touchx>=85 && touchx<=160 && touchy>=80 && touchy<=155)
			            {
			             pos = 2;
			            }
			            else if(touchx>=160 && touchx<=235 && touchy>=80 && touchy<=155)
			            {
			             pos = 3;
			            }
			            else if(touchx>=235 && touchx<=310 && touchy>=80 && touchy<=155)
			            {
			             pos = 4;
			            }
			            else if(touchx>=10 && touchx<=85 && touchy>=155 && touchy<=230)
			            {
			             pos = 5;
			            }
			            else if(touchx>=85 && touchx<=160 && touchy>=155 && touchy<=230)
			            {
			             pos = 6;
			            }
			            else if(touchx>=160 && touchx<=235 && touchy>=155 && touchy<=230)
			            {
			             pos = 7;
			            }
			            else if(touchx>=235 && touchx<=310 && touchy>=155 && touchy<=230)
			            {
			             pos = 8;
			            }
			            else if(touchx>=10 && touchx<=85 && touchy>=230 && touchy<=305)
			            {
			             pos = 9;
			            }
			            else if(touchx>=85 && touchx<=160 && touchy>=230 && touchy<=305)
			            {
			             pos = 10;
			            }
			            else if(touchx>=160 && touchx<=235 && touchy>=230 && touchy<=305)
			            {
			             pos = 11;
			            }
			            else if(touchx>=235 && touchx<=310 && touchy>=230 && touchy<=305)
			            {
			             pos = 12;
			            }
			            else if(touchx>=10 && touchx<=85 && touchy>=305 && touchy<=380)
			            {
			             pos = 13;
			            }
			            else if(touchx>=85 && touchx<=160 && touchy>=305 && touchy<=380)
			            {
			             pos = 14;
			            }
			            else if(touchx>=160 && touchx<=235 && touchy>=305 && touchy<=380)
			            {
			             pos = 15;
			            }
			            else if(touchx>=235 && touchx<=310 && touchy>=305 && touchy<=380)
			            {
			             // The last region ends at x 310 and y 380, the same outer edges as the
			             // 3x3 grid.
			             pos = 16;
			            }
		            }
		        }
		        return true;
		    }

		// The view leaves its window when the activity is destroyed; its thread and sounds go
		// with it.
		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			// interrupt() makes the sleep in run() throw, or makes the next sleep throw at once if
			// the thread is between sleeps, and run() then returns.
			t.interrupt();
			// Releases the sounds loaded in Sound's constructor; no sound can be played after
			// this.
			sound.soundPool.release();
		}

		/**
		 * Wraps a SoundPool loaded with three sounds from res/raw, keyed by the EAT, WINNER and
		 * BITE constants, and plays them at the music stream's current volume. It is an inner
		 * class, so it uses the enclosing view's context.
		 */
		class Sound
	       {
	           private SoundPool soundPool;
	        
	           private HashMap<Integer, Integer> soundPoolMap;
	        
	           Sound()
	           {
	               // Up to 4 sounds can play at once on the music stream; the third argument is
	               // the source quality setting.
	               soundPool = new SoundPool(4,
	                     AudioManager.STREAM_MUSIC, 100);
	               soundPoolMap = new HashMap<Integer, Integer>();
	               
	                // load() returns a sound ID for each resource; the map ties each public
	                // constant to that ID so callers never handle the IDs themselves.
	                soundPoolMap.put( EAT, soundPool.load(getContext(), R.raw.eat, 1) );
	            	soundPoolMap.put( WINNER, soundPool.load(getContext(), R.raw.winner, 2) );
	                soundPoolMap.put( BITE, soundPool.load(getContext(), R.raw.bite, 3) );
	           }
	        
	           /**
	            *  Plays the given sound at the current music stream volume.
	            */
	           public void playSound(int sound) 
	           {
	               // The volume is read again on every play, so a change to the music volume
	               // applies to the next sound.
	               AudioManager audioManager = 
	                     (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
	               float actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	               float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	               // Scales the current level to 0..1 for SoundPool. Example: music volume 6 out
	               // of a maximum of 15 gives 0.4, used for both the left and right channels.
	               float volume = actVolume / maxVolume;
	                   // get() is unboxed straight away, so sound must be one of the three keys.
	                   // play() only passes those.
	                   soundPool.play(soundPoolMap.get(sound),volume, volume, 1, 0, 1f);
	           }
	        
	           /* Public Constants*/
	           public static final int EAT = 1;
	           public static final int WINNER = 2;
	           public static final int BITE = 3;

	           /**
	            * Any value other than the three constants matches no case and plays nothing.
	            */
	           public void play(int soundPriority)
	           {
	               switch (soundPriority) {
	                  case EAT:
	                     playSound(EAT);
	                     break;
	                  case WINNER:
	                     playSound(WINNER);
	                     break;
	                  case BITE:
	                     playSound(BITE);
	                     break;
	               }
	           }
	        }

		/**
		 * Body of the splash thread. Touching the first arrow sets flag to 1, and each step adds 1
		 * to splashimagex; touching the second sets flag to 0, and each step subtracts 1. Flags 2
		 * and 3 are resting states in which the loop only sleeps.
		 */
		public void run() {
            
			// The loop runs at one step per 20 ms until the thread is interrupted.
			while(true){
				
                if(flag==1){	 
                	  splashimagex++; 	 

                // Example: with a view 320 pixels wide, the 321st step from 0 takes x to 321,
                // which passes the test, about 6.4 seconds after the touch; x is then parked at
                // 320 and flag becomes 3. getWidth() is read at that moment, so the distance
                // follows the view's width while the parked position is always 320.
                if(splashimagex>getWidth()){	
                	splashimagex=320;
                flag=3;
                }
                }
                if(flag==0){
                splashimagex--;
                // Coming back from 320 takes 320 steps, about 6.4 seconds. The splash then rests
                // at x 0 with flag 2, where neither flag test matches.
                if(splashimagex<=0){
                splashimagex=0;
                flag=2;
                }
                }
               
                try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					// Returning ends the thread; this is how onDetachedFromWindow stops it.
					return;
				}					
			}
			
		}
		
	}
}
