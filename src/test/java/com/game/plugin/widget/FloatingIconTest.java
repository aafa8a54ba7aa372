package com.game.plugin.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.Brarerel.SchoolGirlsSimulator.GameApplication;
import com.Brarerel.SchoolGirlsSimulator.PluginCrackContentTask;
import com.game.plugin.Direction;
import com.game.plugin.app.PluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class FloatingIconTest {

    private static final int WIDTH = 320;
    private static final int HEIGHT = 470;
    private static final int SIZE = 45;

    private static int[] place(View icon) {
        return new int[]{icon.getLeft(), icon.getTop()};
    }

    @Test
    public void iconStartsLeftCentreSnapsOnReleaseAndKeepsItsPlace() {
        GameScreen screen = new GameScreen();
        int bar = new ToolsLayoutParamsHelper(screen.activity).getActionBarHeight();
        assertTrue(bar > 0);
        assertArrayEquals(new int[]{0, (HEIGHT - bar - SIZE) / 2 + bar}, place(screen.icon()));
        int views = screen.decor.getChildCount();
        screen.controller.pause().stop().restart().resume();
        assertEquals(views, screen.decor.getChildCount());

        screen.dragIconTo(250, 300);
        assertArrayEquals(new int[]{WIDTH - SIZE, 300}, place(screen.icon()));
        assertArrayEquals(new int[]{WIDTH - SIZE, 300 - bar}, FWDataUtils.getIns().getLocation());
        assertArrayEquals(new int[]{WIDTH - SIZE, 300}, place(new GameScreen().icon()));

        // A restart attaches the plug-in anew.
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(),
                Arrays.asList(PluginCrackContentTask.CRACK_INFO), false);
        assertArrayEquals(new int[]{WIDTH - SIZE, 300}, place(new GameScreen().icon()));
    }

    @Test
    public void gameTakesTouchesBesideTheIcon() {
        GameScreen screen = new GameScreen();
        final boolean[] clicked = new boolean[1];
        View game = screen.activity.findViewById(android.R.id.content);
        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        screen.tap(200, 400);
        assertTrue(clicked[0]);
    }

    @Test
    public void releaseSnapsToTheNearerEdgeInEachQuarter() {
        GameScreen screen = new GameScreen();
        int bar = new ToolsLayoutParamsHelper(screen.activity).getActionBarHeight();
        int bottom = HEIGHT - SIZE;
        int right = WIDTH - SIZE;
        int[][] releases = {{20, 100}, {120, 80}, {20, 300}, {120, 400}, {250, 150}, {200, 80}, {250, 300}, {200, 420}};
        int[][] snapped = {{0, 100}, {120, bar}, {0, 300}, {120, bottom}, {right, 150}, {200, bar}, {right, 300}, {200, bottom}};
        for (int i = 0; i < releases.length; i++) {
            screen.dragIconTo(releases[i][0], releases[i][1]);
            assertArrayEquals("release " + i, snapped[i], place(screen.icon()));
            assertArrayEquals("saved " + i, new int[]{snapped[i][0], snapped[i][1] - bar}, FWDataUtils.getIns().getLocation());
        }
    }

    @Test
    public void firstPlaceFollowsTheDirectionBelowTheActionBar() {
        Application app = RuntimeEnvironment.getApplication();
        int bar = 50;
        int centreX = (WIDTH - SIZE) / 2;
        int right = WIDTH - SIZE;
        int middle = (HEIGHT - bar - SIZE) / 2;
        int bottom = HEIGHT - bar - SIZE;
        Direction[] directions = Direction.values();
        int[][] places = {{0, 0}, {0, middle}, {0, bottom}, {centreX, 0}, {centreX, bottom}, {right, 0}, {right, middle}, {right, bottom}};
        for (int i = 0; i < directions.length; i++) {
            app.getSharedPreferences("FW", 0).edit().clear().commit();
            PluginApplication.attachApplication(app, directions[i], false, Arrays.asList(PluginCrackContentTask.CRACK_INFO));
            assertArrayEquals(directions[i].name(), places[i], FWDataUtils.getIns().getLocation(SIZE, bar));
        }
    }
}
