/*
 * Stand-in for AndEngine (GLES2), which no registry serves: makes a Font of the size asked.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class FontFactory {

	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final TextureOptions pTextureOptions,
			final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(pSize);
	}
}
