// Stand-in for the game's player renderer, the target of MixinRenderPlayer.
package net.minecraft.client.renderer.entity;

public class RenderPlayer {
}
