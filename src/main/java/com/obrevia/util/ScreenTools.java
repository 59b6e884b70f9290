/*
 * Returns the display's height in pixels, read from the display metrics through Utils.
 */
package com.obrevia.util;

import android.content.Context;

/**
 * Screen size for UpdateUtils; the same figure as Utils.getScreenHeight.
 */
public class ScreenTools {

    public static int getScreenHeight(Context context) {
        return Utils.getScreenHeight(context);
    }
}
