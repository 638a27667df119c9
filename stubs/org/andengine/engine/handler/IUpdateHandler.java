/*
 * Stand-in for AndEngine (GLES2), which no registry serves: what runs on each engine tick.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
