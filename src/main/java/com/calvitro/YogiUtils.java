/*
 * Colours the status bar of the activity it was built with.
 */
package com.calvitro;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class YogiUtils {
    private final Activity activity;

    public YogiUtils(Activity activity) {
        this.activity = activity;
    }

    /** Gives the window's status bar and the layout's status_bar strip the same colour. */
    public void setStatusBarColor(View statusBar, int color) {
        // Without this flag the window does not draw its own status bar background, and the colour
        // set next would not show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        statusBar.setBackgroundColor(color);
    }
}
