// Stand-in for the game's scoreboard: three display slots (1 is the sidebar) and no teams.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Scoreboard {

    public ScoreObjective[] slots = new ScoreObjective[3];

    public ScoreObjective func_96539_a(int slot) {
        return slots[slot];
    }

    public List<Score> func_96534_i(ScoreObjective objective) {
        List<Score> sorted = new ArrayList<>(objective.scores);
        sorted.sort(Comparator.comparingInt(Score::func_96652_c));
        return sorted;
    }

    public ScorePlayerTeam func_96509_i(String name) {
        return null;
    }
}
