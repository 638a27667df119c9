package com.alrotor.littlezombiesmasher;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrotor.andlib.ALMainMenuScene;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.R;

import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Launches LZS as a player does and plays it through taps on its RenderSurfaceView and the clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
    protected ActivityController<LZS> controller;
    protected LZS game;

    /** The activity's preferences, where the game keeps its points, lives and bests. */
    protected static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE; every launch within one test shares this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LZS", 0);
    }

    protected void launch() {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(LZS.class).setup();
        game = controller.get();
    }

    /** Touches the RenderSurfaceView at a point of the 800x480 camera. */
    private void touch(int action, float x, float y) {
        View view = game.findViewById(R.id.rendersurfaceview);
        long now = SystemClock.uptimeMillis();
        // Scales camera units to view pixels for the engine to map back; on a 1600x960 view, (400,
        // 300) becomes (800, 600).
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    protected void tap(ALMenuButton button) {
        tap(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
    }

    /** Opens the menu, taps play, then the mode select scene's button kept in the named field. */
    @SuppressWarnings("unchecked")
    protected <T> T startMode(String modeButton) {
        launch();
        tap(((ALMainMenuScene) game.menuScene).playButton);
        tap((ALMenuButton) field(game.scene, modeButton));
        return (T) game.scene;
    }

    protected static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    protected static void play(double seconds) {
        // Advances the main looper's clock and runs what falls due, the engine's ticks among them;
        // the time is cut to whole milliseconds.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }
}
