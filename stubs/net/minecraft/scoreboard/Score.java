// Stand-in for the game's score: a name and its points.
package net.minecraft.scoreboard;

public class Score {

    private final String name;
    private final int points;

    public Score(String name, int points) {
        this.name = name;
        this.points = points;
    }

    public String func_96653_e() {
        return name;
    }

    public int func_96652_c() {
        return points;
    }
}
