// Stand-in for the game's in-game overlay, the target of MixinGuiIngame.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
