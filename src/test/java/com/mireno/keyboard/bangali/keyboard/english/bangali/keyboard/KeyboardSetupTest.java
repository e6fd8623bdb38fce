/*
 * Tests the two enable screens and the setup screen under Robolectric, faking the host through two
 * helpers: enableKeyboard puts this app's keyboard in the enabled input-method list, and
 * setDefaultKeyboard writes the default input method to secure settings. Each test begins with the
 * keyboard not enabled and enables it partway through. Started activities are popped from the
 * shadow's queue one by one, so each check consumes what it sees.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import static com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard.StartTest.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The two enable screens and the keyboard setup screen, against the host's input-method state. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSetupTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * The service pkg + ".Keyboard" is the one that the setup test later makes the default under
     * the short id pkg + "/.Keyboard".
     */
    private void enableKeyboard() {
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(List.of(new InputMethodInfo(pkg, pkg + ".Keyboard", "label", null)));
    }

    private void setDefaultKeyboard(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    /**
     * Throws a NullPointerException, failing the test, when nothing was started.
     */
    private static String nextAction(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getAction();
    }

    /** Not enabled: settings open, the guide shows as a long centred toast, and no picker is offered. */
    private void assertNotEnabledPath(Activity screen) {
        // Not enabled, so select_keyboard opens only the input-method settings; the guide toast
        // carries its own view, hence the appname1 lookup on it.
        screen.findViewById(R.id.select_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextAction(screen));
        assertNull(nextStarted(screen));
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.CENTER_VERTICAL, toast.getGravity());
        TextView appName = toast.getView().findViewById(R.id.appname1);
        assertEquals("Bangla Keyboard Themes", appName.getText().toString());

        screen.findViewById(R.id.choose_input).performClick();
        assertEquals("Please enable keyboard first.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(screen));
    }

    /** Enabled: the check moves on at once, and choose_input offers the picker with no toast. */
    private void assertEnabledPath(Class<? extends Activity> screenClass, Class<?> afterCheck, Class<?> afterPicker) {
        // The keyboard is enabled and toasts are reset before a new screen is built, so the final
        // count of zero covers this screen only.
        enableKeyboard();
        ShadowToast.reset();
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        // One click starts both the next screen and the settings, and each is popped once.
        screen.findViewById(R.id.select_keyboard).performClick();
        assertEquals(afterCheck, nextStarted(screen));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextAction(screen));
        // afterPicker is null for the first screen, whose choose_input starts no activity.
        screen.findViewById(R.id.choose_input).performClick();
        assertEquals(afterPicker, nextStarted(screen));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void firstEnableScreenMovesOnOnceEnabled() {
        // The not-enabled path comes first, as the enabled path changes the input-method state for
        // the rest of the test.
        assertNotEnabledPath(Robolectric.buildActivity(EnableScreenActivity.class).setup().get());
        assertEnabledPath(EnableScreenActivity.class, EnableKeyboardActivity.class, null);
    }

    @Test
    public void secondEnableScreenOpensMainActivityOnceEnabled() {
        assertNotEnabledPath(Robolectric.buildActivity(EnableKeyboardActivity.class).setup().get());
        assertEnabledPath(EnableKeyboardActivity.class, MainActivity.class, MainActivity.class);
    }

    @Test
    public void setupScreenFollowsTheKeyboardUntilItIsTheDefault() throws Exception {
        setDefaultKeyboard("com.example.other/.OtherKeyboard");
        // Cleared so that the ad-unit check passes only if this screen's creation made the
        // interstitial.
        AdsViewSettings.interstitialAd = null;
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity screen = controller.get();
        View enable = screen.findViewById(R.id.select_keyboard);
        View select = screen.findViewById(R.id.select_inputmethod);

        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals(screen.getString(R.string.interstitial), AdsViewSettings.interstitialAd.getAdUnitId());
        // Select stays hidden until the keyboard is enabled.
        assertEquals(View.GONE, select.getVisibility());

        enable.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        screen.findViewById(R.id.setting).performClick();
        assertEquals(Keyboard_Settings.class, nextStarted(screen));

        // Back from the system settings with the keyboard enabled.
        enableKeyboard();
        // Pause then resume stands for coming back from settings; the screen checks again and
        // shows select instead of enable.
        controller.pause().resume();
        assertEquals(View.GONE, enable.getVisibility());
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();
        assertNull(nextStarted(screen));

        // Polling sees the keyboard become the default once, then stops.
        setDefaultKeyboard(pkg + "/.Keyboard");
        // Up to 30 ticks of 100 ms of real time, each running the main looper's due work, ending
        // early once the screen finishes.
        for (int tick = 0; tick < 30 && !screen.isFinishing(); tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the keyboard is the default, select gets the btn_select background, MainActivity
        // opens and the screen finishes.
        assertEquals(R.drawable.btn_select, shadowOf(select.getBackground()).getCreatedFromResId());
        assertEquals(MainActivity.class, nextStarted(screen));
        assertTrue(screen.isFinishing());
        // A further 800 ms with nothing started shows the polling stopped instead of firing again.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(screen));
        controller.pause().stop().destroy();
    }
}
