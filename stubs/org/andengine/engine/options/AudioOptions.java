/*
 * Stand-in for AndEngine (GLES2), which no registry serves: music and sound are always there, so there is
 * nothing to set.
 */
package org.andengine.engine.options;

public class AudioOptions {

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		return this;
	}
}
