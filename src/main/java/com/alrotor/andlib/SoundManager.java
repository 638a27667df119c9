/*
 * Static audio helper over the engine's music and sound managers, set up by init with the game
 * activity before any other call. It keeps one current music track and a cache of sound effects
 * keyed by asset path, and turns all audio fully on or off through the master volumes.
 */
package com.alrotor.andlib;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;

public class SoundManager {

	public static BaseGameActivity context;
	public static Music music;
	public static HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	
	public static void init(BaseGameActivity cntxt) {
		context = cntxt;
	}
	
	public static void setMusic(String path) {
		try {
			Music previous = music;
			// The new track is created before the old one is released, so a failed load keeps the
			// previous track.
			music = MusicFactory.createMusicFromAsset(context.getMusicManager(), context, path);
			// Free the music it replaces
			if (previous != null)
				previous.release();
		} catch (IOException e) {
			// DO NOTHING 		
		}
	}
	
	public static void playMusic() {
		if (music != null)
			music.play();
	}
	
	public static void stopMusic() {
		if (music != null)
			music.stop();
	}
	
	public static Sound loadSound(String path) {
		Sound aux = null;
		
		// A repeated path returns the cached Sound; a failed load is logged, returns null and is
		// not cached, so a later call tries again.
		if (sounds.containsKey(path))
			aux = sounds.get(path);
		else {
			try {
				aux = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, path);
				sounds.put(path, aux);
			} catch (IOException e) {
				Log.e("SoundManager", "Can't load the sound " + path, e);
			}
		}	
		
		return aux;
	}
	
	public static void volumeOff() {
		context.getMusicManager().setMasterVolume(0);
		context.getSoundManager().setMasterVolume(0);
    }
	
	
    public static void volumeOn() {
    	context.getMusicManager().setMasterVolume(1);
    	context.getSoundManager().setMasterVolume(1);
    }
    
    public static void setVolume(boolean volume) {
    	if (volume) volumeOn(); else volumeOff();
 
    }

}
