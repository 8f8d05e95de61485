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

import java.io.FileOutputStream;

public class SelectingGame extends Activity {
	/**
	 * ******************************* static variable declaration
	 * ****************************
	 */
	private static final int IdOne = 1;
	private static final int IdTwo = 2;
	private static final int IdThree = 3;
	private static final int IdFour = 4;
	/**
	 * Static, so the last choice survives between instances. It starts at 1 before any button is
	 * clicked.
	 */
	private static int gameType = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.select);
		/**
		 * ******************* Radio buttons declaration and initialization
		 * ************************
		 */
		RadioButton rb1 = (RadioButton) findViewById(R.id.matched);
		// The layout ids are replaced with 1 to 4 to match the switch cases. Each findViewById
		// must come before its button's id is replaced.
		rb1.setId(IdOne);

		RadioButton rb2 = (RadioButton) findViewById(R.id.arranged1);
		rb2.setId(IdTwo);

		RadioButton rb3 = (RadioButton) findViewById(R.id.arranged2);
		rb3.setId(IdThree);

		RadioButton rb4 = (RadioButton) findViewById(R.id.arranged3);
		rb4.setId(IdFour);

		OnClickListener radio_listener = new OnClickListener() {
			public void onClick(View v) {
				/** Perform action on click */
				// The file is written only on a click. If nothing is chosen, selectm2f.txt keeps
				// its earlier contents, or stays absent.
				switch (v.getId()) {
				case IdOne:
					gameType = 1;
					break;
				case IdTwo:
					gameType = 2;
					break;
				case IdThree:
					gameType = 3;
					break;
				case IdFour:
					gameType = 4;
					break;
				default:
					break;
				}
				System.out.println("gameType=" + gameType);
				try {
					// Writes one byte, 1 to 4, replacing the earlier contents. Option reads this
					// byte to choose which game screen to start.
					FileOutputStream fos = openFileOutput("selectm2f.txt", MODE_PRIVATE);
					fos.write(gameType);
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
		/**
		 * ****************************************************
		 */
		Button okay = (Button) findViewById(R.id.ok);
		okay.setOnClickListener(new OnClickListener() {

			// Opens the options screen and finishes this one, so Back from there does not return
			// here.
			public void onClick(View v) {
				// use to call Option class
				startActivity(new Intent("com.m2f.optionm2f"));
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
		super.onStop();
		finish();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
