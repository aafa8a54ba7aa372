package com.game.plugin.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.plugin.utils.DisplayUtils;

/**
 * Places the overlay in the Activity's decor view and moves the icon, the overlay's first child,
 * in decor view coordinates.
 */
public class ToolsLayoutParamsHelper {

    private final Activity mActivity;

    private ViewGroup mContentView;

    public ToolsLayoutParamsHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * The icon, once added, starts at the saved point, whose y leaves out the action bar.
     */
    public void setContentView(View view) {
        mContentView = (ViewGroup) view;
        final int actionBar = getActionBarHeight();
        final int[] location = FWDataUtils.getIns().getLocation(DisplayUtils.getIns().dip2px(45.0F), actionBar);
        mContentView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (mContentView.getChildCount() == 1) {
                    updateLayoutParams(location[0], location[1] + actionBar);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        FWMain.getParent(mActivity).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getActionBarHeight() {
        ActionBar actionBar = mActivity.getActionBar();
        TypedValue value = new TypedValue();
        if (actionBar == null || !mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, mActivity.getResources().getDisplayMetrics());
    }

    public void updateLayoutParams(int x, int y) {
        View icon = mContentView.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        icon.setLayoutParams(params);
    }
}
