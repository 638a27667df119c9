/*
 * Stand-in for AndEngine (GLES2), which no registry serves: there is no GL to hold fonts.
 */
package org.andengine.opengl.font;

public class FontManager {
}
