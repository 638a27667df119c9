/*
 * Stand-in for AndEngine (GLES2), which no registry serves: the master volume of the music.
 */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}
