/*
 * Shows the user_guide layout and nothing else, with no state and no handlers.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the guide to enabling and choosing the keyboard, the same one the enable screens toast.
 */
public class HowToUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartTest checks that its appname1 view shows the app_name string.
        setContentView(R.layout.user_guide);
    }
}
