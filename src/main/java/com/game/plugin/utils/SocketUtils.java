package com.game.plugin.utils;

import android.app.Application;

public class SocketUtils {
    private static SocketUtils mIns = new SocketUtils();
    private Application mApplication;

    public static SocketUtils getIns() {
        return mIns;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }
}
