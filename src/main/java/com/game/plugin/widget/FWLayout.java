package com.game.plugin.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Covers the whole decor view and holds the icon and the panel. It takes no touch itself, so a tap
 * that hits neither reaches the game; a tap outside the open panel also dismisses it.
 */
public class FWLayout extends FrameLayout {

    private View.OnClickListener mOnDismissListener;

    public FWLayout(Context context) {
        super(context);
    }

    public void setOnDismissListener(View.OnClickListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * The panel comes with plain layout params: it stands whole in the middle of the screen.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp.width, lp.height, Gravity.CENTER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mOnDismissListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof FwCrackContent && child.getVisibility() == VISIBLE
                        && !(ev.getX() >= child.getLeft() && ev.getX() < child.getRight()
                        && ev.getY() >= child.getTop() && ev.getY() < child.getBottom())) {
                    mOnDismissListener.onClick(this);
                }
            }
        }
        return handled;
    }
}
