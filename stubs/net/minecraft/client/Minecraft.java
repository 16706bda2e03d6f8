// Stand-in for the game's client: the one instance, its font renderer, local player and render manager.
package net.minecraft.client;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public FontRenderer field_71466_p = new FontRenderer();
    public AbstractClientPlayer field_71439_g;
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }
}
