/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a font of a size; there is no GL to load it into.
 */
package org.andengine.opengl.font;

public class Font {
	private final float mSize;

	public Font(final float pSize) {
		mSize = pSize;
	}

	public float getSize() {
		return mSize;
	}

	public void load() {
	}

	public void unload() {
	}
}
