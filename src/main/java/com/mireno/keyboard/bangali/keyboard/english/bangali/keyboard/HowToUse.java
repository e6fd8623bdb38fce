/*
 * Shows the how-to-use layout and turns one image into a button that opens HowToUseActivity.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class HowToUse extends AppCompatActivity {
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        imageView=findViewById(R.id.imageView222);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The application context only resolves the target class. This activity starts the
                // intent, so no new-task flag is needed.
                Intent i = new Intent(getApplicationContext(), HowToUseActivity.class);
                startActivity(i);
            }
        });

    }
}
