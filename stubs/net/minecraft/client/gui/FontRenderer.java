// Stand-in for the game's font renderer: 6 units a character, each string written to Gui.drawn.
package net.minecraft.client.gui;

public class FontRenderer {

    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return 6 * text.replaceAll("§.", "").length();
    }

    public int func_78276_b(String text, int x, int y, int color) {
        Gui.drawn.add(String.format("text %s at %d,%d #%08X", text, x, y, color));
        return x + func_78256_a(text);
    }
}
