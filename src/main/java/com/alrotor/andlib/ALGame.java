/*
 * Base activity for an AndEngine game laid out from an XML layout: it sets up a fixed 800×480
 * camera, opens on the subclass's menu scene and forwards back, pause and resume to whichever
 * ALScene is current. onCreate sets up the static Preferences, SoundManager and Ads helpers.
 * Scenes are switched through setScene, which keeps the scene field and the engine's scene in
 * step.
 */
package com.alrotor.andlib;

import android.os.Bundle;

import com.google.ads.AdListener;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public abstract class ALGame extends SimpleLayoutGameActivity implements AdListener {
	public final static int CAMERA_WIDTH = 800;
	public final static int CAMERA_HEIGHT = 480;
	
	public Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
	public ALScene scene ;
	public ALScene menuScene;

    @Override
    public EngineOptions onCreateEngineOptions() {
    	// The ratio policy keeps the 5:3 shape of 800×480 on any screen, and the first argument
    	// asks for full screen.
    	final EngineOptions engineOptions = new EngineOptions(true, getGameOrientation(), new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    	
    	// Both are enabled so SoundManager can get music and sound managers from the engine.
    	engineOptions.getAudioOptions().setNeedsMusic(true);
    	engineOptions.getAudioOptions().setNeedsSound(true);
    	
    	return engineOptions;
    }

    @Override
    protected void onCreateResources() {
    	//Do Nothing
    }
    
    
    @Override
    protected Scene onCreateScene() {
    	ALScene scene = getMenuScene();
    	scene.load();
    	menuScene = scene;
    	this.scene = scene;
    	
        return scene;
    }
    
    /**
     * The new scene's atlases are loaded before the old scene's are unloaded; this.scene must
     * already be set, which onCreateScene does.
     */
    public void setScene(ALScene scene) {
    	scene.load();
    	this.scene.unload();
    	this.scene = scene;
    	mEngine.setScene(this.scene);
    }
    
    
    @Override
    protected int getLayoutID() {
            return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
            return R.id.rendersurfaceview;
    }

	public abstract ScreenOrientation getGameOrientation();

	public abstract ALScene getMenuScene();
	
	@Override
	public void onCreate(Bundle pSavedInstanceState) {
		// Ads.init reads the ad view and the engine, which super.onCreate sets up, so the helpers
		// start after it.
		super.onCreate(pSavedInstanceState);
		Preferences.init(getPreferences(MODE_PRIVATE));
    	SoundManager.init(this);
    	Ads.init(this);
	}
	
	@Override
	public void onBackPressed() {
		if (scene != null)
			scene.onBackPressed();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (scene != null)
			scene.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    if (scene != null)
	    	scene.onResume();
	}

}
