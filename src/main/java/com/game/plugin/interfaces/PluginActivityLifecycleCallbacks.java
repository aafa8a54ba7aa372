package com.game.plugin.interfaces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.game.plugin.widget.FWMain;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each started Activity of the game its own FWMain, and lets it go with the Activity.
 */
public class PluginActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final List<FWMain> mFWMains = new ArrayList<>();

    private FWMain find(Activity activity) {
        for (FWMain fwMain : mFWMains) {
            if (fwMain.equals(activity)) {
                return fwMain;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The decor view exists once onCreate has run, so the overlay goes in here, once.
        if (find(activity) == null) {
            FWMain fwMain = new FWMain();
            mFWMains.add(fwMain);
            fwMain.attach(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mFWMains.remove(find(activity));
    }
}
