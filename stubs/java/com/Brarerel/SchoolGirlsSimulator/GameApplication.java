package com.Brarerel.SchoolGirlsSimulator;

import android.app.Application;

import com.game.plugin.app.PluginApplication;

import java.util.Arrays;

/**
 * Stand-in for the game's Application, which is not rebuilt: it attaches the plug-in as the game
 * does, with fwWhite false, so the market check stays in force.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PluginApplication.attachApplication(this, Arrays.asList(PluginCrackContentTask.CRACK_INFO), false);
    }
}
