package com.game.plugin.utils;

import android.app.Application;

public class DisplayUtils {
    private static DisplayUtils mIns = new DisplayUtils();
    private float density;

    public static DisplayUtils getIns() {
        return mIns;
    }

    public void initApplication(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest pixel: 45 dp gives 135 px at density 3.0.
     */
    public int dip2px(float dip) {
        return (int) (dip * density + 0.5F);
    }
}
