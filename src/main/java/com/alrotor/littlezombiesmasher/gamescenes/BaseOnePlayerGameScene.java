/*
 * Adds one player's score, best score and life icons to the game scene. The constructor creates
 * the score and max-score texts and reads the best score from Preferences under the scene's name.
 * It also creates the life and finger textures. load and unload handle the base resources first,
 * then this class's fonts and atlases. addLife and lifeDown change lifeList and lifePoints
 * together, and lifeDown calls endGame when the count drops to zero.
 */
package com.alrotor.littlezombiesmasher.gamescenes;

import android.graphics.Color;
import android.graphics.Typeface;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.Preferences;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public abstract class BaseOnePlayerGameScene extends BaseGameScene{
    public int score = 0;
    public String feintId;
    public ArrayList<Sprite> lifeList = new ArrayList<Sprite>();
    public int lifePoints = 0;
    public int bonusZPoints = 0;
    public Font scoreFont;
    public Text scoreText;
    public int maxScore;
    public Font maxScoreFont;
    public Text maxScoreText;

    public BitmapTextureAtlas lifeAtlas;
    public ITextureRegion lifeTexture;
    public BitmapTextureAtlas fingerAtlas;
    public ITextureRegion fingerTexture;

    public BaseOnePlayerGameScene(ALGame game, String backgroundName, String name){
        super(game, backgroundName, name);

        {
            //SCORE TEXT
            scoreFont = FontFactory.create(game.getFontManager(), game.getTextureManager(), 256, 256,
                    TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 48, true, Color.WHITE);
            // The font caches the glyphs of "Score: 0123456789". The capacity is the length of
            // "Score: XXXXXXXXXXXXX", which is 20 characters: 7 for the prefix and up to 13
            // digits.
            scoreText = new Text(0, 0, scoreFont, "Score: 0123456789",
                    "Score: XXXXXXXXXXXXX".length(), game.getVertexBufferObjectManager());
            scoreText.setText("Score: " + score);
            attachChild(scoreText);

            //MAX SCORE TEXT
            maxScore = Preferences.preferences.getInt(name, 0);
            maxScoreFont = FontFactory.create(game.getFontManager(), game.getTextureManager(), 256, 256,
                    TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, true, Color.WHITE);
            // The y position is the score text's height minus 8, which places this line just below
            // the score and overlapping it by 8 pixels. The capacity is 18 characters: 5 for "Max:
            // " and up to 13 digits.
            maxScoreText = new Text(0, scoreText.getHeight()-8, maxScoreFont, "Max: 0123456789",
                    "Max: XXXXXXXXXXXXX".length(), game.getVertexBufferObjectManager());
            maxScoreText.setText("Max: " + maxScore);
            attachChild(maxScoreText);

            //LIFE
            lifeAtlas = new BitmapTextureAtlas(game.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            lifeTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lifeAtlas,
                    game, "life.png", 0, 0);

            fingerAtlas = new BitmapTextureAtlas(game.getTextureManager(), 256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            fingerTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(fingerAtlas,
                    game, "finger.png", 0, 0);


        }
    }

    @Override
    public void load(){
        // The base load runs first (background and character atlases), then this scene's fonts and
        // atlases. unload follows the same order.
        super.load();
        scoreFont.load();
        maxScoreFont.load();
        lifeAtlas.load();
        fingerAtlas.load();
    }

    @Override
    public void unload(){
        super.unload();
        scoreFont.unload();
        maxScoreFont.unload();
        lifeAtlas.unload();
        fingerAtlas.unload();
    }

    public void addLife(){
        Sprite life = new Sprite(0, 0, lifeTexture, game.getVertexBufferObjectManager());
        this.attachChild(life);
        life.setScaleCenter(0, 0);
        life.setScale(0.5f);
        // Icons are scaled to half size from their top-left corner and spaced 40 px apart starting
        // at x = 2. For example, with two lives already listed, the next icon goes at x = 82,
        // below both score texts.
        life.setPosition(lifeList.size()*40+2, scoreText.getHeight()+maxScoreText.getHeight()-8);
        lifeList.add(life);
        lifePoints += 1;
    }

    public void lifeDown() {
        if(lifePoints > 0) {
            // This removes the most recently added icon. With 3 lives, index 2 goes, so lifeList
            // stays the same size as lifePoints as long as both change only here and in addLife.
            Sprite life = lifeList.remove(lifePoints-1);
            life.setVisible(false);
            lifePoints -= 1;

            // Once lifePoints reaches 0, the guard above turns later calls into no-ops, so endGame
            // is not called again until a life is added.
            if(lifePoints <= 0){
                endGame();
            }
        }
    }
}
