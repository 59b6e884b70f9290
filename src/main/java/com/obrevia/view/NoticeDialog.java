/*
 * Sets the title, message and single positive button when built; a tap on that button calls
 * onClick.onclick(), and AlertDialog then dismisses the dialog.
 */
package com.obrevia.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A prompt with a title, a message and one button that runs the given action.
 */
public class NoticeDialog extends AlertDialog {

    public NoticeDialog(Context context, String title, String message, String button, final NoticeOnClick onClick) {
        super(context);
        setTitle(title);
        setMessage(message);
        // A null onClick fails only when the button is tapped, not when the dialog is built.
        setButton(BUTTON_POSITIVE, button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClick.onclick();
            }
        });
    }

    public interface NoticeOnClick {
        void onclick();
    }
}
