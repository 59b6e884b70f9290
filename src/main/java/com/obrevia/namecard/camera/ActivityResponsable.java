/*
 * Callbacks an activity provides so other code can show or dismiss a progress dialog and show a
 * toast.
 */
package com.obrevia.namecard.camera;

public interface ActivityResponsable {

    void showProgressDialog(String title);

    void dismissProgressDialog();

    void toast(String text, int duration);


}
