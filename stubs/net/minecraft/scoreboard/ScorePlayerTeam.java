// Stand-in for the game's team; the stand-in scoreboard has none, so a name stays as it is.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {

    public static String func_96667_a(ScorePlayerTeam team, String name) {
        return name;
    }
}
