package com.game.plugin.app;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.game.plugin.Direction;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.PluginActivityLifecycleCallbacks;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.PluginUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.utils.dex.MultiDex;
import com.game.plugin.widget.FWDataUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PluginApplication {

    public static PluginApplication mApp;

    private final static String TAG = PluginApplication.class.getSimpleName();

    private List<CrackItemData> mCrackDataList;

    private Direction direction;

    private boolean iconWhite;

    private Application mApplication;

    private static boolean isChineseCheck;

    private SharedPreferences mSharedPreferences;

    private byte[] bytes = new byte[4096];


    static {
        // Loads the native library "mod" once, when the class is first used; if it is missing,
        // class initialisation fails before any attach call runs.
        System.loadLibrary("mod");
    }

    /**
     * Returns true at once when the first attachApplication overload set isChineseCheck. Otherwise
     * a specific market package must be installed; if not, shows a dialog and returns false.
     */
    public boolean check(Context context) {
        if (isChineseCheck) {
            return true;
        } else {
            try {
                // getPackageInfo throws when the package is absent, and any exception here counts
                // as not installed.
                mApplication.getPackageManager().getPackageInfo("com.lion.market", 0);
                return true;
            } catch (Exception e) {
                // context must be able to host a dialog; the only button just dismisses it.
                new AlertDialog.Builder(context).setMessage("请先下载安装虫虫助手，才可使用修改器功能~").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                return false;
            }
        }
    }

    public void onCreate() {
        // The static mApp is set only here, and the last attach call wins. FWDataUtils.getLocation
        // reads it, so an attach call must run first.
        mApp = this;
    }

    public String getPackageName() {
        return mApplication.getPackageName();
    }

    protected void attachBaseContext(Application baseContext) {
        mApplication = baseContext;
        // MultiDex goes first so classes in secondary dex files can load when the helpers below
        // are initialised.
        MultiDex.install(baseContext);
        SocketUtils.getIns().setApplication(baseContext);
        // FWDataUtils has no preferences until this call, so it must come before any getLocation
        // or setLocation.
        FWDataUtils.getIns().attachApplication(baseContext);
        PluginUtils.attachApplication(baseContext);
        DisplayUtils.getIns().initApplication(baseContext);
        BitmapUtils.getIns().attach(baseContext);
    }

    /**
     * Only this overload sets isChineseCheck. It always uses LEFT_CENTER, and fwWhite drives both
     * the icon flag and the check bypass.
     */
    public static void attachApplication(Application application, List<CrackItemData> crackDataList, boolean fwWhite) {
        application.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
        isChineseCheck = fwWhite;
        PluginApplication app = new PluginApplication();
        app.mCrackDataList = crackDataList;
        app.iconWhite = fwWhite;
        app.direction = Direction.LEFT_CENTER;
        app.attachBaseContext(application);
        app.onCreate();
    }

    /**
     * Leaves isChineseCheck unchanged, so check still needs the package unless an earlier call set
     * it.
     */
    public static void attachApplication(Application application, Direction direction, boolean fwWhite, List<CrackItemData> crackDataList) {
        application.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
        PluginApplication app = new PluginApplication();
        app.mCrackDataList = crackDataList;
        app.direction = direction;
        app.iconWhite = fwWhite;
        app.attachBaseContext(application);
        app.onCreate();
    }

    public static void attachApplication(Application application) {
    }

    /**
     * The first run reads the asset "game.keystore" and caches it as Base64 in the default
     * preferences; later runs decode the cached copy. On IOException the error is only printed and
     * bytes keeps its earlier content.
     */
    private void copySignature() {
        try {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mApplication);
            String game_keystore = mSharedPreferences.getString("game.keystore", "");
            if (TextUtils.isEmpty(game_keystore)) {
                InputStream open = mApplication.getAssets().open("game.keystore");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int r;
                // bytes serves as the 4096-byte read buffer here and is replaced by the full
                // content after the loop.
                while ((r = open.read(bytes)) != -1) {
                    out.write(bytes, 0, r);
                }
                bytes = out.toByteArray();
                game_keystore = Base64.encodeToString(bytes, Base64.DEFAULT);
                mSharedPreferences.edit().putString("game.keystore", game_keystore).apply();
            } else {
                bytes = Base64.decode(game_keystore, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the read buffer until copySignature has run.
     */
    public byte[] getSignatures() {
        return bytes;
    }


    public List<CrackItemData> getCrackDataList() {
        return mCrackDataList;
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isIconWhite() {
        return iconWhite;
    }
}
