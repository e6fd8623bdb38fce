/*
 * Lets the user pick one of nineteen keyboard themes by tapping thumbnail images, and remembers
 * the pick as an integer index in the default shared preferences under the "theme" key. onCreate
 * inflates the layout, starts a banner ad and an interstitial ad, looks up the thumbnail and tick
 * views, and marks the tick that matches the stored index. Thumbnail taps reach onClick. onClick
 * maps thumbnail N to index N minus one, saves it and moves the check mark. Some thumbnails first
 * show the interstitial when one is ready, and they wait until the ad closes before saving. The up
 * arrow and back_to_main both leave the screen.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity is its own click listener, so one onClick handles every wired thumbnail by
 * switching on the view id. The tick views are fields because onClick and the ad-close callbacks
 * reach them after onCreate has returned. The thumbnails stay local to onCreate, because after
 * wiring only their ids are used.
 */
public class select_background extends AppCompatActivity implements View.OnClickListener {
    /**
     * Preference key for the selected theme index. onCreate reads it and onClick writes it, so the
     * tick shown on the next start follows the saved choice.
     */
    public static final String kbord_theme = "theme";
    /**
     * Banner view taken from the inflated layout. It is loaded once in onCreate and is not touched
     * again anywhere in this class.
     */
    AdView mAdView1;
    /**
     * One interstitial instance is shared by onCreate and onClick. onCreate creates it and
     * requests the first ad. Each ad-gated case in onClick tests isLoaded, shows it, attaches a
     * close listener and requests the next ad from inside that listener. The instance is never
     * recreated, so every tap works against the same object and whatever listener was attached to
     * it last.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Default preferences for this activity's context. onCreate reads them to place the check
     * mark, and onClick creates an editor from them on every tap. onCreate assigns this field
     * twice with the same call. Taps can only arrive after onCreate has finished, so onClick
     * always finds it set.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Editor created at the end of onCreate from the same preferences. Inside onClick a local
     * variable with the same name hides this field, so every write made there goes through that
     * local editor.
     */
    private SharedPreferences.Editor editor;
    /**
     * Nineteen marker images, one per thumbnail and in the same order: tickN belongs to thumbnail
     * thN and to stored index N minus one. Each onClick case sets the chosen tick to the tickk
     * drawable and the other eighteen to disableborderkeyshape. After any completed choice,
     * exactly one marker therefore shows the check image.
     */
    ImageView tick1, tick2, tick3, tick4, tick5, tick6, tick7, tick8, tick9, tick10, tick11, tick12, tick13, tick14,
            tick15, tick16, tick17, tick18, tick19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The AppCompat base class runs its own setup first. setContentView then inflates the
        // layout that every findViewById below searches. A lookup placed before this line would
        // find no views and return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_background);


        // The interstitial is built with this activity as its context, and its ad unit id is set
        // before any load request is made. loadAd returns immediately and the ad arrives later.
        // Early taps can therefore see isLoaded() as false and take the direct path that saves
        // without showing an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Ad requests are made only here and inside the onAdClosed callbacks. A close callback can
        // only fire after an ad was shown, and an ad is shown only when isLoaded() is true. If
        // this first request never produces an ad, this class asks for no other, and every
        // ad-gated tap saves directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Finds the banner declared in the layout and loads it with a default request. No listener
        // is attached, so theme selection behaves the same whether or not the banner ever fills.
        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        // The nineteen thumbnails come from ids th1 to th19. They are kept only long enough to
        // attach the click listener. onClick later tells them apart by view id, not by reference.
        ImageView thumb1 = findViewById(R.id.th1);
        ImageView thumb2 = findViewById(R.id.th2);
        ImageView thumb3 = findViewById(R.id.th3);
        ImageView thumb4 = findViewById(R.id.th4);
        ImageView thumb5 = findViewById(R.id.th5);
        ImageView thumb6 = findViewById(R.id.th6);
        ImageView thumb7 = findViewById(R.id.th7);
        ImageView thumb8 = findViewById(R.id.th8);
        ImageView thumb9 = findViewById(R.id.th9);
        ImageView thumb10 = findViewById(R.id.th10);
        ImageView thumb11 = findViewById(R.id.th11);
        ImageView thumb12 = findViewById(R.id.th12);
        ImageView thumb13 = findViewById(R.id.th13);
        ImageView thumb14 = findViewById(R.id.th14);
        ImageView thumb15 = findViewById(R.id.th15);
        ImageView thumb16 = findViewById(R.id.th16);
        ImageView thumb17 = findViewById(R.id.th17);
        ImageView thumb18 = findViewById(R.id.th18);
        ImageView thumb19 = findViewById(R.id.th19);


