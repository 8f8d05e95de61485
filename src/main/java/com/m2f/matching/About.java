/*
 * Shows the about layout full screen with no title bar; the title feature has to be requested
 * before setContentView, as Android requires.
 */
package com.m2f.matching;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * This class is use for displaying the about page.
 *
 */
public class About extends Activity{

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.about);
	}
}
