/*
 * Stand-in for AndEngine (GLES2), which no registry serves: each touch reaches the scene, so there is nothing
 * to set.
 */
package org.andengine.engine.options;

public class TouchOptions {

	public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
		return this;
	}
}
