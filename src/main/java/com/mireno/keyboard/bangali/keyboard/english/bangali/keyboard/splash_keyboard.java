package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class splash_keyboard extends AppCompatActivity {

    /**
     * Delay in milliseconds: 3000 ms is 3 seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    private final Handler handler = new Handler();

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash_keyboard);
        // Hides the status bar while the splash is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /* Used to show Splash screen for a few seconds */
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                /* Open MainActivity and close the splash screen. */
                Intent mainIntent = new Intent(splash_keyboard.this, MainActivity.class);
                splash_keyboard.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                splash_keyboard.this.finish();

                }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /** Cancels a pending opening when the splash is left or recreated, so MainActivity opens once. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
