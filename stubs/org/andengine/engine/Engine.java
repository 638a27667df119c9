/*
 * Stand-in for AndEngine (GLES2), which no registry serves: it ticks about 60 times a second on the main looper
 * (no threads, no GL), running its update handlers and then the scene, and gives the scene the touches,
 * mapped from the view to the camera.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	private static final long TICK_MILLISECONDS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - mLastTick) / 1000f;
			mLastTick = now;
			for (IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
				updateHandler.onUpdate(secondsElapsed);
			if (mScene != null)
				mScene.onUpdate(secondsElapsed);
			mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if (mScene != null) {
			// The touch is only scaled from view to camera size, and the stub Camera keeps no x or
			// y origin. AndEngine's camera conversion also adds its minimum x and y, so the two
			// give the same point only for a camera at (0, 0).
			final float x = pEvent.getX() * mCamera.getWidth() / pView.getWidth();
			final float y = pEvent.getY() * mCamera.getHeight() / pView.getHeight();
			mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
		}
		return true;
	}
}
