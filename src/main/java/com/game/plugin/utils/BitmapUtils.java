package com.game.plugin.utils;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.game.plugin.app.PluginApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * The icon's images ship in the plug-in's jar, beside its classes: the plug-in has no Android
 * resources.
 */
public class BitmapUtils {
    private static BitmapUtils mIns = new BitmapUtils();
    private Application mApplication;

    public static BitmapUtils getIns() {
        return mIns;
    }

    public void attach(Application application) {
        mApplication = application;
    }

    /**
     * Reads the white or the coloured icon; the flag is read now, as attach runs before mApp is set.
     */
    public Drawable getMainIcon() {
        String name = PluginApplication.mApp.isIconWhite() ? "fw_icon_white.png" : "fw_icon.png";
        try (InputStream in = BitmapUtils.class.getResourceAsStream("/com/game/plugin/" + name)) {
            return new BitmapDrawable(mApplication.getResources(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
