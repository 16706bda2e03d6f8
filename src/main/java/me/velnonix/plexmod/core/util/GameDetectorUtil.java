/*
 * Reports whether the player is in a lobby, judged only by the sidebar's title.
 */
package me.velnonix.plexmod.core.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.scoreboard.ScoreObjective;

public class GameDetectorUtil {

    public static boolean isInLobby() {
        AbstractClientPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return false;
        ScoreObjective sidebar = player.func_96123_co().func_96539_a(1);
        // Each § and the character after it are removed first, so §eMAIN LOB§lBY becomes main
        // lobby and matches.
        return sidebar != null && sidebar.func_96678_d().replaceAll("§.", "").toLowerCase().contains("lobby");
    }
}
