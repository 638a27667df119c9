/*
 * Stand-in for AndEngine (GLES2), which no registry serves: there is no GL to hold buffers.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
