package com.m2f.matching;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * displays the Game menu. All the different modes of the game are listed such
 * as start the game , help to play the game , About etc . This class also holds
 * the method playsound() , this method is used for playing the background
 * sound/music of the game.
 * 
 */
public class Menu extends Activity {
	/**
	 * ******************************* static variable declaration
	 * ****************************
	 */
	private static final int IdOne = 0;
	/**
	 * These values are both the view ids of the four menu items and the cases of the click switch,
	 * so they must stay distinct and match.
	 */
	private static final int IdTwo = 1;
	private static final int IdThree = 2;
	private static final int IdFour = 3;

	/**
	 * *************************** object declaration
	 * *********************************
	 */
	/**
	 * object is used for accessing media while performing any operation on it
	 * such as preview playing
	 */
	MediaPlayer mp;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** Removing the title bar from the activity */
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mp = MediaPlayer.create(this, R.raw.winner);
		mp.start();
		LinearLayout layout = new LinearLayout(this);
		layout.setBackgroundResource(R.drawable.background);
		layout.setGravity(Gravity.CENTER);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		/** sets the contents */
		setContentView(layout);

		ImageView title = new ImageView(this);
		title.setBackgroundResource(R.drawable.gamename);
		title.layout(100, 40, 100, 64);
		/** sets the layout properties */
		title.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.addView(title);

		/**
		 * Creating Listitems that would hold the menu option
		 */
		ImageView ItemOne = new ImageView(this);
		/** sets the background resource on the element */
		ItemOne.setBackgroundResource(R.drawable.start);
		/**
		 * sets if the view can be focused while user goes around the screen
		 * using a pointing device
		 */
		ItemOne.setFocusable(true);
		/** sets the layout properties */
		ItemOne.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// The click listener dispatches on getId(), so each item needs its id set before it can be
		// clicked.
		ItemOne.setId(IdOne);
		/** finally everything is added to layout element. */
		layout.addView(ItemOne);

		ImageView ItemTwo = new ImageView(this);
		ItemTwo.setBackgroundResource(R.drawable.help);
		ItemTwo.setFocusable(true);
		ItemTwo.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		ItemTwo.setId(IdTwo);
		layout.addView(ItemTwo);

		ImageView ItemThree = new ImageView(this);
		ItemThree.setBackgroundResource(R.drawable.about);
		ItemThree.setFocusable(true);
		ItemThree.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		ItemThree.setId(IdThree);
		layout.addView(ItemThree);

		ImageView ItemFour = new ImageView(this);
		ItemFour.setBackgroundResource(R.drawable.quit);
		ItemFour.setFocusable(true);
		ItemFour.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		ItemFour.setId(IdFour);
		layout.addView(ItemFour);

		/**
		 * to add a listener to the ui with a defined behavior.
		 */
		OnFocusChangeListener focusListener = new OnFocusChangeListener() {
			// Items are matched by reference. Each item shows its "h" drawable while focused and
			// gets its plain drawable back when focus leaves. Any other view is left unchanged.
			private void adjustTextColor(View v, boolean hasFocus) {
				/**
				 * swaps the item image for its highlighted version while focused
				 */
				if (v == ItemOne) {
					if (hasFocus) {
						v.setBackgroundResource(R.drawable.hstart);
					} else {
						v.setBackgroundResource(R.drawable.start);
					}
				} else if (v == ItemThree) {
					if (hasFocus) {
						v.setBackgroundResource(R.drawable.habout);
					} else {
						v.setBackgroundResource(R.drawable.about);
					}
				} else if (v == ItemTwo) {
					if (hasFocus) {
						v.setBackgroundResource(R.drawable.hhelp);
					} else {
						v.setBackgroundResource(R.drawable.help);
					}
				}

				else if (v == ItemFour) {
					if (hasFocus) {
						v.setBackgroundResource(R.drawable.hquit);
					} else {
						v.setBackgroundResource(R.drawable.quit);
					}
				}
			}

			public void onFocusChange(View v, boolean hasFocus) {
				adjustTextColor(v, hasFocus);
			}
		};

		// The start item takes focus first, so keyboard or trackball navigation begins at the top.
		// The listeners are attached afterwards, so this first focus change does not swap its
		// image.
		ItemOne.requestFocus();
		/**
		 * listener is setup for each item
		 */
		ItemOne.setOnFocusChangeListener(focusListener);
		ItemTwo.setOnFocusChangeListener(focusListener);
		ItemThree.setOnFocusChangeListener(focusListener);
		ItemFour.setOnFocusChangeListener(focusListener);

		/** handle onclick event */
		OnClickListener clickListener = new OnClickListener() {
			public void onClick(View v) {
				/**
				 * switch case executed on the basis of the Item id
				 */
				switch (v.getId()) {
				// Start, help and about open screens by action string and leave the menu
				// underneath, so Back returns here. Only quit finishes the menu.
				case IdOne:
					/** use to call SelectGame class */
					startActivity(new Intent("com.m2f.selectm2f"));
					break;
				case IdTwo:
					startActivity(new Intent("com.m2f.helpm2f"));
					break;
				case IdThree:
					startActivity(new Intent("com.m2f.aboutm2f"));
					break;
				case IdFour:
					finish();
					/** finish current screen. */
					break;
				default:
					break;
				}
			}
		};

		ItemOne.setOnClickListener(clickListener);
		ItemTwo.setOnClickListener(clickListener);
		ItemThree.setOnClickListener(clickListener);
		ItemFour.setOnClickListener(clickListener);
	}

	/**
	 * if the user changes the sreen from Landscape to portrait ,the configuration
	 * gets changed.
	 */

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Each call releases the earlier player, so only one plays, then creates a new one in mp.
	 */
	public void playsound() {
		if (mp != null)
			mp.release();
		mp = MediaPlayer.create(this, R.raw.winner);
		mp.start();
	}

	/**
	 * onStart runs after onCreate and again each time the menu becomes visible, so the sound plays
	 * on every return to the menu.
	 */
	protected void onStart() {
		super.onStart();

		this.playsound();
	}

	protected void onDestroy() {
		super.onDestroy();
		System.out.println("in destroy state");

		// isPlaying is false once the sound has ended, so only a sound still playing is stopped
		// here. Looping is turned off before the stop. The player is released either way.
		if (mp.isPlaying()) {
			mp.setLooping(false);
			mp.stop();
		}
		mp.release();
	}

}
