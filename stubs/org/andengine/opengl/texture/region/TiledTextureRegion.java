/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a region of a given size; a plain region
 * is one tile.
 */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TiledTextureRegion(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
