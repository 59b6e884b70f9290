/*
 * setColor decides by the resource's type name. A colour tints the bar through setStatusBarColor;
 * anything else goes to createStatusView, which makes the bar transparent and adds a view of the
 * bar's height, painted with the resource, at the top of the window. Both paths end in
 * setOPPOStatusTextColor, which sets or clears the light-status-bar flag on the decor view.
 */
package com.obrevia.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring. A colour resource tints the bar itself; a drawable resource is laid under a
 * transparent bar as a view of the bar's height. darkText asks for dark status-bar icons.
 */
public class StatusBarUtil {

    /**
     * Adds a view of the status bar's height, painted with resId, at the top of the window.
     */
    public static View createStatusView(Activity activity, int resId, boolean darkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View statusView = new View(activity);
        // The height comes from the platform's status_bar_height dimension; if that cannot be
        // found, the view is 0 px tall.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        statusView.setBackgroundResource(resId);
        ((ViewGroup) window.getDecorView()).addView(statusView);
        setOPPOStatusTextColor(darkText, activity);
        return statusView;
    }

    public static void setColor(Activity activity, int resId, boolean darkText) {
        // For example, R.color.white takes the tint branch and
        // R.drawable.title_gradient_background takes the view branch.
        if ("color".equals(activity.getResources().getResourceTypeName(resId))) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, resId));
            setOPPOStatusTextColor(darkText, activity);
        } else {
            createStatusView(activity, resId, darkText);
        }
    }

    public static void setOPPOStatusTextColor(boolean darkText, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
