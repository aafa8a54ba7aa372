package com.game.plugin.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Draggable floating icon. A short tap counts as a click, and a release snaps it to the nearest
 * screen edge and saves the position.
 */
public class FwMainIcon extends ImageView {

    private int mMinPadding;

    private int mLastMotionX;
    private int mLastMotionY;

    private int mPointX;
    private int mPointY;

    private int height;
    private int width;

    private boolean mIsBeingDragged;

    private int mTouchSlop;

    private boolean mPerformClick;

    private static final int ALPHA_FULL = 250;
    private static final int ALPHA_LIGHT = ALPHA_FULL / 2;
    private long mClickTime;

    private ToolsLayoutParamsHelper helper;

    public FwMainIcon(Context context) {
        super(context);
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public FwMainIcon setMinPadding(int paddingTop) {
        mMinPadding = paddingTop;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件
                int[] location = FWDataUtils.getIns().getLocation();

                mLastMotionX = x;
                mLastMotionY = y;

                // The drag starts where the icon stands: the saved point, whose y leaves out
                // mMinPadding.
                mPointX = location[0];
                mPointY = location[1] + mMinPadding;

                mIsBeingDragged = true;

                mPerformClick = true;

                mClickTime = System.currentTimeMillis();
                return mIsBeingDragged;
            case MotionEvent.ACTION_UP:
                // A click needs release within 150 ms of the press and less than touch-slop
                // movement on both axes. ACTION_UP then falls through to the snap below.
                mPerformClick = System.currentTimeMillis() - mClickTime <= 150;
                if (mPerformClick) {
                    mPerformClick = !(Math.abs(mLastMotionX - x) >= mTouchSlop || Math
                            .abs(mLastMotionY - y) >= mTouchSlop);
                }

                if (mPerformClick) {
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // 停止动作时，置位
                x = Math.max(mPointX + x - mLastMotionX, 0);
                // Clamps x to [0, width - getWidth()] and y to [mMinPadding, height -
                // getHeight()].
                x = Math.min(x, width - getWidth());

                y = Math.max(mPointY + y - mLastMotionY, mMinPadding);
                y = Math.min(y, height - getHeight());

                // Icon centre as a screen fraction. Example: width 1080, icon 135, x 300 gives (67
                // + 300) / 1080 ≈ 0.34, the left half. centerY divides by height minus padding.
                float centerX = (getWidth() / 2 + x) * 1.0F / width;

                float centerY = (getHeight() / 2 + y) * 1.0F / (height - mMinPadding);

                // 屏幕左半部分
                if (centerX < 0.5) {
                    // In each quadrant, the icon snaps to the side edge when it is nearer than the
                    // top or bottom edge; otherwise it snaps to the top or bottom.
                    if (centerY < 0.5) {
                        if (x < y) {
                            x = 0;
                        } else {
                            y = mMinPadding;
                        }
                    } else {
                        if (x < height - y) {
                            x = 0;
                        } else {
                            y = height - getHeight();
                        }
                    }
                } else {
                    if (centerY < 0.5) {
                        if (width - x < y) {
                            x = width - getWidth();
                        } else {
                            y = mMinPadding;
                        }
                    } else {
                        if (width - x < height - y) {
                            x = width - getWidth();
                        } else {
                            y = height - getHeight();
                        }
                    }
                }

                helper.updateLayoutParams(x, y);
                // The stored y has mMinPadding subtracted.
                FWDataUtils.getIns().setLocation(x, y - mMinPadding);

                break;
            case MotionEvent.ACTION_MOVE:
                // During a move y is clamped at 0, not mMinPadding; only the release applies the
                // padding.
                int dx = Math.max(mPointX + x - mLastMotionX, 0);
                dx = Math.min(dx, width - getWidth());

                int dy = Math.max(mPointY + y - mLastMotionY, 0);
                dy = Math.min(dy, height - getHeight());

                FWDataUtils.getIns().setLocation(dx, dy - mMinPadding);

                helper.updateLayoutParams(dx, dy);

                // Once movement passes the slop, mPerformClick stays false for the rest of the
                // gesture.
                if (mPerformClick) {
                    mPerformClick = !(Math.abs(mLastMotionX - x) >= mTouchSlop || Math
                            .abs(mLastMotionY - y) >= mTouchSlop);
                }

                return mIsBeingDragged;
            default:
                break;
        }

        return false;

    }

    public FwMainIcon setToolHelper(ToolsLayoutParamsHelper mHelper) {
        helper = mHelper;
        return this;
    }

}
