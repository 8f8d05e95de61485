package com.m2f.matching;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * displays the Options Values of the Game menu.
 * 
 * Difficulty : Number of blocks are arranged in certain sequence for the player
 * to solve the puzzles . youth , teen & Adults . Background : Change the
 * background of the puzzle . Different Back grounds are available the user can
 * still add a background from the set of pictures available in the media
 * resource. Music option : User can still change the Sound of the game.
 */
public class Option extends Activity {
	/**
	 * ******************************* static variable declaration
	 * ****************************
	 */
	private static final int IdOne = 1;
	private static final int IdTwo = 2;
	private static final int IdThree = 3;
	private static final int IdFour = 4;
	private static final int IdFive = 5;
	/**
	 * theme is the choice written to radioflag.txt. gameType is read from selectm2f.txt and picks
	 * the game screen. Both are static, so they keep their values across instances of this screen.
	 */
	private static int theme = 1, gameType = 1;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		
		/** Removing the title bar from the activity */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.option);

		try {
			FileInputStream fis = openFileInput("selectm2f.txt");
			// read() returns the first byte as 0 to 255, or -1 for an empty file. A missing file
			// throws, which leaves gameType at its previous value (1 on first use).
			gameType = fis.read();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		/**
		 * ******************* Radio buttons declaration and initialization
		 * ************************
		 */
		RadioButton rb1 = (RadioButton) findViewById(R.id.rboption1);
		// setId replaces the layout ids with 1 to 5 so the switch can use the constants. Each
		// findViewById with an R id must run before its button's id is replaced.
		rb1.setId(IdOne);

		RadioButton rb2 = (RadioButton) findViewById(R.id.rboption2);
		rb2.setId(IdTwo);

		RadioButton rb3 = (RadioButton) findViewById(R.id.rboption3);
		rb3.setId(IdThree);

		RadioButton rb4 = (RadioButton) findViewById(R.id.rboption4);
		rb4.setId(IdFour);

		RadioButton rb5 = (RadioButton) findViewById(R.id.rboption5);
		rb5.setId(IdFive);
		/**
		 * ******************************************************************************
		 */
		OnClickListener radio_listener = new OnClickListener() {
			public void onClick(View v) {
				/** Perform action on click */
				switch (v.getId()) {
				case IdOne:
					theme = 1;
					break;
				case IdTwo:
					theme = 2;
					break;
				case IdThree:
					theme = 3;
					break;
				case IdFour:
					theme = 4;
					break;
				case IdFive:
					theme = 5;
					break;
				default:
					break;
				}
				System.out.println("theme=" + theme);
				try {
					// MODE_PRIVATE truncates the file, so it holds only the latest choice as a
					// single byte. The values 1 to 5 fit in the low 8 bits that write(int) keeps.
					FileOutputStream fos = openFileOutput("radioflag.txt", MODE_PRIVATE);
					fos.write(theme);
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		/**
		 * ***************** The call backs of the radion button control
		 * ************************
		 */
		rb1.setOnClickListener(radio_listener);
		rb2.setOnClickListener(radio_listener);
		rb3.setOnClickListener(radio_listener);
		rb4.setOnClickListener(radio_listener);
		rb5.setOnClickListener(radio_listener);
		/**
		 * ****************************************************
		 */

		Button btnclickme = (Button) findViewById(R.id.buttonstart);

		btnclickme.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// 1, 2 and 3 pick the matching game screen. Any other value, including 4 and -1
				// from an empty file, starts the drag-and-drop game.
				if (gameType == 1) {
					/** use to call StartGamem2f Class */
					startActivity(new Intent("com.m2f.StartGamem2f"));
				} else if (gameType == 2) {
					/** use to call startgamem2fa Class */
					startActivity(new Intent("com.m2f.startgamem2fa"));
				} else if (gameType == 3) {
					/** use to call startgamem2fa2 Class */
					startActivity(new Intent("com.m2f.startgamem2fa2"));
				} else {
					
					startActivity(new Intent("com.m2f.startgamem2fadraganddrop"));
				}

				/** finish current screen */
				finish();
			}
		});
	}

	/**
	 * ************************************************************************
	 * ******** override the method onstop with event and variables destroy
	 * *************************
	 */
	protected void onStop() {
		// Leaving this screen ends it, so it is rebuilt and selectm2f.txt is read again the next
		// time it opens.
		super.onStop();
		finish();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
