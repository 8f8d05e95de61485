/*
 * Shows the second help page full screen; its back button starts the activity for the
 * "com.m2f.helpm2f" action and then finishes this one, so this page is not left on the back stack.
 */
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

/**
 * This class is use for displaying the second help page.
 * 
 *
 */
public class Helpdisplaytwo extends Activity{
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call comes first;
		// Android throws if it is made after the content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.help1);
		
		Button btnclickme = (Button)findViewById(R.id.buttonback);
		
		btnclickme.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// use to call Help class
            	startActivity(new Intent("com.m2f.helpm2f"));
            	//finish current screen
            	finish();
            }
		});
	}
	
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
	}

}
