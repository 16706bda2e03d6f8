// Stand-in for OpenGL: there is no OpenGL here, so the call does nothing.
package org.lwjgl.opengl;

public class GL11 {

    public static void glNormal3f(float x, float y, float z) {}
}