        // Fills the tick fields from ids tickk1 to tickk19. These must be resolved here because
        // the startup check below and every onClick case call setImageResource on them directly.
        // That includes the ad callbacks, which run long after onCreate.
        tick1 = findViewById(R.id.tickk1);
        tick2 = findViewById(R.id.tickk2);
        tick3 = findViewById(R.id.tickk3);
        tick4 = findViewById(R.id.tickk4);
        tick5 = findViewById(R.id.tickk5);
        tick6 = findViewById(R.id.tickk6);
        tick7 = findViewById(R.id.tickk7);
        tick8 = findViewById(R.id.tickk8);
        tick9 = findViewById(R.id.tickk9);
        tick10 = findViewById(R.id.tickk10);
        tick11 = findViewById(R.id.tickk11);
        tick12 = findViewById(R.id.tickk12);
        tick13 = findViewById(R.id.tickk13);
        tick14 = findViewById(R.id.tickk14);
        tick15 = findViewById(R.id.tickk15);
        tick16 = findViewById(R.id.tickk16);
        tick17 = findViewById(R.id.tickk17);
        tick18 = findViewById(R.id.tickk18);
        tick19 = findViewById(R.id.tickk19);


        // On first launch the key is absent, and each getInt below then returns its default of 0.
        // With no saved choice, the first thumbnail's tick is marked.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The nested tests compare the stored index with 0, 1, 2 and so on up to 17, and tick the
        // first view that matches, so index k marks tick k plus one. Each level calls getInt
        // again, but nothing writes between these calls, so all of them see one value. Only the
        // matching tick is set here; the other eighteen keep the image the layout gives them.
        // Example: a stored 12 fails the tests for 0 through 11, matches at 12 and sets tick13.
        if (sharedPreferences.getInt(kbord_theme, 0) == 0) {
            tick1.setImageResource(R.drawable.tickk);
        } else {
            if (sharedPreferences.getInt(kbord_theme, 0) == 1) {
                tick2.setImageResource(R.drawable.tickk);
            } else {
                if (sharedPreferences.getInt(kbord_theme, 0) == 2) {
                    tick3.setImageResource(R.drawable.tickk);
                } else {
                    if (sharedPreferences.getInt(kbord_theme, 0) == 3) {
                        tick4.setImageResource(R.drawable.tickk);
                    } else {
                        if (sharedPreferences.getInt(kbord_theme, 0) == 4) {
                            tick5.setImageResource(R.drawable.tickk);
                        } else {
                            if (sharedPreferences.getInt(kbord_theme, 0) == 5) {
                                tick6.setImageResource(R.drawable.tickk);
                            } else {
                                if (sharedPreferences.getInt(kbord_theme, 0) == 6) {
                                    tick7.setImageResource(R.drawable.tickk);
                                } else {
                                    if (sharedPreferences.getInt(kbord_theme, 0) == 7) {
                                        tick8.setImageResource(R.drawable.tickk);
                                    } else {
                                        if (sharedPreferences.getInt(kbord_theme, 0) == 8) {
                                            tick9.setImageResource(R.drawable.tickk);
                                        } else {
                                            if (sharedPreferences.getInt(kbord_theme, 0) == 9) {
                                                tick10.setImageResource(R.drawable.tickk);
                                            } else {
                                                if (sharedPreferences.getInt(kbord_theme, 0) == 10) {
                                                    tick11.setImageResource(R.drawable.tickk);
                                                } else {
                                                    if (sharedPreferences.getInt(kbord_theme, 0) == 11) {
                                                        tick12.setImageResource(R.drawable.tickk);
                                                    } else {
                                                        if (sharedPreferences.getInt(kbord_theme, 0) == 12) {
                                                            tick13.setImageResource(R.drawable.tickk);
                                                        } else {
                                                            if (sharedPreferences.getInt(kbord_theme, 0) == 13) {
                                                                tick14.setImageResource(R.drawable.tickk);
                                                            } else {
                                                                if (sharedPreferences.getInt(kbord_theme, 0) == 14) {
                                                                    tick15.setImageResource(R.drawable.tickk);
                                                                } else {
                                                                    if (sharedPreferences.getInt(kbord_theme, 0) == 15) {
                                                                        tick16.setImageResource(R.drawable.tickk);
                                                                    } else {
                                                                        if (sharedPreferences.getInt(kbord_theme, 0) == 16) {
                                                                            tick17.setImageResource(R.drawable.tickk);
                                                                        } else {
                                                                            if (sharedPreferences.getInt(kbord_theme, 0) == 17) {
                                                                                tick18.setImageResource(R.drawable.tickk);
                                                                            } else {
                                                                                // The final else is reached by a stored 18, the
                                                                                // value thumbnail 19 saves. It is also reached by
                                                                                // any other number the equality tests did not match,
                                                                                // for instance -1 or 30, so such values also show
                                                                                // tick19.
                                                                                tick19.setImageResource(R.drawable.tickk);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }


        // Thumbnails 1 to 9 get the listener without a guard. If findViewById had returned null
        // for one of these ids, this call would throw NullPointerException and onCreate would stop
        // before the rest of the setup ran.
        thumb1.setOnClickListener(this);
        thumb2.setOnClickListener(this);
        thumb3.setOnClickListener(this);
        thumb4.setOnClickListener(this);
        thumb5.setOnClickListener(this);
        thumb6.setOnClickListener(this);
        thumb7.setOnClickListener(this);
        thumb8.setOnClickListener(this);
        thumb9.setOnClickListener(this);

        // Thumbnails 10 to 19 are each wired inside their own try block, which catches
        // NullPointerException and does nothing with it. If one of those ids is absent from the
        // layout, its local is null and the call throws. The exception is swallowed and execution
        // moves on, so that thumbnail never sends a click to onClick.
        try {
            thumb10.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }

        // Each guarded call has its own try block. With one shared block, the first null thumbnail
        // would skip the wiring of every thumbnail after it. With separate blocks, thumbnail 12 is
        // still wired even if thumbnail 11 is null.
        try {
            thumb11.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb12.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb13.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb14.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb15.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb16.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb17.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            thumb18.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }
        try {
            // Last guarded thumbnail. When wired, its case in onClick saves index 18, which
            // onCreate's final else branch turns back into the tick on tick19.
            thumb19.setOnClickListener(this);
        } catch (NullPointerException ne) {

        }

        // Fetches the default preferences again with the same call used above and stores them in
        // the same field. onClick builds its editors from whatever this field holds when a
        // thumbnail is tapped.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getSupportActionBar() returns the AppCompat action bar, and the up arrow is only enabled
        // when one exists. A press on that arrow arrives in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Keeps an editor in the field for the activity's lifetime. Writes in onClick do not use
        // it, because that method declares its own local editor under the same name.
        editor = sharedPreferences.edit();

    }


    @Override
    public void onClick(View view) {
        // A new editor is created on each tap. The anonymous ad listeners below capture this
        // local, which Java allows because it is never reassigned. Every save ends with apply().
        // apply() updates the in-memory preferences at once and writes them to storage in the
        // background, so a later onCreate reads the new index.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Cases key on the tapped view's id. Thumbnail thN writes index N minus one and marks
        // tickN. Example: a tap on th7 writes 6 and marks tick7. On the next start, onCreate's
        // chain matches 6 at the seventh test and marks tick7 again. Tapping the already chosen
        // thumbnail repeats the same write, the same ticks and the same toast.
        switch (view.getId()) {
            // Thumbnail 1 writes index 0, the same value getInt returns when nothing was ever
            // saved. To onCreate, choosing this theme and never choosing one look identical. This
            // case has no ad step: it saves, repaints all nineteen ticks and then shows the toast.
            case R.id.th1:

                editor.putInt(kbord_theme, 0).apply();
                tick1.setImageResource(R.drawable.tickk);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();


                break;
            // Thumbnail 2 is ad-gated. If an interstitial is ready, it is shown, and saving index
            // 1 moves into the close callback. If none is ready, the else branch saves at once.
            // Both paths end with index 1 stored and tick2 marked; only the timing differs.
            case R.id.th2:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // setAdListener replaces any listener that an earlier ad-gated tap attached to
                    // the shared interstitial. When the ad closes, only the listener installed by
                    // the most recent ad-gated tap runs, and it applies only that tap's index.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            // On the ad path, index 1 is written only here. While the ad is on
                            // screen and has not closed, the stored value and the visible tick
                            // still reflect the previous choice.
                            editor.putInt(kbord_theme, 1).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.tickk);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    // Direct path taken when no interstitial is ready. It makes the same write of
                    // index 1 and produces the same final tick layout as the close callback, but
                    // at once. Here the toast is shown before the ticks are repainted.
                    editor.putInt(kbord_theme, 1).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.tickk);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);

                }


                break;
            // Thumbnail 3 has no ad step. It writes index 2, sets tick3 as the only tickk image
            // and then shows the toast. On the next start, onCreate matches 2 at its third test.
            case R.id.th3:

                editor.putInt(kbord_theme, 2).apply();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.tickk);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();


                break;
            // Same ad gate as thumbnail 2, for index 3. Trace: with an ad ready, the tap shows it,
            // attaches the listener and saves nothing yet; closing the ad shows the toast,
            // requests a new ad, writes 3 and marks tick4. With no ad ready, 3 is written and
            // tick4 marked on the tap itself.
            case R.id.th4:

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 3).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.tickk);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    // Direct branch for index 3. It is reached when the initial request or the
                    // last reload has not produced an ad yet.
                    editor.putInt(kbord_theme, 3).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.tickk);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);
                }


                break;
            // Thumbnail 5 writes index 4 before the toast and the tick changes. Because apply()
            // updates the in-memory map at once, a getInt on these preferences right after this
            // line already returns 4.
            case R.id.th5:

                editor.putInt(kbord_theme, 4).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.tickk);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);


                break;
            // Index 5 is ad-gated. On the ad path the toast lives inside the close callback. While
            // the ad is on screen, the user sees no confirmation and tick6 is not yet marked.
            case R.id.th6:

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 5).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.tickk);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    // With no ad ready, index 5 is written and tick6 becomes the only tickk image
                    // on the tap itself. The stored value matches what the close callback above
                    // would have written.
                    editor.putInt(kbord_theme, 5).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.tickk);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);
                }


                break;
            // Thumbnail 7 saves index 6 directly, with the toast before the repaint. A stored 6 is
            // matched by onCreate's seventh equality test.
            case R.id.th7:
                editor.putInt(kbord_theme, 6).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.tickk);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);
                break;
            // Index 7 is ad-gated like the other even-numbered thumbnails up to 16. Both branches
            // mark tick8, and only the ad branch requests a new interstitial.
            case R.id.th8:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 7).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.tickk);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 7).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.tickk);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);
                }

                break;

            // Thumbnail 9 saves index 8 without an ad. It is the last thumbnail wired outside a
            // try block in onCreate.
            case R.id.th9:
                editor.putInt(kbord_theme, 8).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.tickk);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);
                break;

            // Thumbnail 10's listener was attached inside a try block. This case runs only if th10
            // was found in the layout, because otherwise no listener was set and no click carrying
            // this id arrives. When it runs, it saves index 9, after the ad if one is ready.
            case R.id.th10:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 9).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.tickk);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 9).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.tickk);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);
                }


                break;

            // Thumbnail 11 saves index 10 directly. onCreate restores it at the eleventh test and
            // marks tick11.
            case R.id.th11:

                editor.putInt(kbord_theme, 10).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.tickk);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);

                break;

            // Index 11 is ad-gated. Trace through a restart: the ad closes, 11 is applied and
            // tick12 marked; the next onCreate fails the tests for 0 to 10, matches 11 and marks
            // tick12 again.
            case R.id.th12:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 11).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.tickk);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 11).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.tickk);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);

                }


                break;

            // Thumbnail 13 saves index 12 with no ad, which is the value used in onCreate's worked
            // example.
            case R.id.th13:

                editor.putInt(kbord_theme, 12).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.tickk);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);

                break;

            // Index 13 is ad-gated. If an earlier ad-gated tap left a listener on the shared
            // interstitial, the setAdListener call in this branch replaces it. The pending close
            // then writes 13, not the earlier index.
            case R.id.th14:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 13).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.tickk);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 13).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.tickk);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);

                }


                break;

            // Thumbnail 15 saves index 14 directly and marks tick15. Repeating the tap only
            // rewrites 14.
            case R.id.th15:

                editor.putInt(kbord_theme, 14).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.tickk);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);

                break;

            // Index 15 is ad-gated. Its close callback, like every other one, requests a new ad
            // before writing the preference.
            case R.id.th16:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 15).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.tickk);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.disableborderkeyshape);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 15).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.tickk);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.disableborderkeyshape);
                }


                break;

            // Thumbnail 17 saves index 16 without an ad. onCreate restores it at its
            // second-to-last equality test.
            case R.id.th17:

                editor.putInt(kbord_theme, 16).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.tickk);
                tick18.setImageResource(R.drawable.disableborderkeyshape);
                tick19.setImageResource(R.drawable.disableborderkeyshape);

                break;

            // Thumbnail 18 saves index 17, the highest value onCreate's chain tests by equality. A
            // stored 17 marks tick18, and anything it does not match reaches the final else.
            case R.id.th18:

                editor.putInt(kbord_theme, 17).apply();
                Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                tick1.setImageResource(R.drawable.disableborderkeyshape);
                tick2.setImageResource(R.drawable.disableborderkeyshape);
                tick3.setImageResource(R.drawable.disableborderkeyshape);
                tick4.setImageResource(R.drawable.disableborderkeyshape);
                tick5.setImageResource(R.drawable.disableborderkeyshape);
                tick6.setImageResource(R.drawable.disableborderkeyshape);
                tick7.setImageResource(R.drawable.disableborderkeyshape);
                tick8.setImageResource(R.drawable.disableborderkeyshape);
                tick9.setImageResource(R.drawable.disableborderkeyshape);
                tick10.setImageResource(R.drawable.disableborderkeyshape);
                tick11.setImageResource(R.drawable.disableborderkeyshape);
                tick12.setImageResource(R.drawable.disableborderkeyshape);
                tick13.setImageResource(R.drawable.disableborderkeyshape);
                tick14.setImageResource(R.drawable.disableborderkeyshape);
                tick15.setImageResource(R.drawable.disableborderkeyshape);
                tick16.setImageResource(R.drawable.disableborderkeyshape);
                tick17.setImageResource(R.drawable.disableborderkeyshape);
                tick18.setImageResource(R.drawable.tickk);
                tick19.setImageResource(R.drawable.disableborderkeyshape);

                break;

            // Thumbnail 19 is ad-gated, although thumbnail 18 before it is not. It writes index
            // 18, for which onCreate has no explicit test. The final else catches it and marks
            // tick19, so the restored tick still matches this choice.
            case R.id.th19:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            editor.putInt(kbord_theme, 18).apply();
                            tick1.setImageResource(R.drawable.disableborderkeyshape);
                            tick2.setImageResource(R.drawable.disableborderkeyshape);
                            tick3.setImageResource(R.drawable.disableborderkeyshape);
                            tick4.setImageResource(R.drawable.disableborderkeyshape);
                            tick5.setImageResource(R.drawable.disableborderkeyshape);
                            tick6.setImageResource(R.drawable.disableborderkeyshape);
                            tick7.setImageResource(R.drawable.disableborderkeyshape);
                            tick8.setImageResource(R.drawable.disableborderkeyshape);
                            tick9.setImageResource(R.drawable.disableborderkeyshape);
                            tick10.setImageResource(R.drawable.disableborderkeyshape);
                            tick11.setImageResource(R.drawable.disableborderkeyshape);
                            tick12.setImageResource(R.drawable.disableborderkeyshape);
                            tick13.setImageResource(R.drawable.disableborderkeyshape);
                            tick14.setImageResource(R.drawable.disableborderkeyshape);
                            tick15.setImageResource(R.drawable.disableborderkeyshape);
                            tick16.setImageResource(R.drawable.disableborderkeyshape);
                            tick17.setImageResource(R.drawable.disableborderkeyshape);
                            tick18.setImageResource(R.drawable.disableborderkeyshape);
                            tick19.setImageResource(R.drawable.tickk);
                        }
                    });
                } else {
                    editor.putInt(kbord_theme, 18).apply();
                    Toast.makeText(getApplicationContext(), "Theme changed", Toast.LENGTH_SHORT).show();
                    tick1.setImageResource(R.drawable.disableborderkeyshape);
                    tick2.setImageResource(R.drawable.disableborderkeyshape);
                    tick3.setImageResource(R.drawable.disableborderkeyshape);
                    tick4.setImageResource(R.drawable.disableborderkeyshape);
                    tick5.setImageResource(R.drawable.disableborderkeyshape);
                    tick6.setImageResource(R.drawable.disableborderkeyshape);
                    tick7.setImageResource(R.drawable.disableborderkeyshape);
                    tick8.setImageResource(R.drawable.disableborderkeyshape);
                    tick9.setImageResource(R.drawable.disableborderkeyshape);
                    tick10.setImageResource(R.drawable.disableborderkeyshape);
                    tick11.setImageResource(R.drawable.disableborderkeyshape);
                    tick12.setImageResource(R.drawable.disableborderkeyshape);
                    tick13.setImageResource(R.drawable.disableborderkeyshape);
                    tick14.setImageResource(R.drawable.disableborderkeyshape);
                    tick15.setImageResource(R.drawable.disableborderkeyshape);
                    tick16.setImageResource(R.drawable.disableborderkeyshape);
                    tick17.setImageResource(R.drawable.disableborderkeyshape);
                    tick18.setImageResource(R.drawable.disableborderkeyshape);
                    tick19.setImageResource(R.drawable.tickk);
                }


                break;

            // Views with any other id change neither the preference nor the ticks.
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in onCreate. Pressing it runs
        // onBackPressed, which leaves this screen the same way the system back key does. Returning
        // true marks the item as handled, and all other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A public void method with a single View parameter is the form a layout's onClick attribute
     * can bind to. It calls finish() directly, which closes the screen without going through
     * onBackPressed. A choice applied earlier stays stored.
     */
    public void back_to_main(View view) {
        finish();
    }
}
