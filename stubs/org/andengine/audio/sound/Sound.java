/*
 * Stand-in for AndEngine (GLES2), which no registry serves: nothing is heard.
 */
package org.andengine.audio.sound;

public class Sound {

	public void play() {
	}
}
