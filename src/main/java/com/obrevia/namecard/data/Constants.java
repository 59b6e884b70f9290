package com.obrevia.namecard.data;

/**
 * All fields are public static and not final, so any class can change them for the whole process.
 */
public class Constants {
    public static boolean vibrate = true;

    public static String CATH = "cath";

    public static String APP_ID = "YOUR_APP_ID";
    public static String POSITION_ID = "YOUR_POSITION_ID";
}
