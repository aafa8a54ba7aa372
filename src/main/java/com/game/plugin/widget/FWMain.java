package com.game.plugin.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;

/**
 * One overlay per Activity: a floating icon and a crack panel inside one layout, with at most one
 * of them shown at a time.
 */
public class FWMain {

    private static final String TAG = FWMain.class.getSimpleName();

    private Activity mActivity;

    private int widthPixels;

    private int heightPixels;

    private FwMainIcon mFWIcon;

    private FWLayout mFWLayout;

    private FwCrackContent mFwCrackContent;

    private int minPixel;

    private ToolsLayoutParamsHelper mHelper;

    private int mFwType = FWDataUtils.TYPE_MAIN;

    public FWMain() {

    }

    public void attach(Activity activity) {
        mActivity = activity;
        widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        // The shorter screen side, passed to FwCrackContent.
        minPixel = Math.min(widthPixels, heightPixels);
        mHelper = new ToolsLayoutParamsHelper(activity);
        addFwLayout();
        showFw();
    }

    public static ViewGroup getParent(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    private void addFwLayout() {
        // Guard so the layout is created and attached only once per FWMain.
        if (mFWLayout == null) {
            mFWLayout = new FWLayout(mActivity);
            // Dismissing the layout brings the icon back.
            mFWLayout.setOnDismissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFwIcon();
                }
            });
            mHelper.setContentView(mFWLayout);
        }
    }

    private void showFw() {
        showFwIcon();
    }

    /**
     * Hides the panel and creates the icon lazily on first use; later calls only make it visible
     * again.
     */
    private void showFwIcon() {
        if (mFwCrackContent != null) {
            mFwCrackContent.setVisibility(View.GONE);
        }
        if (mFWIcon == null) {
            // The action bar height is the icon's min padding, so a drag release keeps the icon
            // below it.
            mFWIcon = new FwMainIcon(mActivity).setMinPadding(mHelper.getActionBarHeight()).setToolHelper(mHelper);

            mFWIcon.setImageDrawable(BitmapUtils.getIns().getMainIcon());
            // A 45 dp square, e.g. 135 px at density 3.0.
            int size = DisplayUtils.getIns().dip2px(45.0F);
            mFWLayout.addView(mFWIcon, new FrameLayout.LayoutParams(size, size));
            mFWIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFWIcon.setVisibility(View.GONE);
                    showFwContentLayout();
                }
            });
        }
        mFWIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The panel is built on first open and reused; its back action returns to the icon.
     */
    public void showFwContentLayout() {
        if (mFWIcon != null) {
            mFWIcon.setVisibility(View.GONE);
        }
        if (mFwCrackContent == null) {
            mFwCrackContent = new FwCrackContent(mActivity, minPixel, new OnPluginFwCrackListener() {
                @Override
                public void onBackClick() {
                    showFwIcon();
                }
            });
            mFWLayout.addView(mFwCrackContent, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFwCrackContent.setVisibility(View.VISIBLE);
    }

    /**
     * An overload, not Object.equals; null gives false.
     */
    public boolean equals(Activity activity) {
        if (activity != null) {
            return activity.equals(mActivity);
        }
        return false;
    }

}
