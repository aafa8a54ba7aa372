package com.game.plugin.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Brarerel.SchoolGirlsSimulator.GameApplication;
import com.Brarerel.SchoolGirlsSimulator.PluginCrackContentTask;
import com.game.plugin.app.PluginApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class CrackPanelTest {

    private GameScreen screen;

    @Before
    public void openPanel() {
        System.clearProperty("mod.entry");
        screen = new GameScreen();
        screen.tap(screen.icon());
    }

    private FwCrackContent panel() {
        return (FwCrackContent) screen.overlay().getChildAt(1);
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private TextView text(String label) {
        List<TextView> texts = new ArrayList<>();
        collect(panel(), texts);
        for (TextView text : texts) {
            if (text.getText().toString().equals(label)) {
                return text;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void tapOnIconShowsTheEntriesWholeOnScreen() {
        List<TextView> texts = new ArrayList<>();
        collect(panel(), texts);
        List<String> labels = new ArrayList<>();
        for (TextView text : texts) {
            labels.add(text.getText().toString());
        }
        assertEquals(Arrays.asList("返回", "解锁服装", "清空饥饿", "增加GP", "增加情绪", "清空情绪", "清空尿意", "增加金币",
                "增加氧气", "增加HP", "增加能量"), labels);
        assertEquals(View.GONE, screen.icon().getVisibility());
        View panel = panel();
        assertTrue(panel.getLeft() >= 0 && panel.getTop() >= 0);
        assertTrue(panel.getRight() <= screen.decor.getWidth() && panel.getBottom() <= screen.decor.getHeight());
    }

    @Test
    public void entryReachesTheModWhenTheMarketIsInstalled() {
        PackageInfo market = new PackageInfo();
        market.packageName = "com.lion.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        text("增加金币").performClick();
        assertEquals("Money 1", System.getProperty("mod.entry"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutTheMarketTheDialogShowsUnlessFwWhite() {
        text("解锁服装").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(System.getProperty("mod.entry"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(),
                Arrays.asList(PluginCrackContentTask.CRACK_INFO), true);
        text("解锁服装").performClick();
        assertEquals("UnlockClothes 0", System.getProperty("mod.entry"));
    }

    @Test
    public void backAndATapOutsideBringTheIconBackInItsPlace() {
        int[] saved = FWDataUtils.getIns().getLocation();
        screen.tap(text("返回"));
        assertEquals(View.GONE, panel().getVisibility());
        assertEquals(View.VISIBLE, screen.icon().getVisibility());

        final boolean[] clicked = new boolean[1];
        screen.activity.findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        screen.tap(screen.icon());
        assertEquals(View.VISIBLE, panel().getVisibility());
        screen.tap(300, 460);
        assertEquals(View.GONE, panel().getVisibility());
        assertEquals(View.VISIBLE, screen.icon().getVisibility());
        assertTrue(clicked[0]);
        assertArrayEquals(saved, FWDataUtils.getIns().getLocation());
    }
}
