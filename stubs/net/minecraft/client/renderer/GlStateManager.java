// Stand-in for the game's OpenGL state calls: there is no OpenGL here, so each does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179120_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}
    /**
     * The colour given is dropped; only colours passed straight to drawing calls reach Gui.drawn.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {}
}
