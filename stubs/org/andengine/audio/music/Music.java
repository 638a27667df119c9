/*
 * Stand-in for AndEngine (GLES2), which no registry serves: nothing is heard; a music keeps whether it plays
 * and whether it loops.
 */
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		mPlaying = false;
	}

	public void release() {
		mPlaying = false;
	}

	/**
	 * Ignored here; AndEngine's Music seeks its player.
	 */
	public void seekTo(final int pMilliseconds) {
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}
}
