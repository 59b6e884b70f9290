package com.obrevia.namecard.data;

/**
 * All fields are public static and not final, so any class can change them for the whole process.
 */
public class Constants {
    public static boolean vibrate = true;

    public static String CATH = "cath";

    public static String APP_ID = "YOUR_APP_ID";
    public static String POSITION_ID = "YOUR_POSITION_ID";

    /**
     * Base address of the update server (UpdateService); -Dnamecard.update.url points it elsewhere.
     */
    public static String UPDATE_URL = System.getProperty("namecard.update.url", "http://localhost:8080/");
}
