/*
 * Checks the splash start, MyApplication's font override, the home buttons, the how-to-use screens
 * and the asset font views. Its package-level helpers are shared: KeyboardSetupTest and
 * SettingsAndThemesTest use nextStarted, and LauncherStart uses open to play the host. nextStarted
 * pops one intent from the shadow's queue and turns its component into a class, so calling it
 * twice in a row asks whether a second start happened.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The start, the app's fonts, the home screen and how-to-use. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Cast because the tests call the application's onCreate again by hand after changing
     * preferences.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Robolectric's shadow keeps the family a typeface was made from; for an asset font this is
     * the asset's file name.
     */
    static String family(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    static Class<?> nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null both when nothing was started and when the intent names no component, such as
        // a settings action.
        return next == null || next.getComponent() == null ? null
                : forName(next.getComponent().getClassName());
    }

    /** Opens the activity that the intent names, as the host does. */
    static Activity open(Intent intent) {
        // The intent is passed on so the activity sees it, and setup takes it through create,
        // start and resume.
        return Robolectric.buildActivity(
                forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherSplashOpensMainActivityAfterThreeSeconds() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        assertEquals(splash_keyboard.class, splash.getClass());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Nothing at 2900 ms and the start at 3100 ms, so the splash waits 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftOrRotatedOpensMainActivityOnlyOnce() {
        // One splash is recreated and another is left by back and destroyed; after 3.1 s only one
        // MainActivity start shows, so neither the destroyed instances nor the recreated one start
        // it twice.
        ActivityController<splash_keyboard> rotated = Robolectric.buildActivity(splash_keyboard.class).setup();
        rotated.recreate();
        ActivityController<splash_keyboard> left = Robolectric.buildActivity(splash_keyboard.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(MainActivity.class, nextStarted(rotated.get()));
        assertNull(nextStarted(rotated.get()));
    }

    @Test
    public void appFontFollowsSettingPreference() throws Exception {
        Field field = Typeface.class.getDeclaredField("DEFAULT");
        // DEFAULT is first set to serif, so the check after onCreate proves the override ran.
        field.set(null, Typeface.create("serif", Typeface.NORMAL));
        app.onCreate();
        assertEquals("GOTHAM-LIGHT.OTF", family(Typeface.DEFAULT));

        // A missing asset leaves the font as it is.
        FontsOverride.setDefaultFont(app, "DEFAULT", "missing.ttf");
        assertEquals("GOTHAM-LIGHT.OTF", family(Typeface.DEFAULT));

        // Other theme, second key not 2: nothing changes.
        Typeface monospace = Typeface.MONOSPACE;
        app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit()
                .putInt("selecttheme", 0).commit();
        app.onCreate();
        assertEquals(monospace, Typeface.MONOSPACE);

        // With the second key set to 2 and selecttheme still 0, Sniglet-ExtraBold goes onto
        // MONOSPACE.
        app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit()
                .putInt("selecttheme12", 2).commit();
        app.onCreate();
        assertEquals("Sniglet-ExtraBold.ttf", family(Typeface.MONOSPACE));
        // Puts the original MONOSPACE back so the change does not reach other tests.
        Typeface.class.getDeclaredField("MONOSPACE").set(null, monospace);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.enable_keyboard, R.id.keyboard_setup, R.id.keyboard_settings, R.id.how_to_use};
        Class<?>[] screens = {EnableScreenActivity.class, NewMainActivity.class, Keyboard_Settings.class, HowToUse.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click's start is popped before the next click, so every check sees its own
            // screen.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], nextStarted(home));
        }
    }

    @Test
    public void howToUseImageOpensTheGuide() {
        HowToUse howToUse = Robolectric.buildActivity(HowToUse.class).setup().get();
        ImageView image = howToUse.findViewById(R.id.imageView222);
        image.performClick();
        assertEquals(HowToUseActivity.class, nextStarted(howToUse));

        HowToUseActivity guide = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        TextView appName = guide.findViewById(R.id.appname1);
        assertEquals(guide.getString(R.string.app_name), appName.getText().toString());
    }

    @Test
    public void fontViewsShowTheirAssets() {
        assertEquals("GOTHAM-LIGHT.OTF", family(new gotham_light(app).getTypeface()));
        assertEquals("Montserrat-Bold.ttf", family(new montessori_bold(app).getTypeface()));

        // A failed load gives null, which leaves a view on its default typeface, and is not cached.
        Context noAssets = new android.content.ContextWrapper(app) {
            @Override
            public android.content.res.AssetManager getAssets() {
                return null;
            }
        };
        // The same key "retry" is used with the real context next, so a cached null would fail
        // those checks.
        assertNull(font_text.getTypeface("retry", noAssets));
        assertNull(fonts_styling.getTypeface("retry", noAssets));
        assertEquals("Montserrat-Bold.ttf", family(font_text.getTypeface("retry", app)));
        assertEquals("GOTHAM-LIGHT.OTF", family(fonts_styling.getTypeface("retry", app)));
    }
}
