package com.game.plugin.utils;

import android.app.Application;

public class PluginUtils {
    private static Application mApplication;

    public static void attachApplication(Application application) {
        mApplication = application;
    }

    /**
     * Hands a tapped entry to the game's native library "mod", loaded by PluginApplication.
     */
    public static native void crack(String key, int number);
}
