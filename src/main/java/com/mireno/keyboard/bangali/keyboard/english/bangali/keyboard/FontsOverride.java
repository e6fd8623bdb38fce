/*
 * Loads a font from the app's assets and writes it by reflection into one static Typeface field,
 * so every later read of that constant gets the new font. Loading comes before the field lookup,
 * so a missing asset stops the call before any field is touched.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Replaces one of Typeface's static typefaces (DEFAULT, MONOSPACE, ...) by a font from the assets,
 * so every view that uses it gets that font.
 */
public final class FontsOverride {

    /**
     * The name is matched to the Typeface field in upper case, so "monospace" means MONOSPACE. When
     * the asset or the field can't be had, fonts stay as they were.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName.toUpperCase(Locale.ROOT));
            staticField.setAccessible(true);
            staticField.set(null, regular);
        } catch (Exception e) {
        }
    }
}
