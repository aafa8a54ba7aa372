package com.game.plugin.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.PluginUtils;

/**
 * The panel: a back button over the game's entries, which scroll when they outgrow the screen.
 * Tapping an entry hands it to the native mod once the market check passes.
 */
public class FwCrackContent extends LinearLayout {

    public FwCrackContent(final Activity activity, int minPixel, final OnPluginFwCrackListener listener) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(0xEE303030);
        // Two thirds of the shorter screen side fits the screen in either orientation.
        int width = minPixel * 2 / 3;
        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        });
        addView(back, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        LinearLayout entries = new LinearLayout(activity);
        entries.setOrientation(VERTICAL);
        for (final CrackItemData item : PluginApplication.mApp.getCrackDataList()) {
            TextView entry = new TextView(activity);
            entry.setText(item.getLabel());
            entry.setTextColor(Color.WHITE);
            entry.setTextSize(18);
            entry.setPadding(24, 16, 24, 16);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PluginApplication.mApp.check(activity)) {
                        PluginUtils.crack(item.getKey(), item.getNumber());
                    }
                }
            });
            entries.addView(entry, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(entries);
        addView(scrollView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
    }
}
