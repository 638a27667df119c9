/*
 * Stand-in for AndEngine (GLES2), which no registry serves: keeps the master volume.
 */
package org.andengine.audio;

public class BaseAudioManager {
	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		// Only stored here; AndEngine also passes it to each managed sound or music.
		mMasterVolume = pMasterVolume;
	}
}
