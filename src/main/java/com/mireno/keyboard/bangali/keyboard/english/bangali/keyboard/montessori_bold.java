/*
 * Text view that sets a bold typeface from font_text in all three constructors, covering both
 * creation in code and XML inflation.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class montessori_bold extends AppCompatTextView{
    public montessori_bold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public montessori_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public montessori_bold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // The key only selects the cache entry, because font_text loads Montserrat-Bold.ttf for
        // any key. A null from a failed load is passed straight to setTypeface.
        Typeface customFont = font_text.getTypeface("Montserrat-Bold.ttf", context);
        setTypeface(customFont);
    }
}
