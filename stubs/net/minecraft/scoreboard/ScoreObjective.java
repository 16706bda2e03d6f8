// Stand-in for the game's objective: its scoreboard, its title and its scores.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class ScoreObjective {

    private final Scoreboard scoreboard;
    private final String title;
    /**
     * Scores live on the objective here; the game's keeps them in the scoreboard and has no add.
     */
    final List<Score> scores = new ArrayList<>();

    public ScoreObjective(Scoreboard scoreboard, String title) {
        this.scoreboard = scoreboard;
        this.title = title;
    }

    public Scoreboard func_96682_a() {
        return scoreboard;
    }

    public String func_96678_d() {
        return title;
    }

    public void add(Score score) {
        scores.add(score);
    }
}
