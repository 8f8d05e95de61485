package com.m2f.matching;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * This class display the help menu , The help menu contains the rules and help
 * to play the game .
 * 
 * 
 */
public class HelpGame extends Activity {
	
	MediaPlayer mp;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** Removing the title bar from the activity */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		playsound();

		// The title bar is hidden before setContentView because window features must be requested
		// before content is added to the window.
		setContentView(R.layout.help);

		Button btnclickme = (Button) findViewById(R.id.buttonnext);

		// Opens the next help page by its action string and finishes this one, so Back does not
		// return to it.
		btnclickme.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				/** use to call HelpDiplayMobiPix Class */
				startActivity(new Intent(
						"com.m2f.helpdisplaymobipix"));
				/** finish current screen */
				finish();
			}
		});
	}

	/*
	 * function to access sound file
	 */
	public void playsound(){
		mp = MediaPlayer.create(this, R.raw.winner);
		mp.start();
	}
	
	@Override
	 protected void onStop() 
	 {
	super.onStop();
	// Stops and releases the player created in playsound. A released player cannot be restarted,
	// and finish() ends this screen so it never comes back to one.
	mp.stop();
	mp.release();
	finish();
	 }
	
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
	}
}
