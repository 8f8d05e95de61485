/*
 * Runs a full-screen card-matching game. An activity reads a one-byte picture-set choice from a
 * private file, then hands the screen to a custom view that draws the game and also plays it. The
 * view keeps all game state in fields and builds a grid of covered cards. It shuffles which slot
 * gets which picture and uses onDraw as its game loop: each frame counts toward the countdown,
 * toward how long a touched card stays shown, and toward the pause between levels. onTouchEvent
 * only maps a touch to a slot number and raises a flag, while onDraw does the pair check, the
 * scoring and the level change. A 16-card first grid leads to a 24-card second grid, and an inner
 * helper plays short sounds through a SoundPool.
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
 * Hosts the game view; its only state is the picture-set number read at creation.
 */
public class Matching extends Activity {
	
	/**
	 * Picture set that Assign switches on; cases 1 to 5 are handled there. It stays 1 if the file
	 * can't be opened, because the exception comes before the assignment.
	 */
	int theme = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
         // Read before the view is built, because the MatchingGame constructor calls Assign, which
         // switches on theme.
         FileInputStream fis=openFileInput("radioflag.txt");
        // read returns the first byte as 0 to 255, or -1 for an empty file; only 1 to 5 select a
        // picture set in Assign.
        theme= fis.read();
         System.out.println("theme="+theme);
         fis.close();
        }catch(Exception e){
        	e.printStackTrace();
        }
        setContentView(new MatchingGame(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    /**
     * As an inner class it reads the activity's theme field in Assign and loads its pictures and
     * sounds through the activity's resources.
     */
    public class MatchingGame extends View {
    	Drawable backgnd;
    	/**
    	 * True while a grid is in play. It is false during a level banner or after game over, when
    	 * onDraw shows a banner instead of cards and counts leveltime.
    	 */
    	boolean drawableflag=true;
    	/**
    	 * Created with the view, so its samples start loading as the game starts;
    	 * onDetachedFromWindow releases them.
    	 */
    	Sound sound = new Sound();
    	
    	/**
    	 * Cover bitmap for each slot, drawn over the face and replaced by timage once the slot's
    	 * pair is found. Slots run from 1 to noOfImages and index 0 is never written.
    	 */
    	Bitmap []image = new Bitmap[26];
		/**
		 * Top-left corner of each cover; initialise copies the values from its layout tables.
		 */
		int []imagex = new int[26];
		int []imagey = new int[26];
		/**
		 * Banner shown between levels or at game over, decoded again on every frame it is drawn,
		 * at the fixed corner below.
		 */
		Bitmap plusImage;
		int plusimagex = 6;
		int plusimagey = 130;
		/**
		 * count is the number of pairs found in the current grid. level is 1 for the 16-card grid
		 * and 2 for the 24-card one, and it becomes 3 when that grid is won.
		 */
		int count = 0,level=1;
		/**
		 * Lets the reveal sound play once per touched card; onDraw clears it when the sound plays
		 * and sets it again when the reveal ends.
		 */
		boolean soundflag=true;
		int noOfClicks=0,scoretobeadded=0,score=0;
		boolean firsttimet=true;
		/**
		 * Cards in play: 16 on level 1, set to 24 before the second grid is built. initialise,
		 * randomise and every draw loop run up to this bound.
		 */
		int noOfImages=16;
		/**
		 * Frame counters for the banner wait; they only grow while drawableflag is false.
		 */
		int leveltime=0,leveltime2=0;
		/**
		 * Face picture for each slot, filled by Assign through cardValues.
		 */
		Bitmap []imageinside = new Bitmap[26];
		int []imageinsidey = new int[26];
		int []imageinsidex = new int[26];
		/**
		 * pos is the slot whose face is showing, set by onTouchEvent. The parked value 40, and the
		 * starting 20 on the 16-card grid, match no slot, so every cover is drawn.
		 */
		int touchx=0,touchy=0,pos=20;
		/**
		 * cardValues[k] is the slot that gets the k-th face. Assign gives k and its mirror the
		 * same picture, so those two slots form a pair.
		 */
		int cardValues[]= new int[26];
		/**
		 * Slots whose pair is found, so a pair is counted once. initialise clears it for each grid.
		 */
		boolean found[];
		boolean firsttime=true;
		/**
		 * prevPos is the card shown before pos and takes pos's value when a reveal ends. prevIndex
		 * and matchPos are scratch values of the pair check, ondrawtime counts the frames of the
		 * current reveal, and flag is 1 while a touch waits for its reveal to end.
		 */
		int prevPos=20,prevIndex,matchPos,ondrawtime=0,flag=0;
		/**
		 * Frames left until the next countdown step.
		 */
		int timeleftflag=100;
		/**
		 * Countdown shown as TIMELEFT; once it reaches 0, onDraw calls callout on every frame.
		 */
		int timeleft=15;
		 /**
		  * onDraw requests the next frame only while this is true; callout clears it.
		  */
		 boolean check=true;
        Paint paint;
        public MatchingGame(Context context) {
            super(context);
            // The order matters: randomise fills cardValues, and Assign then indexes imageinside
            // through it.
            initialise();
            randomise();
            Assign();
            // Anti-aliased white 20-pixel text for the TIMELEFT line; the same paint also draws
            // every bitmap.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(20);
            paint.setColor(Color.WHITE);
            setFocusable(true);
        }
        
        // Card i and card (17 - i) share a picture; likewise cards 17..24 pair up mirrored.
        private void Assign(){
        	// theme picks one of five picture families. A theme outside 1 to 5 matches no case and
        	// leaves imageinside as it was. Each call decodes a fresh bitmap per slot, so paired
        	// slots hold separate Bitmap objects, and matching is done by slot number, never by
        	// comparing bitmaps.
        	switch(theme){
			case 1:
        	// Example: if randomise made cardValues[1]=7 and cardValues[16]=12, slots 7 and 12
        	// both show this first picture and form a pair.
        	imageinside[cardValues[1]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris1);
       	imageinside[cardValues[2]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris2);
       	imageinside[cardValues[3]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris3);
       	imageinside[cardValues[4]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris4);
       	imageinside[cardValues[5]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris5);
       	imageinside[cardValues[6]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris6);
       	imageinside[cardValues[7]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris7);
       	imageinside[cardValues[8]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris8);
       	imageinside[cardValues[9]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris8);
       	imageinside[cardValues[10]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris7);
       	imageinside[cardValues[11]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris6);
       	imageinside[cardValues[12]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris5);
       	imageinside[cardValues[13]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris4);
       	imageinside[cardValues[14]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris3);
       	imageinside[cardValues[15]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris2);
       	imageinside[cardValues[16]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris1);
            
           // Runs only after level has moved past 1, when randomise has also filled cardValues[17]
           // to cardValues[24].
           if(level>1){
               	imageinside[cardValues[17]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris9);
               	imageinside[cardValues[18]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris10);
               	imageinside[cardValues[19]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris11);
               	imageinside[cardValues[20]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris12);
               	imageinside[cardValues[21]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris12);
               	imageinside[cardValues[22]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris11);
               	imageinside[cardValues[23]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris10);
               	imageinside[cardValues[24]] = BitmapFactory.decodeResource(getResources(),R.drawable.paris9);  
           }
			break;
			case 2:
	        	imageinside[cardValues[1]] = BitmapFactory.decodeResource(getResources(),R.drawable.f1);
	       	imageinside[cardValues[2]] = BitmapFactory.decodeResource(getResources(),R.drawable.f2);
	       	imageinside[cardValues[3]] = BitmapFactory.decodeResource(getResources(),R.drawable.f3);
	       	imageinside[cardValues[4]] = BitmapFactory.decodeResource(getResources(),R.drawable.f4);
	       	imageinside[cardValues[5]] = BitmapFactory.decodeResource(getResources(),R.drawable.f5);
	       	imageinside[cardValues[6]] = BitmapFactory.decodeResource(getResources(),R.drawable.f6);
	       	imageinside[cardValues[7]] = BitmapFactory.decodeResource(getResources(),R.drawable.f7);
	       	imageinside[cardValues[8]] = BitmapFactory.decodeResource(getResources(),R.drawable.f8);
	       	imageinside[cardValues[9]] = BitmapFactory.decodeResource(getResources(),R.drawable.f8);
	       	imageinside[cardValues[10]] = BitmapFactory.decodeResource(getResources(),R.drawable.f7);
	       	imageinside[cardValues[11]] = BitmapFactory.decodeResource(getResources(),R.drawable.f6);
	       	imageinside[cardValues[12]] = BitmapFactory.decodeResource(getResources(),R.drawable.f5);
	       	imageinside[cardValues[13]] = BitmapFactory.decodeResource(getResources(),R.drawable.f4);
	       	imageinside[cardValues[14]] = BitmapFactory.decodeResource(getResources(),R.drawable.f3);
	       	imageinside[cardValues[15]] = BitmapFactory.decodeResource(getResources(),R.drawable.f2);
	       	imageinside[cardValues[16]] = BitmapFactory.decodeResource(getResources(),R.drawable.f1);
	            
	           if(level>1){
	               	imageinside[cardValues[17]] = BitmapFactory.decodeResource(getResources(),R.drawable.f9);
	               	imageinside[cardValues[18]] = BitmapFactory.decodeResource(getResources(),R.drawable.f10);
	               	imageinside[cardValues[19]] = BitmapFactory.decodeResource(getResources(),R.drawable.f11);
	               	imageinside[cardValues[20]] = BitmapFactory.decodeResource(getResources(),R.drawable.f12);
	               	imageinside[cardValues[21]] = BitmapFactory.decodeResource(getResources(),R.drawable.f12);
	               	imageinside[cardValues[22]] = BitmapFactory.decodeResource(getResources(),R.drawable.f11);
	               	imageinside[cardValues[23]] = BitmapFactory.decodeResource(getResources(),R.drawable.f10);
	               	imageinside[cardValues[24]] = BitmapFactory.decodeResource(getResources(),R.drawable.f9);
	           }
				break;
			case 3:
	        	imageinside[cardValues[1]] = BitmapFactory.decodeResource(getResources(),R.drawable.p1);
	       	imageinside[cardValues[2]] = BitmapFactory.decodeResource(getResources(),R.drawable.p2);
	       	imageinside[cardValues[3]] = BitmapFactory.decodeResource(getResources(),R.drawable.p3);
	       	imageinside[cardValues[4]] = BitmapFactory.decodeResource(getResources(),R.drawable.p4);
	       	imageinside[cardValues[5]] = BitmapFactory.decodeResource(getResources(),R.drawable.p5);
	       	imageinside[cardValues[6]] = BitmapFactory.decodeResource(getResources(),R.drawable.p6);
	       	imageinside[cardValues[7]] = BitmapFactory.decodeResource(getResources(),R.drawable.p7);
	       	imageinside[cardValues[8]] = BitmapFactory.decodeResource(getResources(),R.drawable.p8);
	       	imageinside[cardValues[9]] = BitmapFactory.decodeResource(getResources(),R.drawable.p8);
	       	imageinside[cardValues[10]] = BitmapFactory.decodeResource(getResources(),R.drawable.p7);
	       	imageinside[cardValues[11]] = BitmapFactory.decodeResource(getResources(),R.drawable.p6);
	       	imageinside[cardValues[12]] = BitmapFactory.decodeResource(getResources(),R.drawable.p5);
	       	imageinside[cardValues[13]] = BitmapFactory.decodeResource(getResources(),R.drawable.p4);
	       	imageinside[cardValues[14]] = BitmapFactory.decodeResource(getResources(),R.drawable.p3);
	       	imageinside[cardValues[15]] = BitmapFactory.decodeResource(getResources(),R.drawable.p2);
	       	imageinside[cardValues[16]] = BitmapFactory.decodeResource(getResources(),R.drawable.p1);
	            
	           if(level>1){
	               	imageinside[cardValues[17]] = BitmapFactory.decodeResource(getResources(),R.drawable.p9);
	               	imageinside[cardValues[18]] = BitmapFactory.decodeResource(getResources(),R.drawable.p10);
	               	imageinside[cardValues[19]] = BitmapFactory.decodeResource(getResources(),R.drawable.p11);
	               	imageinside[cardValues[20]] = BitmapFactory.decodeResource(getResources(),R.drawable.p12);
	               	imageinside[cardValues[21]] = BitmapFactory.decodeResource(getResources(),R.drawable.p12);
	               	imageinside[cardValues[22]] = BitmapFactory.decodeResource(getResources(),R.drawable.p11);
	               	imageinside[cardValues[23]] = BitmapFactory.decodeResource(getResources(),R.drawable.p10);
	               	imageinside[cardValues[24]] = BitmapFactory.decodeResource(getResources(),R.drawable.p9);
	           }
				break;
			case 4:
	        	imageinside[cardValues[1]] = BitmapFactory.decodeResource(getResources(),R.drawable.z1);
	       	imageinside[cardValues[2]] = BitmapFactory.decodeResource(getResources(),R.drawable.z2);
	       	imageinside[cardValues[3]] = BitmapFactory.decodeResource(getResources(),R.drawable.z3);
	       	imageinside[cardValues[4]] = BitmapFactory.decodeResource(getResources(),R.drawable.z4);
	       	imageinside[cardValues[5]] = BitmapFactory.decodeResource(getResources(),R.drawable.z5);
	       	imageinside[cardValues[6]] = BitmapFactory.decodeResource(getResources(),R.drawable.z6);
	       	imageinside[cardValues[7]] = BitmapFactory.decodeResource(getResources(),R.drawable.z7);
	       	imageinside[cardValues[8]] = BitmapFactory.decodeResource(getResources(),R.drawable.z8);
	       	imageinside[cardValues[9]] = BitmapFactory.decodeResource(getResources(),R.drawable.z8);
	       	imageinside[cardValues[10]] = BitmapFactory.decodeResource(getResources(),R.drawable.z7);
	       	imageinside[cardValues[11]] = BitmapFactory.decodeResource(getResources(),R.drawable.z6);
	       	imageinside[cardValues[12]] = BitmapFactory.decodeResource(getResources(),R.drawable.z5);
	       	imageinside[cardValues[13]] = BitmapFactory.decodeResource(getResources(),R.drawable.z4);
	       	imageinside[cardValues[14]] = BitmapFactory.decodeResource(getResources(),R.drawable.z3);
	       	imageinside[cardValues[15]] = BitmapFactory.decodeResource(getResources(),R.drawable.z2);
	       	imageinside[cardValues[16]] = BitmapFactory.decodeResource(getResources(),R.drawable.z1);
	            
	           if(level>1){
	               	imageinside[cardValues[17]] = BitmapFactory.decodeResource(getResources(),R.drawable.z9);
	               	imageinside[cardValues[18]] = BitmapFactory.decodeResource(getResources(),R.drawable.z10);
	               	imageinside[cardValues[19]] = BitmapFactory.decodeResource(getResources(),R.drawable.z11);
	               	imageinside[cardValues[20]] = BitmapFactory.decodeResource(getResources(),R.drawable.z12);
	               	imageinside[cardValues[21]] = BitmapFactory.decodeResource(getResources(),R.drawable.z12);
	               	imageinside[cardValues[22]] = BitmapFactory.decodeResource(getResources(),R.drawable.z11);
	               	imageinside[cardValues[23]] = BitmapFactory.decodeResource(getResources(),R.drawable.z10);
	               	imageinside[cardValues[24]] = BitmapFactory.decodeResource(getResources(),R.drawable.z9);
	           }
				break;
			case 5:
	        	imageinside[cardValues[1]] = BitmapFactory.decodeResource(getResources(),R.drawable.s1);
	       	imageinside[cardValues[2]] = BitmapFactory.decodeResource(getResources(),R.drawable.s2);
	       	imageinside[cardValues[3]] = BitmapFactory.decodeResource(getResources(),R.drawable.s3);
	       	imageinside[cardValues[4]] = BitmapFactory.decodeResource(getResources(),R.drawable.s4);
	       	imageinside[cardValues[5]] = BitmapFactory.decodeResource(getResources(),R.drawable.s5);
	       	imageinside[cardValues[6]] = BitmapFactory.decodeResource(getResources(),R.drawable.s6);
	       	imageinside[cardValues[7]] = BitmapFactory.decodeResource(getResources(),R.drawable.s7);
	       	imageinside[cardValues[8]] = BitmapFactory.decodeResource(getResources(),R.drawable.s8);
	       	imageinside[cardValues[9]] = BitmapFactory.decodeResource(getResources(),R.drawable.s8);
	       	imageinside[cardValues[10]] = BitmapFactory.decodeResource(getResources(),R.drawable.s7);
	       	imageinside[cardValues[11]] = BitmapFactory.decodeResource(getResources(),R.drawable.s6);
	       	imageinside[cardValues[12]] = BitmapFactory.decodeResource(getResources(),R.drawable.s5);
	       	imageinside[cardValues[13]] = BitmapFactory.decodeResource(getResources(),R.drawable.s4);
	       	imageinside[cardValues[14]] = BitmapFactory.decodeResource(getResources(),R.drawable.s3);
	       	imageinside[cardValues[15]] = BitmapFactory.decodeResource(getResources(),R.drawable.s2);
	       	imageinside[cardValues[16]] = BitmapFactory.decodeResource(getResources(),R.drawable.s1);
	            
	           if(level>1){
	               	imageinside[cardValues[17]] = BitmapFactory.decodeResource(getResources(),R.drawable.s9);
	               	imageinside[cardValues[18]] = BitmapFactory.decodeResource(getResources(),R.drawable.s10);
	               	imageinside[cardValues[19]] = BitmapFactory.decodeResource(getResources(),R.drawable.s11);
	               	imageinside[cardValues[20]] = BitmapFactory.decodeResource(getResources(),R.drawable.s12);
	               	imageinside[cardValues[21]] = BitmapFactory.decodeResource(getResources(),R.drawable.s12);
	               	imageinside[cardValues[22]] = BitmapFactory.decodeResource(getResources(),R.drawable.s11);
	               	imageinside[cardValues[23]] = BitmapFactory.decodeResource(getResources(),R.drawable.s10);
	               	imageinside[cardValues[24]] = BitmapFactory.decodeResource(getResources(),R.drawable.s9);
	           }
				break;
			
        	}
        }
        
        private void initialise(){
        	found = new boolean[26];
        	// Level 1 is a 4 by 4 grid with an 80-pixel pitch across and down, starting at y 40.
        	// Any later level uses a 4 by 6 grid with 75-pixel rows from y 5 so that 24 cards fit.
        	if(level==1){
	    		int imagex1[] = { 5,85,  165,245,
						 5,85,  165,245,
	    	    		 5,85,165,245,
	    	    		5,85,165, 245};
	    		int imagey1[] ={ 40, 40, 40, 40,
		    	          		 120,120,120,120,
		    	          		200, 200,200,200,
		    	          		280,280,280,280}; 
			 // Faces sit at the same corners as covers, so each cover hides its face exactly.
			 int imageinsidex1[] = { 5,85,  165,245,
						 5,85,  165,245,
					 	5,85,165,245,
					 	5,85,165,245};
	    	int imageinsidey1[] = { 40, 40, 40, 40,
	    							120, 120,120,120,
									200,200,200,200,
									280,280,280,280};
	    			 
	    	 // The tables are 0-based and the slots 1-based, hence i-1. noOfImages must not exceed
	    	 // the table length, which is 16 here and 24 in the branch below.
	    	 for(int i=1;i<=noOfImages;i++){
	    		 imagex[i] = imagex1[i-1];
		   		 imagey[i] = imagey1[i-1];
		   		 imageinsidex[i] = imageinsidex1[i-1];
	    		 imageinsidey[i] = imageinsidey1[i-1];
	    		 // Every slot starts with the blue cover; a found pair later swaps in timage.
	    		 image[i] = BitmapFactory.decodeResource(getResources(),R.drawable.blue);
	    	 }
	    	 backgnd=getResources().getDrawable(R.drawable.background);
				this.setBackgroundDrawable(backgnd);
	    		}else{
	    			 int imagex1[] = { 5,85,  165,245,
							 5,85,  165,245,
	    	    		 5,85,165,245,
	    	    		5,85,165, 245,
	    	    		5,85,165,245,
	    	    		5,85,165, 245,};
		    		int imagey1[] ={ 5,5,5,5,
			    	          		 80,80,80,80,
			    	          		155, 155,155,155,
			    	          		230,230,230,230,
			    	          		305,305,305,305,
			    	          		380,380,380,380};
		    		
				 int imageinsidex1[] = { 5,85,  165,245,
							 5,85,  165,245,
						 	5,85,165,245,
						 	5,85,165,245,
						 	5,85,165,245,
						 	5,85,165,245,};
		    	int imageinsidey1[] = { 5,5,5,5,
		    							80,80,80,80,
										155,155,155,155,
										230,230,230,230,
										305,305,305,305 ,
								         380,380,380,380
		    			};
		    	 for(int i=1;i<=noOfImages;i++){
		    		 imagex[i] = imagex1[i-1];
			   		 imagey[i] = imagey1[i-1];
			   		 imageinsidex[i] = imageinsidex1[i-1];
		    		 imageinsidey[i] = imageinsidey1[i-1];
		    		 // The larger grid uses the blue3 cover.
		    		 image[i] = BitmapFactory.decodeResource(getResources(),R.drawable.blue3);
		    	 }
		    	 backgnd=getResources().getDrawable(R.drawable.background);
					this.setBackgroundDrawable(backgnd);
	    		}
        }
        
        public void randomise(){
        	// Fills cardValues[1..noOfImages] with a random order of 1 to noOfImages. Each pass
        	// swaps position i with a random position anywhere in the array, so the result is
        	// always a permutation with no duplicates.
        	if(level==1){
        		int myArray[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
        		Random r = new Random();
        		int i;
        		for (i = 0; i < noOfImages; i++) {
        		      // Example with four numbers: ptr 2 at i 0 turns {1,2,3,4} into {3,2,1,4}.
        		      int ptr = r.nextInt(myArray.length);
        		      int tmp = myArray[i];
        		      myArray[i] = myArray[ptr];
        		      myArray[ptr] = tmp;
        		    }
        		    
        		for (i = 1; i <= noOfImages; i++) {
        			cardValues[i] = myArray[i-1];
        			System.out.println("pos[" + i + "]" + cardValues[i]);
        		}
        	}else{
        		int myArray1[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16
        				,17,18,19,20,21,22,23,24};
        		Random r = new Random();
        		int i;
        		// The loop bound equals the array length only when noOfImages is 24, which onDraw
        		// sets before calling this for the second grid.
        		for (i = 0; i < noOfImages; i++) {
        		      int ptr = r.nextInt(myArray1.length);
        		      int tmp = myArray1[i];
        		      myArray1[i] = myArray1[ptr];
        		      myArray1[ptr] = tmp;
        		    }
        		    
        		for (i = 1; i <= noOfImages; i++) {
        			cardValues[i] = myArray1[i-1];
        			System.out.println("pos[" + i + "]" + cardValues[i]);
        		}
        	}
        }
    		    
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
			// Banner phase: counts frames and, on level 2 or below, shows the level banner, then
			// builds the 24-card grid after the wait.
			if(drawableflag==false){
			leveltime++;
			if(level<=2){
				
			plusImage = BitmapFactory.decodeResource(getResources(),R.drawable.level1);
			canvas.drawBitmap(plusImage,plusimagex,plusimagey,paint);
			// leveltime passes 60 on the 61st banner frame and leveltime2 passes 3 three frames
			// later, so the grid appears on the 64th frame. Neither counter is reset, so any later
			// banner passes both tests on its first frame.
			if(leveltime>60){
				leveltime2++;
				if(leveltime2>3){
				timeleft=20;
				// Set before initialise and randomise, whose loops run up to this bound.
				noOfImages=24;
		        initialise();
		        randomise();
		        Assign();
		        // Clears a touch left over from the finished grid, so the new grid starts without
		        // a pending reveal.
		        flag=0;
				drawableflag=true;
				}
				}
			}else{
				// Past level 2 the game-over banner replaces the level banner and drawableflag
				// stays false, so no grid is drawn again.
				plusImage = BitmapFactory.decodeResource(getResources(),R.drawable.gameover2);
				canvas.drawBitmap(plusImage,plusimagex,plusimagey,paint);
				if(leveltime>60){
					leveltime2++;
					if(leveltime2>3){
			  drawableflag=false;
			flag=0;
					}
				}
			}
			}
        		
			// timeleft drops once after the first 100 frames, then once every 150 frames, until
			// the last level is won.
			timeleftflag--;
				if(timeleftflag<=0&&level<=2){
					timeleft--;
					timeleftflag=150;
				}
			
			// callout clears drawableflag and check, so the grid below is skipped and this frame
			// does not request another.
			if(timeleft==0)
				callout(canvas);
        	
        	if (drawableflag){
           // The TIMELEFT line sits 50 pixels above the bottom edge on level 1 and 5 pixels above
           // it on the taller grid.
           if(level<=1)
            	canvas.drawText("TIMELEFT:"+timeleft, getWidth()/2-60, getHeight()-50, paint);
           else
           	canvas.drawText("TIMELEFT:"+timeleft, getWidth()/2-60, getHeight()-5, paint);
           // Draw all the component images of the game here.

           for(int i=1;i<=noOfImages;i++){
    		 // Faces are drawn first, and the cover loop below paints over every slot except the
    		 // one in pos; this is how a touched card shows.
    		 canvas.drawBitmap(imageinside[i],imageinsidex[i],imageinsidey[i], paint);
	     }
          // flag is raised by every touch, and each frame with it raised counts toward the reveal.
          if(flag==1)
           	ondrawtime++;
           // A reveal lasts 11 frames. On the 11th, the shown card becomes prevPos for the next
           // touch, pos is parked at 40 so all covers are drawn, and the sound may play again.
           if (ondrawtime>10){
           	flag=0;
           	ondrawtime=0;
           	prevPos=pos;
            pos=40;
           	soundflag=true;
           }
           
           // The slot in pos plays the sound once and is left uncovered. Every other slot runs the
           // pair check below and then has its cover drawn.
           for(int i=1;i<=noOfImages;i++){
   		    if(i==pos){
           	if(soundflag){
           		sound.play(Sound.EAT);
   				soundflag=false;
   			}
   				// busy-wait delay while the touched card stays uncovered
   				for(int i1=0;i1<100;i1++)
   				{
   					for(int i2=0;i2<1000;i2++){
   					check=false;}
   					// check is false during the spin and true again after the last outer pass, so
   					// the invalidate at the end of onDraw still runs.
   					if(i1>=99){
   						check=true;
   					}
   					}
   			}
    			else{
    			// check to see if the previous press and the current one form a pair
		    			if(pos>0&&pos<=noOfImages){
		    			// This check sits inside the slot loop, so it runs up to noOfImages-1
		    			// times per frame. After a match prevPos becomes 40, so later passes in
		    			// the same frame fall to default.
		    			for(int j=1;j<=noOfImages;j++){
		    				// Finds which face index k put a card in slot prevPos. If prevPos is
		    				// 40 nothing matches and prevIndex keeps its last value, which the
		    				// switch on prevPos below then ignores by taking its default.
		    				if(prevPos==cardValues[j])
		    					prevIndex=j;
		    			}
		    			if(noOfImages<=24){
		    			// matchPos is the slot holding the mirror face: 17 - k for k up to 16 and
		    			// 41 - k for 17 to 24. Example: with cardValues[3]=9 and cardValues[14]=2,
		    			// prevPos 9 gives prevIndex 3 and matchPos 2, so touching slot 2 next
		    			// scores.
		    			switch(prevIndex){
		    			case 1:
		    				matchPos=cardValues[16];
		    				break;
		    			case 2:
		    				matchPos=cardValues[15];
		    				break;
		    			case 3:
		    				matchPos=cardValues[14];
		    				break;
		    			case 4:
		    				matchPos=cardValues[13];
		    				break;
		    			case 5:
		    				matchPos=cardValues[12];
		    				break;
		    			case 6:
		    				matchPos=cardValues[11];
		    				break;
		    			case 7:
		    				matchPos=cardValues[10];
		    				break;
		    			case 8:
		    				matchPos=cardValues[9];
		    				break;
		    			case 9:
		    				matchPos=cardValues[8];
		    				break;
		    			case 10:
		    				matchPos=cardValues[7];
		    				break;
		    			case 11:
		    				matchPos=cardValues[6];
		    				break;
		    			case 12:
		    				matchPos=cardValues[5];
		    				break;
		    			case 13:
		    				matchPos=cardValues[4];
		    				break;
		    			case 14:
		    				matchPos=cardValues[3];
		    				break;
		    			case 15:
		    				matchPos=cardValues[2];
		    				break;
		    			case 16:
		    				matchPos=cardValues[1];
		    				break;
		    			case 17:
		    				matchPos=cardValues[24];
		    				break;
		    			case 18:
		    				matchPos=cardValues[23];
		    				break;
		    			case 19:
		    				matchPos=cardValues[22];
		    				break;
		    			case 20:
		    				matchPos=cardValues[21];
		    				break;
		    			case 21:
		    				matchPos=cardValues[20];
		    				break;
		    			case 22:
		    				matchPos=cardValues[19];
		    				break;
		    			case 23:
		    				matchPos=cardValues[18];
		    				break;
		    			case 24:
		    				matchPos=cardValues[17];
		    				break;
		    			default:
		    				break;
		    			}
		    			}
		    			// Slots 1 to 24 are scored. 40 falls to default, so a parked prevPos
		    			// is never compared.
		    			switch(prevPos){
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
		    			case 17:
		    			case 18:
		    			case 19:
		    			case 20:
		    			case 21:
		    			case 22:
		    			case 23:
		    			case 24:
		    				// Scores only when the shown card is the partner of the one before it
		    				// and hasn't been counted yet.
		    				if(pos==matchPos&&!found[pos]){
		    					found[prevPos]=found[pos]=true;
		    					image[prevPos] = BitmapFactory.decodeResource(getResources(),R.drawable.timage);
		    					image[pos] = BitmapFactory.decodeResource(getResources(),R.drawable.timage);		    					
		    					count++;
		    					// Parks prevPos so the remaining slot passes of this frame skip
		    					// the check.
		    					prevPos=40;
		    					// Level 1 ends at 8 pairs, which is all 16 cards; the 24-card grid
		    					// ends at 12.
		    					if(count>=8&&level==1){
		    						 timeleft=20;
		        					 callLevelCompleted();
		        				}
		    					else if(count>=12){
		    						 timeleft=20;
		        					 callLevelCompleted();}
		    				}
		    				break;
		    			default:
		    				break;
		    			}
		    			}
    				// The cover is drawn last so it hides the face drawn earlier.
    				canvas.drawBitmap(image[i],imagex[i],imagey[i],paint);
    		}
           }
        	}if(check)
           invalidate();
        }
       
        private void callLevelCompleted(){
   		 check=false;
            	// Counters and both positions are reset, so no card shows and the old prevPos
            	// can't pair with a card of the new grid.
            	count=0;
            	pos=40;
            	prevPos=40;
            	drawableflag=false;
            	// Level 2 brings the banner and then the 24-card grid; level 3 brings the
            	// game-over banner.
            	level++;
   		 check=true;
           }

		public void callout(Canvas canvas){
			// Ends play on timeout: with check false, onDraw stops requesting frames, and with
			// drawableflag false the grid is no longer drawn.
			check=false;
			drawableflag=false;
			// Drawn on the canvas of the frame being painted, over whatever onDraw drew before
			// this call.
			plusImage = BitmapFactory.decodeResource(getResources(),R.drawable.gameover1);
			canvas.drawBitmap(plusImage,plusimagex,plusimagey,paint);
		}
		
		@Override
		 public boolean onTouchEvent(MotionEvent event){
		 // Chooses the hit map. With no reveal pending, level 1 uses the 16-card map with rows
		 // from y 40 and level 2 uses the 24-card map with rows from y 5. While a reveal is
		 // pending, or past level 2, pos stays as it is.
		 if(ondrawtime<=10&&(flag!=0||level!=1))
		 {
		 	if(ondrawtime>10||flag==0&&level==2){
			// Down, move and up are all handled the same way, because the event's action is never
			// read.
			int touchx=(int) event.getX();
		 	int touchy=(int) event.getY();
		 	 // Cells are 70 by 70, with 10-pixel gaps across and 5-pixel gaps down; a point in a
		 	 // gap or outside the grid leaves pos unchanged. Each row is its own if chain and the
		 	 // row ranges don't overlap, so at most one slot is chosen.
		 	 if(touchx>=5&&touchx<=75&&touchy>=5&&touchy<=75){
		 		pos =1;
		 		}else if(touchx>=85&&touchx<=155&&touchy>=5&&touchy<=75){
		 			pos=2;
		 		}else if(touchx>=165&&touchx<=235&&touchy>=5&&touchy<=75){
		 			pos=3;
		 		}else if(touchx>=245&&touchx<=315&&touchy>=5&&touchy<=75){
		 			pos=4;
		 		}
		 	 if(touchx>=5&&touchx<=75&&touchy>=80&&touchy<=150){
		 		pos =5;
			 		}else if(touchx>=85&&touchx<=155&&touchy>=80&&touchy<=150){
		 			pos=6;
			 		}else if(touchx>=165&&touchx<=235&&touchy>=80&&touchy<=150){
		 			pos=7;
		 		}else if(touchx>=245&&touchx<=315&&touchy>=80&&touchy<=150){
		 			pos=8;
		 		}
		 	 if(touchx>=5&&touchx<=75&&touchy>=155&&touchy<=225){
		 		pos =9;
			 		}else if(touchx>=85&&touchx<=155&&touchy>=155&&touchy<=225){
		 			pos=10;
			 		}else if(touchx>=165&&touchx<=235&&touchy>=155&&touchy<=225){
		 			pos=11;
		 		}else if(touchx>=245&&touchx<=315&&touchy>=155&&touchy<=225){
		 			pos=12;
		 		}
		 	 if(touchx>=5&&touchx<=75&&touchy>=230&&touchy<=300){
		 		pos =13;
			 		}else if(touchx>=85&&touchx<=155&&touchy>=230&&touchy<=300){
		 			pos=14;
			 		}else if(touchx>=165&&touchx<=235&&touchy>=230&&touchy<=300){
		 			pos=15;
		 		}else if(touchx>=245&&touchx<=315&&touchy>=230&&touchy<=300){
		 			pos=16;
		 		}
		 	 if(touchx>=5&&touchx<=75&&touchy>=305&&touchy<=375){
			 		pos =17;
				 		}else if(touchx>=85&&touchx<=155&&touchy>=305&&touchy<=375){
			 			pos=18;
				 		}else if(touchx>=165&&touchx<=235&&touchy>=305&&touchy<=375){
			 			pos=19;
			 		}else if(touchx>=245&&touchx<=315&&touchy>=305&&touchy<=375){
			 			pos=20;
			 		}
		 	 if(touchx>=5&&touchx<=75&&touchy>=380&&touchy<=450){
			 		pos =21;
				 		}else if(touchx>=85&&touchx<=155&&touchy>=380&&touchy<=450){
				 			pos=22;
				 		}else if(touchx>=165&&touchx<=235&&touchy>=380&&touchy<=450){
				 			pos=23;
				 		}else if(touchx>=245&&touchx<=315&&touchy>=380&&touchy<=450){
				 			pos=24;
				 		}	 	 	 
		 	}
		  }
		 else{
				int touchx =(int) event.getX();
			 	int touchy =(int) event.getY();
			 	
			 	// Example: a touch at (100, 130) falls in the column from 85 to 155 and the row
			 	// from 120 to 190, so pos becomes 6.
			 	if(touchx>=5&&touchx<=75&&touchy>=40&&touchy<=110){
			 		pos =1;
				 		}else if(touchx>=85&&touchx<=155&&touchy>=40&&touchy<=110){
				 			pos=2;
				 		}else if(touchx>=165&&touchx<=235&&touchy>=40&&touchy<=110){
				 			pos=3;
				 		}else if(touchx>=245&&touchx<=315&&touchy>=40&&touchy<=110){
				 			pos=4;
				 		}
				 	 if(touchx>=5&&touchx<=75&&touchy>=120&&touchy<=190){
				 		pos =5;
					 		}else if(touchx>=85&&touchx<=155&&touchy>=120&&touchy<=190){
				 			pos=6;
					 		}else if(touchx>=165&&touchx<=235&&touchy>=120&&touchy<=190){
				 			pos=7;
				 		}else if(touchx>=245&&touchx<=315&&touchy>=120&&touchy<=190){
				 			pos=8;
				 		}
				 	 if(touchx>=5&&touchx<=75&&touchy>=200&&touchy<=270){
				 		pos =9;
					 		}else if(touchx>=85&&touchx<=155&&touchy>=200&&touchy<=270){
				 			pos=10;
					 		}else if(touchx>=165&&touchx<=235&&touchy>=200&&touchy<=270){
				 			pos=11;
				 		}else if(touchx>=245&&touchx<=315&&touchy>=200&&touchy<=270){
				 			pos=12;
				 		}
				 	 if(touchx>=5&&touchx<=75&&touchy>=280&&touchy<=350){
				 		pos =13;
					 		}else if(touchx>=85&&touchx<=155&&touchy>=280&&touchy<=350){
				 			pos=14;
					 		}else if(touchx>=165&&touchx<=235&&touchy>=280&&touchy<=350){
				 			pos=15;
				 		}else if(touchx>=245&&touchx<=315&&touchy>=280&&touchy<=350){
				 			pos=16;
				 		}
					  firsttime=true;
				 	  firsttimet=true;
			 	   	}
		 // Set on every touch, even one that hit no cell; that reveal still ends after 11 frames
		 // and copies whatever pos holds into prevPos.
		 flag=1;
		return true;
	}

		// The view leaves its window when the activity is destroyed; its sounds go with it.
		@Override
		protected void onDetachedFromWindow(){
			super.onDetachedFromWindow();
			sound.soundPool.release();
		}
        
             /**
              * Loads three sound effects once per view and plays them by the constants below at
              * the music stream's current volume.
              */
             class Sound {
             private SoundPool soundPool;
             private HashMap<Integer, Integer> soundPoolMap;
             
             public static final int EAT = 1;
             
             public static final int WINNER = 2;
             
             public static final int BITE = 3;
             
             Sound() {
             // Initialize the sound
             soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
             // Maps each constant to the sample id returned by load, which SoundPool.play needs.
             soundPoolMap = new HashMap<Integer, Integer>();
             soundPoolMap.put(EAT, soundPool.load(getContext(), R.raw.eat, 1));
             soundPoolMap.put(WINNER, soundPool.load(getContext(), R.raw.winner,2));
             soundPoolMap.put(BITE, soundPool.load(getContext(), R.raw.bite, 3));
             }
            
             public void playSound(int sound) {
            
             AudioManager mgr = (AudioManager) getContext().getSystemService(AUDIO_SERVICE);
             float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
             float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
              // The volume is current over maximum music volume, so 7 of 15 plays at about 0.47 on
              // both channels.
              float volume = streamVolumeCurrent / streamVolumeMax;
            
             // Priority 1, no loop (0) and normal rate (1f). play passes only the three keys put
             // into the map by the constructor.
             soundPool.play(soundPoolMap.get(sound), volume, volume, 1, 0, 1f);
             }
            
             public  void play(int item) {
             // Values other than the three constants match no case and play nothing.
             switch (item) {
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
        
    }
    
}
