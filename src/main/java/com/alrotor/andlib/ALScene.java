/*
 * Base scene that owns the textures it creates: each attach helper and setBackground makes a
 * BitmapTextureAtlas, records it in sceneAtlas and builds a sprite from an asset, while load and
 * unload move all recorded atlases together. Touches are split into down, move and up hooks, and
 * the up hook hit-tests the registered menu buttons. The back, pause and resume hooks are empty
 * here and ALGame calls them on the current scene.
 */
package com.alrotor.andlib;

import java.util.ArrayList;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class ALScene extends Scene {
	
	public final ALGame game;
	public ArrayList<BitmapTextureAtlas> sceneAtlas = new ArrayList<BitmapTextureAtlas>();
	public ArrayList<ALMenuButton> buttons = new ArrayList<ALMenuButton>();

	public ALScene(ALGame game) {
		this.game = game;
		// touchListener is a field initialiser, and those run before the constructor body, so the
		// listener passed here is already built.
		setOnSceneTouchListener(touchListener);
	}
	
	public IOnSceneTouchListener touchListener =  new IOnSceneTouchListener() {
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
			// Returns false only for actions other than move, down or up, so such events count as
			// unhandled.
			boolean ret = true;
			float x = pSceneTouchEvent.getX();
			float y = pSceneTouchEvent.getY();
			if (pSceneTouchEvent.isActionMove())
				onTouchMove(x,y);
			else if (pSceneTouchEvent.isActionDown()) 
				onTouchDown(x,y);
			else if (pSceneTouchEvent.isActionUp())
				onTouchUp(x,y);
			else 
				ret = false;
			
			return ret;
		}
	};


	public void onBackPressed() {
		
	}


	public void onPause() {
	
		
	}	
	
	public void onResume() {
	
		
	}

	public void onTouchDown(float x, float y) {
	
		
	}

	public void onTouchMove(float x, float y) {
	
		
	}

	/**
	 * Every button whose sprite contains the point fires, in registration order, so overlapping
	 * buttons all react to one touch.
	 */
	public void onTouchUp(float x, float y) {
		if(!buttons.isEmpty()) {
			for (int i = 0; i<buttons.size(); i++){
				ALMenuButton auxButton;
				auxButton = buttons.get(i);
				if (auxButton.buttonSprite.contains(x, y))
					auxButton.onTouchUp();
			}
		}
	}

	public void attachAtlas(BitmapTextureAtlas atlas){
		sceneAtlas.add(atlas);
	}
	
	public Sprite attachSprite(String image, int width, int height) {
		// The image is placed at the atlas's top-left, so the atlas must be at least its size; the
		// atlas is only recorded here and reaches the GPU when load runs.
		BitmapTextureAtlas auxAtlas = new BitmapTextureAtlas(game.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITextureRegion auxRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(auxAtlas, game, image, 0, 0);
		Sprite auxSprite = new Sprite(0, 0, auxRegion, game.getVertexBufferObjectManager());
		attachAtlas(auxAtlas);
		this.attachChild(auxSprite);
		return auxSprite;
	}
	
	public Sprite attachSprite(String image, int wh) {
		return attachSprite(image, wh, wh);
	}
	
	public Sprite attachSprite64(String image) {
		return attachSprite(image, 64, 64);
	}
	public Sprite attachSprite128(String image) {
		return attachSprite(image, 128, 128);
	}
	public Sprite attachSprite256(String image) {
		return attachSprite(image, 256, 256);
	}
	public Sprite attachSprite512(String image) {
		return attachSprite(image, 512, 512);
	}
	public Sprite attachSprite1024(String image) {
		return attachSprite(image, 1024, 1024);
	}
	
	public AnimatedSprite attachAnimatedSprite(String image, int width, int height, int rows, int columns) {
		BitmapTextureAtlas auxAtlas = new BitmapTextureAtlas(game.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The factory takes columns before rows, and the image is cut into columns × rows equal
		// tiles: 4 columns and 2 rows of a 512×256 image give 128×128 frames.
		ITiledTextureRegion auxRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(auxAtlas, game, image, 0, 0, columns, rows);
		AnimatedSprite auxSprite = new AnimatedSprite(0, 0, auxRegion, game.getVertexBufferObjectManager());
		attachAtlas(auxAtlas);
		this.attachChild(auxSprite);
		return auxSprite;
		
	}
	
	
	public void setBackground(String image) {
		// A fixed 1024×512 atlas holds the background image; the background sprite is set as the
		// scene background, not added as a child.
		BitmapTextureAtlas auxAtlas = new BitmapTextureAtlas(game.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITextureRegion auxRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(auxAtlas, game, image, 0, 0);
		SpriteBackground auxBackground = new SpriteBackground(new Sprite(0, 0, auxRegion,  game.getVertexBufferObjectManager()));
		
		this.setBackground(auxBackground);
		attachAtlas(auxAtlas);

	}

	
	public void load() {
		// Atlases recorded after this call stay unloaded until load runs again.
		for (int i=0; i<sceneAtlas.size(); i++)
			sceneAtlas.get(i).load();
	}

	public void unload() {
		for (int i=0; i<sceneAtlas.size(); i++)
			sceneAtlas.get(i).unload();
		
	}


}
