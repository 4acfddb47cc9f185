/*
 * Draws an activity's content under a transparent status bar, with one static call per screen. The
 * caller picks icon contrast through IconColor. The method writes both the window's status bar
 * color and its system UI flags, so the activity's window must already exist.
 */
package com.mivatia.loanguide.all_activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar settings shared by the screens.
 */
public class SystemConfiguration {

    public enum IconColor {
        ICON_DARK
    }

    /**
     * Makes the status bar transparent, with the content laid out behind it; ICON_DARK gives dark
     * status bar icons for a light background.
     */
    public static void setTransparentStatusBar(Activity activity, IconColor iconColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out as if the status bar were hidden
        // while it stays shown, so the transparent bar reveals the content drawn behind it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (iconColor == IconColor.ICON_DARK) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set, so this call clears any flags set
        // earlier on this decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
