package com.game.plugin.widget;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.Brarerel.SchoolGirlsSimulator.GameActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The game stand-in's screen as a player touches it.
 */
class GameScreen {

    final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();

    final Activity activity = controller.get();

    final ViewGroup decor = FWMain.getParent(activity);

    FWLayout overlay() {
        return (FWLayout) decor.getChildAt(decor.getChildCount() - 1);
    }

    FwMainIcon icon() {
        return (FwMainIcon) overlay().getChildAt(0);
    }

    void touch(int action, int x, int y) {
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void tap(View view) {
        tap(view.getLeft() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2);
    }

    /**
     * Drags the icon so that, before it snaps, its top-left would stand at (x, y).
     */
    void dragIconTo(int x, int y) {
        FwMainIcon icon = icon();
        touch(MotionEvent.ACTION_DOWN, icon.getLeft() + 5, icon.getTop() + 5);
        touch(MotionEvent.ACTION_MOVE, (icon.getLeft() + x) / 2 + 5, (icon.getTop() + y) / 2 + 5);
        touch(MotionEvent.ACTION_UP, x + 5, y + 5);
    }
}
