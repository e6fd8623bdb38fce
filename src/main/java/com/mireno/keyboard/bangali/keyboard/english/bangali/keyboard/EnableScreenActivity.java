/*
 * First setup screen, with the same enabled-keyboard check as EnableKeyboardActivity. Once the
 * keyboard is enabled, its settings button leads on to EnableKeyboardActivity. Its picker button
 * only shows the system picker and opens no screen.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class EnableScreenActivity extends AppCompatActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_screen);
        imageView = findViewById(R.id.imageView);
    }

    /**
     * True when an enabled input method id contains this app's package name. One match is enough,
     * but the loop still logs every id.
     */
    public boolean checkinginputenabled() {
        boolean enabled = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethods = imm.getEnabledInputMethodList();
        for (int i = 0, j = inputMethods.size(); i < j; i++) {
            Log.d("INPUT ID", String.valueOf(inputMethods.get(i).getId()));
            if (inputMethods.get(i).getId().contains(getPackageName())) {
                enabled = true;
            }
        }
        return enabled;
    }

    public void choose_input(View view) {

        if (checkinginputenabled()) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        } else {
            Toast.makeText(this, "Please enable keyboard first.", Toast.LENGTH_SHORT).show();
        }
    }

    public void select_keyboard(View view) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // Settings opens without blocking, so the check below uses the enabled state from before
        // the user acts there. Pressing the button again after enabling the keyboard moves on.
        startActivityForResult(intent, 0);
        final View userGuide = getLayoutInflater().inflate(R.layout.user_guide, null);
        TextView appname = userGuide.findViewById(R.id.appname1);
        appname.setText("Bangla Keyboard Themes");
        if (checkinginputenabled()) {
            Intent i = new Intent(getApplicationContext(), EnableKeyboardActivity.class);
            startActivity(i);
        } else {
            int i = 0;
            // Runs once: the guide layout, with its app name text set above, is shown as a
            // centered long toast 30 pixels down.
            while (i < 1) {
                Toast toast = new Toast(this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 30);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(userGuide);
                toast.show();
                i++;
            }
        }
    }


}
