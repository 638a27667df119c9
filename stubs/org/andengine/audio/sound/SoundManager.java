/*
 * Stand-in for AndEngine (GLES2), which no registry serves: the master volume of the sounds.
 */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
}
