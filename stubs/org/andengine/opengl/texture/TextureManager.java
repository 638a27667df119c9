/*
 * Stand-in for AndEngine (GLES2), which no registry serves: there is no GL to hold textures.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
