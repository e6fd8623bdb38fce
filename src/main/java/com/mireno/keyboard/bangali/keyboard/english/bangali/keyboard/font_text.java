/*
 * Caches typefaces by name so each is loaded from assets once per process. The name only keys the
 * cache, since every miss loads Montserrat-Bold.ttf.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class font_text {
    private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();
    public static Typeface getTypeface(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if(tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), "Montserrat-Bold.ttf");
            }
            catch (Exception e) {
                // A failed load returns null and caches nothing, so the next call retries.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
