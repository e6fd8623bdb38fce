/*
 * Settings screen for the keyboard: it shows a banner ad, requests an interstitial, and shows
 * three options from the "keyboard" preferences as on/off images. Each toggle handler reads the
 * stored flag, flips it, writes it back with commit and swaps the image, so screen and storage
 * stay in step. Other buttons close the screen, open theme selection or the store page, or start a
 * share chooser.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Keyboard_Settings extends AppCompatActivity {
    AdView myadview1;
    private SharedPreferences prefs;
    ImageView vib, sound;
    ImageView showsuggestion;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard__settings);
        myadview1=findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        myadview1.loadAd(adRequest);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);


        // Every flag defaults to false, so a fresh install shows all three toggles off. Keys are
        // case-sensitive, so "Sound" must be spelled the same wherever it is read.
        prefs = getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        vib = findViewById(R.id.vibrate);
        if (prefs.getBoolean("vibrate", false)) {
            vib.setImageResource(R.drawable.on);
        } else {
            vib.setImageResource(R.drawable.off);

        }

        showsuggestion = findViewById(R.id.show_sugg);
        if (prefs.getBoolean("sug", false)) {
            showsuggestion.setImageResource(R.drawable.on);
        } else {
            showsuggestion.setImageResource(R.drawable.off);
        }
        sound = findViewById(R.id.sound);
        if (prefs.getBoolean("Sound", false)) {
            sound.setImageResource(R.drawable.on);
        } else {
            sound.setImageResource(R.drawable.off);
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * The handler decides from the stored value rather than the image, so taps alternate. A stored
     * true writes false and shows off, and a stored false writes true and shows on.
     */
    public void onSound(View view) {
        if (prefs.getBoolean("Sound", false)) {
            sound.setImageResource(R.drawable.off);
            // commit writes synchronously on the calling thread, so the new value is saved before
            // the handler returns.
            prefs.edit().putBoolean("Sound", false).commit();
        } else {
            sound.setImageResource(R.drawable.on);
            prefs.edit().putBoolean("Sound", true).commit();
        }
    }

    public void vibrate(View view) {
        if (prefs.getBoolean("vibrate", false)) {
            vib.setImageResource(R.drawable.off);
            prefs.edit().putBoolean("vibrate", false).commit();
        } else {
            vib.setImageResource(R.drawable.on);
            prefs.edit().putBoolean("vibrate", true).commit();
        }
    }

    public void show_suggestion(View view) {
        if (prefs.getBoolean("sug", false)) {
            showsuggestion.setImageResource(R.drawable.off);
            prefs.edit().putBoolean("sug", false).commit();
        } else {
            showsuggestion.setImageResource(R.drawable.on);
            prefs.edit().putBoolean("sug", true).commit();
        }
    }

    public void select_keyboard_theme(View view)
    {
        // Opens select_background on top of this screen, which stays in the back stack.
        Intent i=new Intent(Keyboard_Settings.this,select_background.class);
        startActivity(i);
    }

    /**
     * Needs an app that handles market: URIs. Without one, nothing opens and this screen stays open.
     */
    public void rate_application(View view) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=com.example.sampleapp"));
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void share_application(View view) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Keyboard Themes");
            // The shared text is three newlines, then the store link, a space and two more
            // newlines.
            String shareText = "\n\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=com.example.sampleapp \n\n";
            i.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser lets the user pick the target app each time. Any exception while
            // building or starting it is ignored.
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }
}
