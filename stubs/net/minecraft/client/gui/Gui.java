// Stand-in for the game's Gui: each rectangle is written to the list drawn instead of the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {

    public static List<String> drawn = new ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        drawn.add(String.format("rect %d,%d %d,%d #%08X", left, top, right, bottom, color));
    }
}
