/*
 * Runs the shop screen, where saved zombie points buy extra lives and a one-time golden zombie,
 * and where rate and like prompts award bonus points. The constructor reads saved state to choose
 * each button's image, price and visibility. Every spend or reward goes through updatePoints,
 * which writes "storedpoints", commits, then reloads the field and the on-screen total. Purchase
 * and reward flags are committed at once, so the next time the shop is built it shows earlier
 * purchases.
 */
package com.alrotor.littlezombiesmasher.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.ALScene;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.LZS;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;

public class ShopScene extends ALScene {
	/**
	 * Scene width and height in pixels, used to align buttons to the right and bottom edges and to
	 * centre them.
	 */
	private final int MAX_X = 800;
	private final int MAX_Y = 480;
	public Sprite zombiePointsSprite;
	public Font zombiePointsFont;
	public Text zombiePointsText;
	public int zombiePoints=0;
	private ALMenuButton extraLifeButton;
	public int extraLifePrice;
	public Text extraLifePriceText;
	private ALMenuButton goldenZombieButton;
	public Text goldenZombiePrice;
	private ALMenuButton backButton;
	private ALMenuButton fbButton;
	private ALMenuButton rateButton;

	public ShopScene(final ALGame game) {
		super(game);
		
		this.setBackground("mainmenu/backgroundmenu.png");
		
		// Attach the zombie
		zombiePointsSprite = attachSprite128("zombiepoint.png");
		zombiePointsSprite.setPosition(10,11);
		
		// Create the "Points:" hud
		zombiePointsFont=FontFactory.create(game.getFontManager(), game.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.YELLOW);
		// Room is reserved for 13 characters, because the total is later shown as two spaces plus
		// the number; an int has at most 10 digits and a sign, so it always fits.
		zombiePointsText=new Text(0,0,zombiePointsFont, "0123456789", "XXXXXXXXXXXXX".length(), this.game.getVertexBufferObjectManager());

		// Load stored points
		zombiePoints=Preferences.preferences.getInt("storedpoints", 0);
		// Set the text
		zombiePointsText.setText("  "+zombiePoints);
		zombiePointsText.setPosition(50, 10);
		attachChild(zombiePointsText);
		// The font loads once here and is unloaded in unload(); the price labels below share it.
		zombiePointsFont.load();

		// Calculate the price of the extra life
		extraLifePrice=((Preferences.preferences.getInt("life", 3)-3)*500)+1000;
		
		// Attach extra life button
		extraLifeButton=new ALMenuButton("shop/extralife.png", 256, this) {
			
			@Override
			public void onTouchUp() {
				// A negative amount spends points. On success the stored life count goes up and
				// the price rises by 500, matching the constructor's formula: with 4 lives the
				// price is (4-3)*500+1000 = 1500, and after buying it becomes 2000.
				if(updatePoints(-extraLifePrice)) {
					// Store it!
					Preferences.editor.putInt("life", Preferences.preferences.getInt("life", 3)+1);
					Preferences.editor.commit();
					// The price is raised in place, so the next tap is charged the new amount
					// without reading the life count again.
					extraLifePrice+=500;
					extraLifePriceText.setText(""+extraLifePrice);
				}
			}
		};
		
		extraLifeButton.setPosition(50, 100);
		// The label is offset from the button's own position, so moving the button also moves its
		// price.
		extraLifePriceText = new Text(extraLifeButton.getX()+115, extraLifeButton.getY()+185, zombiePointsFont, ""+extraLifePrice, this.game.getVertexBufferObjectManager());
		attachChild(extraLifePriceText);
		
		// Check if the golden zombie is bought or not
		if(!Preferences.preferences.getBoolean("goldenzombie", false)) {
			// If not bought yet attach button
			goldenZombieButton=new ALMenuButton("shop/zombie.png", 256, this) {

				@Override
				public void onTouchUp() {
					// Don't charge again once it has been bought
					if(!Preferences.preferences.getBoolean("goldenzombie", false) && updatePoints(-1000)) {
						// The flag is committed before the label changes, so a rebuilt shop takes
						// the disabled branch below.
						Preferences.editor.putBoolean("goldenzombie", true);
						Preferences.editor.commit();
						// Only the label changes now; the button keeps its image until the scene
						// is built again.
						goldenZombiePrice.setText("SOLD");
						
					}					
				}
				
			};
			
			goldenZombieButton.setPosition(MAX_X-goldenZombieButton.getWidth()-50, 100);
			goldenZombiePrice = new Text(goldenZombieButton.getX()+115, goldenZombieButton.getY()+185, zombiePointsFont, "1000", this.game.getVertexBufferObjectManager());
		} else {
			//If it is already bought, attach "sold" sprite
			goldenZombieButton=new ALMenuButton("shop/zombiedisabled.png", 256, this) {

				// The already-bought button ignores touches, so it can never charge again.
				@Override
				public void onTouchUp() {
					
				}
				
			};
			
			goldenZombieButton.setPosition(MAX_X-goldenZombieButton.getWidth()-50, 100);
			goldenZombiePrice = new Text(goldenZombieButton.getX()+115, goldenZombieButton.getY()+185, zombiePointsFont, "SOLD", this.game.getVertexBufferObjectManager());			
		}
		// The golden zombie label is attached in both branches.
		attachChild(goldenZombiePrice);
		
		// Check if the game was rated yet
		if(!Preferences.preferences.getBoolean("twitter", false)) {
			// If not attach the rate button
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(game);
			alertbox.setMessage("Rate the game with 5 stars on Google Play Store and win 500 points!");
			alertbox.setCancelable(true);
			// Tapping Ok opens the store page and awards 500 points at once, then sets the flag so
			// the offer is not made again.
			alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alrotor.littlezombiesmasher")));
					Preferences.editor.putBoolean("twitter", true);
					Preferences.editor.commit();
					updatePoints(+500);
					// rateButton is assigned further down, but it is only read when the dialog is
					// clicked, long after the constructor has finished.
					rateButton.buttonSprite.setVisible(false);
					// A hidden button still takes touches: drop it, so the points are given once
					buttons.remove(rateButton);
				}
			});
			alertbox.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					
				}
			});

			rateButton = new ALMenuButton("shop/rate.png", 128, this) {

				@Override
				public void onTouchUp() {
					// Touch handlers do not run on the Android UI thread, and a dialog must be
					// shown from it, hence runOnUiThread.
					game.runOnUiThread(new Runnable(){
						@Override
						public void run() {				
							// show dialog
							alertbox.show();
						}
					});
				}

			};
			
			// Centred horizontally: a button 128 wide would sit at (800-128)/2 = 336.
			rateButton.setPosition((MAX_X-rateButton.getWidth())/2, 250);
		}
		
		// Check if the game was liked yet
		if(!Preferences.preferences.getBoolean("fb", false)) {
			// If not attach the like button
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(game);
			alertbox.setMessage("Like our Facebook page and win 300 Zombie Points!!");
			alertbox.setCancelable(true);
			alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {					
					game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/samplestudiopage")));
					// Same flow as the rate offer: the flag is committed before the reward, under
					// the "fb" key.
					Preferences.editor.putBoolean("fb", true);
					Preferences.editor.commit();
					updatePoints(+300);
					fbButton.buttonSprite.setVisible(false);
					// A hidden button still takes touches: drop it, so the points are given once
					buttons.remove(fbButton);
				}
			});
			alertbox.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					
				}
			});

			fbButton = new ALMenuButton("shop/fb.png", 128, this) {

				@Override
				public void onTouchUp() {
					game.runOnUiThread(new Runnable(){
						@Override
						public void run() {				
							// show dialog
							alertbox.show();
						}
					});
				}

			};
			
			// Placed between the extra life and golden zombie buttons, on the same row at y=100.
			fbButton.setPosition((MAX_X-fbButton.getWidth())/2, 100);
		}
		
		// Attach the back button
		this.backButton=new ALMenuButton("back.png",128,this) {
			public void onTouchUp() {
				// Returns to the game's menu scene, the same as the system back key in
				// onBackPressed.
				game.setScene(ShopScene.this.game.menuScene);
			}
		};
		
		// Set the pos
		backButton.setPosition(MAX_X-backButton.getWidth()-10,MAX_Y-backButton.getWidth()-10);
	}
	
	/**
	 * A Toast must be made on the UI thread, and updatePoints may be called from touch handlers,
	 * so the message is posted there.
	 */
	public void showToast(final String msg) {
		game.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(game, msg, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	// Pause the music if the app goes in background
	@Override
	public void onPause() {
		LZS.maintheme.pause();
	}

	// Resume the music if the app goes in foreground
	@Override
	public void onResume() {
		LZS.maintheme.play();
	}
	
	public void onBackPressed() {
		game.setScene(game.menuScene);
	}
	
	// Free the points font, loaded when the shop was made
	@Override
	public void unload() {
		super.unload();
		zombiePointsFont.unload();
	}
	
	/**
	 * Returns false and changes nothing if the total would drop below zero: with 200 points, a
	 * 1000 cost gives -800, so a toast is shown. Otherwise the amount is added and the method
	 * returns true: 1200 minus 1000 stores 200.
	 */
	public boolean updatePoints(int points) {
		boolean success=false;
		if(this.zombiePoints+points<0) {
			this.showToast("Not enough points!");
		} else {
			// The check uses the field, but the new value is built from the saved preference; the
			// field and the text are then reloaded from that saved value so they stay in step with
			// it.
			Preferences.editor.putInt("storedpoints", Preferences.preferences.getInt("storedpoints", 0)+points);
			Preferences.editor.commit();
			this.zombiePoints=Preferences.preferences.getInt("storedpoints",0);
			this.zombiePointsText.setText("  "+this.zombiePoints);
			success=true;
		}
		return success;
	}
}
