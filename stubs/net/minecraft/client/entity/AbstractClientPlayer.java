// Stand-in for the game's player entity: what the level tag and the lobby check read.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.scoreboard.Scoreboard;

public class AbstractClientPlayer {

    public Object field_70154_o;
    public float field_70131_O = 1.8F;
    public boolean sneaking;
    private final Scoreboard scoreboard;
    private final UUID uuid;

    public AbstractClientPlayer(Scoreboard scoreboard, UUID uuid) {
        this.scoreboard = scoreboard;
        this.uuid = uuid;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public Scoreboard func_96123_co() {
        return scoreboard;
    }

    public boolean func_70093_af() {
        return sneaking;
    }
}
