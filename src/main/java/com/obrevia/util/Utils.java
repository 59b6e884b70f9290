/*
 * Reads a whole asset into a string and converts screen measures using the display metrics.
 */
package com.obrevia.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asset and screen helpers.
 */
public class Utils {

    /**
     * The whole asset as UTF-8 text, or null when it can't be read.
     */
    public static String getTextFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Decoding once at the end keeps a multi-byte character intact even when it is split
            // across two 4096-byte reads.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before truncating rounds to the nearest value: 10 px at density 1.5 is 6.67 +
        // 0.5 = 7.17, giving 7.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
