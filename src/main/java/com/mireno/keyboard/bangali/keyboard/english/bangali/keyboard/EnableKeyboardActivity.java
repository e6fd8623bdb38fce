/*
 * Second setup screen: it checks whether this app's input method is enabled and moves on to
 * MainActivity once it is. Depending on the button pressed, it opens the system input settings or
 * the system keyboard picker. When the keyboard is not yet enabled, it shows a short message or a
 * centered guide toast instead.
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

public class EnableKeyboardActivity extends AppCompatActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboardenable_screen);
        imageView = findViewById(R.id.imageView);
    }

    /**
     * Returns true if any enabled input method id contains this app's package name. Input method
     * ids begin with the owning package, so an entry from this app matches. Every id is logged
     * under "INPUT ID".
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

        // MainActivity opens straight after the picker is shown, without waiting for the user to
        // choose.
        if (checkinginputenabled()) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
        } else {
            Toast.makeText(this, "Please enable keyboard first.", Toast.LENGTH_SHORT).show();
        }
    }

    public void select_keyboard(View view) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // startActivityForResult returns at once, so the check below sees the enabled state from
        // before the user changes anything in settings.
        startActivityForResult(intent, 0);
        final View userGuide = getLayoutInflater().inflate(R.layout.user_guide, null);
        TextView appname = userGuide.findViewById(R.id.appname1);
        appname.setText("Bangla Keyboard Themes");
        if (checkinginputenabled()) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
        } else {
            int i = 0;
            // The loop body runs exactly once and shows the guide view as a long toast.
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
