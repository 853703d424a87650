/*
 * Extends AppCompatEditText with only the constructor that layout inflation calls, so it can be
 * declared in XML.
 */
package com.belnora.evo.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    /**
     * Code can only build this view with a Context and attributes, as inflation does; there is no
     * one-argument constructor.
     */
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
