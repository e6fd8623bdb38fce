/*
 * Checks Keyboard_Settings, the select_background theme picker and the AdsViewSettings
 * interstitial helper under Robolectric. Icon state is read through shown, which gives the
 * resource id an ImageView's drawable was made from, so on, off, tickk and disableborderkeyshape
 * are compared as ids. Toggle flags live in the private "keyboard" preferences file, while the
 * chosen theme is an int under "theme" in the default preferences; each test starts with both
 * empty.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import static com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Keyboard settings, the theme picker and the shared interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndThemesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static int shown(Activity screen, int imageId) {
        return shadowOf(((ImageView) screen.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void togglesFlipTheirFlagAndIconAndAreShownOnReopening() {
        Keyboard_Settings settings = Robolectric.buildActivity(Keyboard_Settings.class).setup().get();
        SharedPreferences prefs = app.getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        // Parallel arrays: toggles[i] writes keys[i], and the keys differ in case as they stand.
        int[] toggles = {R.id.sound, R.id.vibrate, R.id.show_sugg};
        String[] keys = {"Sound", "vibrate", "sug"};
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(R.drawable.off, shown(settings, toggles[i]));
            settings.findViewById(toggles[i]).performClick();
            assertTrue(keys[i], prefs.getBoolean(keys[i], false));
            assertEquals(R.drawable.on, shown(settings, toggles[i]));
        }
        // A second tap flips vibrate back; the default of true in the read makes false mean a
        // stored false.
        settings.findViewById(R.id.vibrate).performClick();
        assertFalse(prefs.getBoolean("vibrate", true));
        assertEquals(R.drawable.off, shown(settings, R.id.vibrate));

        // A fresh screen reads the stored flags: sound and suggestions on, vibrate off.
        Keyboard_Settings reopened = Robolectric.buildActivity(Keyboard_Settings.class).setup().get();
        assertEquals(R.drawable.on, shown(reopened, R.id.sound));
        assertEquals(R.drawable.off, shown(reopened, R.id.vibrate));
        assertEquals(R.drawable.on, shown(reopened, R.id.show_sugg));
    }

    @Test
    public void settingsButtonsOpenThemesStoreAndShare() {
        Keyboard_Settings settings = Robolectric.buildActivity(Keyboard_Settings.class).setup().get();
        settings.findViewById(R.id.select_keyboard_theme).performClick();
        assertEquals(select_background.class, nextStarted(settings));

        // Both the market link and the share text name com.example.sampleapp, checked as fixed
        // strings.
        settings.findViewById(R.id.rate_application).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.sampleapp", rate.getDataString());

        settings.findViewById(R.id.share_application).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Keyboard Themes", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.example.sampleapp"));

        // With no app for market links, rate leaves the screen open.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rate_application).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pickerTicksTheSavedTheme() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // With no saved theme, the first tick is lit.
        assertEquals(R.drawable.tickk, shown(Robolectric.buildActivity(select_background.class).setup().get(), R.id.tickk1));
        // Saved index n lights tickk n+1, so 5 lights tickk6 and 17 lights tickk18; 18 is the
        // last, and -1 or 40, out of range, also light tickk19. tickk1 is dimmed in every case.
        int[][] savedAndTick = {{5, R.id.tickk6}, {17, R.id.tickk18}, {18, R.id.tickk19}, {-1, R.id.tickk19}, {40, R.id.tickk19}};
        for (int[] pair : savedAndTick) {
            // commit writes synchronously, so the picker built next reads the new value.
            prefs.edit().putInt("theme", pair[0]).commit();
            select_background picker = Robolectric.buildActivity(select_background.class).setup().get();
            assertEquals("theme " + pair[0], R.drawable.tickk, shown(picker, pair[1]));
            assertEquals(R.drawable.disableborderkeyshape, shown(picker, R.id.tickk1));
        }
    }

    @Test
    public void tappingAThumbnailStoresAndTicksItAlone() throws Exception {
        select_background picker = Robolectric.buildActivity(select_background.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // th2 is ad-gated and applies at once with no ad loaded; th3 is not gated.
        for (int theme : new int[] {2, 3, 19}) {
            ShadowToast.reset();
            // Ids come from R.id by reflection, as th and tickk ids can only be named one by one;
            // tapping thN stores N-1, so th19 stores 18.
            picker.findViewById(R.id.class.getField("th" + theme).getInt(null)).performClick();
            assertEquals(theme - 1, prefs.getInt("theme", -1));
            assertEquals("Theme changed", ShadowToast.getTextOfLatestToast());
            // All 19 ticks are checked after each tap, so an earlier choice left lit would fail.
            for (int tick = 1; tick <= 19; tick++) {
                int expected = tick == theme ? R.drawable.tickk : R.drawable.disableborderkeyshape;
                assertEquals("tick " + tick, expected, shown(picker, R.id.class.getField("tickk" + tick).getInt(null)));
            }
        }
    }

    @Test
    public void pickerClosesByButtonAndUpArrow() {
        select_background picker = Robolectric.buildActivity(select_background.class).setup().get();
        picker.findViewById(R.id.back_to_main).performClick();
        assertTrue(picker.isFinishing());

        select_background other = Robolectric.buildActivity(select_background.class).setup().get();
        // The action bar shows the up arrow, and choosing home finishes the picker just as the
        // back_to_main button does.
        assertTrue((other.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }

    @Test
    public void interstitialHelperLoadsAFreshAdEachTime() {
        // The helper is a singleton whose context must be set before loading; the ad sits in a
        // static field shared with the screens.
        AdsViewSettings ads = AdsViewSettings.getInstance();
        ads.SetContext(app);
        ads.loadAdmobInterstitialAds();
        InterstitialAd first = AdsViewSettings.interstitialAd;
        assertEquals(app.getString(R.string.interstitial), first.getAdUnitId());

        // With no ad loaded, showing replaces the interstitial with a new one for the same ad
        // unit.
        ads.ShowAdmobInterstitalAds();
        assertNotSame(first, AdsViewSettings.interstitialAd);
        assertEquals(app.getString(R.string.interstitial), AdsViewSettings.interstitialAd.getAdUnitId());
    }
}
