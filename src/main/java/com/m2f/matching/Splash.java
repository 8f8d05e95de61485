package com.m2f.matching;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Class displays the splash screen of the App .
 * 
 * 
 */
public class Splash extends Activity {

	/**
	 * splash time is holding the values which is actually used for counting the
	 * whole time of active splash screen .
	 **/
	long m_dwSplashTime = 4000;

	volatile boolean m_bPaused = false;

	boolean m_bSplashActive = true;

	/** object is used for execution of thread of executable Instruction. */
	Thread splashTimer;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		/** Removing the title bar from the activity */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash);

		splashTimer = new Thread() {
			public void run() {
				try {
					long ms = 0;
					// Counts in 100 ms steps, so 4000 ms takes 40 unpaused ticks. While paused the
					// thread still sleeps but adds nothing.
					while (m_bSplashActive && ms < m_dwSplashTime) {
						sleep(100);
						if (m_bPaused == false)
							ms += 100;
					}
					startActivity(new Intent("com.m2f.clearsplashmobipix1"));
				} catch (Exception e) {
					// Catch exception if any

				} finally {
					// finish() is in finally, so the splash closes whether the wait completes or
					// the thread is interrupted.
					finish();
				}
			}
		};

		splashTimer.start();
	}
   // stops the splash timer and closes the splash screen .
	protected void onStop() {

		super.onStop();
		splashTimer.interrupt();
		System.gc();
		System.runFinalization();
		finish();
	}

	protected void onPause() {
		super.onPause();
		m_bPaused = true;
	}

	protected void onResume() {
		super.onResume();
		m_bPaused = false;
	}
}
