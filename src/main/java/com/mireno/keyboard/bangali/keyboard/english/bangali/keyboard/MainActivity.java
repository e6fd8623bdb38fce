/*
 * Home screen of four buttons, each reaching a public handler that takes the clicked View and
 * starts one activity by explicit intent, leaving this screen open beneath it.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen after the splash. Each button opens one of the screens that nothing else reaches.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void enable_keyboard(View view) {
        startActivity(new Intent(MainActivity.this, EnableScreenActivity.class));
    }

    public void keyboard_setup(View view) {
        startActivity(new Intent(MainActivity.this, NewMainActivity.class));
    }

    public void keyboard_settings(View view) {
        startActivity(new Intent(MainActivity.this, Keyboard_Settings.class));
    }

    public void how_to_use(View view) {
        // Opens HowToUse, not HowToUseActivity; the guide screen is reached from HowToUse by
        // tapping its image.
        startActivity(new Intent(MainActivity.this, HowToUse.class));
    }
}
