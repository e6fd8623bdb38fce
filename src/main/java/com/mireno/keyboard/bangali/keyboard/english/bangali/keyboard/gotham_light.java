/*
 * Text view that sets the Gotham Light typeface in all three constructors, so the font applies
 * whether the view is created in code or inflated from XML.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class gotham_light extends AppCompatTextView {
    public gotham_light(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public gotham_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public gotham_light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // All instances share one cache entry under this key, so the font file is read only on the
        // first successful lookup.
        Typeface customFont = fonts_styling.getTypeface("GOTHAM-LIGHT.OTF", context);
        setTypeface(customFont);
    }
}
