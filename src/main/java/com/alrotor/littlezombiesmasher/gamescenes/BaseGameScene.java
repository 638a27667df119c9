/*
 * Abstract base for the game scenes. The constructor pauses the main theme, builds a sprite
 * background from the given asset path, and adds smashedLayer as a child. Smashed sprites and
 * power-ups go on that layer, so they draw beneath characters attached to the scene afterwards.
 * load and unload handle the background atlas together with the character atlases shared through
 * GameCharacterFactory. When sword is true, drag moves are treated as taps. Pressing back hands
 * off to the subclass's endGame.
 */
package com.alrotor.littlezombiesmasher.gamescenes;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALScene;
import com.alrotor.littlezombiesmasher.LZS;
import com.alrotor.littlezombiesmasher.characters.GameCharacterFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public abstract class BaseGameScene extends ALScene {
    public String name;
    public BitmapTextureAtlas backgroundAtlas;
    public ITextureRegion backgroundTexture;
    public Entity smashedLayer;
    public float duration = 5;
    public boolean sword = false;
    public BaseGameScene(ALGame game, String backString, String name){
        super(game);

        this.name = name;

        // LZS.getMenuScene must have assigned maintheme before any game scene is built.
        LZS.maintheme.pause();

        //GAME TEXTURES
        backgroundAtlas = new BitmapTextureAtlas(game.getTextureManager(), 1024, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The region sits at (0,0) of a 1024x512 atlas, so the background image has to fit within
        // that size.
        backgroundTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas,
                game, backString, 0, 0);

        Sprite bsprite = new Sprite(0, 0, backgroundTexture, game.getVertexBufferObjectManager());
        this.setBackground(new SpriteBackground(bsprite));

        smashedLayer = new Entity();
        this.attachChild(smashedLayer);
    }

    @Override
    public void load(){
        super.load();

        backgroundAtlas.load();
        // These character atlases are static and shared by all game scenes, so this loads them for
        // every scene at once.
        GameCharacterFactory.load();
    }

    @Override
    public void unload(){
        super.unload();

        backgroundAtlas.unload();
        GameCharacterFactory.unload();
    }

    @Override
    public void onTouchMove(float touchX, float touchY) {
        if(sword){
            // Each move sample counts as a new touch down, so with sword on, a swipe can smash
            // characters without the finger being lifted.
            onTouchDown(touchX, touchY);
        }
    }

    @Override
    public void onBackPressed(){
        endGame();
    }

    abstract public void endGame();
}
