/*
 * Same name-keyed cache as font_text, but each miss loads GOTHAM-LIGHT.OTF from assets. The static
 * map lasts as long as the process.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class fonts_styling {
    private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public static Typeface getTypeface(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if(tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), "GOTHAM-LIGHT.OTF");
            }
            catch (Exception e) {
                // On failure null is returned and nothing is cached, so later calls try the asset
                // again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
