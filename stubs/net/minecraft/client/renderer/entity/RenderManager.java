// Stand-in for the game's render manager: the camera's two angles.
package net.minecraft.client.renderer.entity;

public class RenderManager {

    public float field_78735_i;
    public float field_78732_j;
}
