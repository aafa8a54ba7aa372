package com.game.plugin.widget;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.game.plugin.Direction;
import com.game.plugin.app.PluginApplication;

/**
 * Singleton keeping the floating icon position in the "FW" preferences file; attachApplication
 * must run before any other method.
 */
public class FWDataUtils {
    public static final int TYPE_MAIN = 0;
    private static final String NAME = "FW";
    private static final String KEY_FIRST = "first";
    private static final String KEY_X = "x";
    private static final String KEY_Y = "y";
    private static FWDataUtils mIns = new FWDataUtils();
    private int widthPixels;
    private int heightPixels;
    private SharedPreferences preferences;
    private boolean mFirstShow;
    private Application mApplication;

    public static FWDataUtils getIns() {
        return mIns;
    }

    public void attachApplication(Application application) {
        mApplication = application;
        preferences = mApplication.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mFirstShow = preferences.getBoolean(KEY_FIRST, true);
        widthPixels = application.getResources().getDisplayMetrics().widthPixels;
        heightPixels = application.getResources().getDisplayMetrics().heightPixels;
    }

    public void setLocation(int x, int y) {
        preferences.edit().putInt(KEY_X, x).putInt(KEY_Y, y).apply();
    }

    /**
     * Only the first call ever, tracked in preferences, derives a start point from the direction
     * and stores it; later calls return the stored point. Example: width 1080, size 135, a CENTER_
     * direction gives x = (1080 - 135) / 2 = 472. LEFT_ and _TOP leave a coordinate at 0.
     */
    public int[] getLocation(int size, int actionbar) {
        int[] location = new int[2];
        if (mFirstShow) {
            mFirstShow = false;
            Direction direction = PluginApplication.mApp.getDirection();
            preferences.edit().putBoolean(KEY_FIRST, false).apply();
            if (Direction.CENTER_TOP.equals(direction) || Direction.CENTER_BOTTOM.equals(direction)) {
                location[0] = (widthPixels - size) / 2;
            } else if (Direction.RIGHT_TOP.equals(direction) || Direction.RIGHT_CENTER.equals(direction) || Direction.RIGHT_BOTTOM.equals(direction)) {
                location[0] = widthPixels - size;
            }
            if (Direction.LEFT_CENTER.equals(direction) || Direction.RIGHT_CENTER.equals(direction)) {
                // y leaves out actionbar, as the icon stands below it.
                location[1] = (heightPixels - actionbar - size) / 2;
            } else if (Direction.LEFT_BOTTOM.equals(direction) || Direction.CENTER_BOTTOM.equals(direction) || Direction.RIGHT_BOTTOM.equals(direction)) {
                location[1] = heightPixels - actionbar - size;
            }
            setLocation(location[0], location[1]);
        } else {
            location[0] = preferences.getInt(KEY_X, 0);
            location[1] = preferences.getInt(KEY_Y, 0);
        }
        return location;
    }

    public int[] getLocation() {
        // Gives 0,0 when nothing has been stored yet.
        return new int[]{preferences.getInt(KEY_X, 0), preferences.getInt(KEY_Y, 0)};
    }

}
