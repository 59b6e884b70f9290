/*
 * Behaves as a plain AppCompatEditText; its only constructor takes a context and attributes, so it
 * is built from layout XML.
 */
package com.obrevia.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The search box of the contacts import; its clear button is a separate view of that screen.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
