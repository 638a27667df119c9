/*
 * Stand-in for AndEngine (GLES2), which no registry serves: what a TimerHandler calls back.
 */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
