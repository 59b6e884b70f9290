/*
 * Treats only null and zero-length text as empty; a string of spaces counts as not empty.
 */
package com.obrevia.util;

/**
 * Null-or-empty check for text.
 */
public class EmptyUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
