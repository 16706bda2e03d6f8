// Stand-in for the game's start: creates the mod as its loader would and calls the mixins' hooks.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.UUID;

import me.velnonix.plexmod.PlexMod;
import me.velnonix.plexmod.mixin.MixinGuiIngame;
import me.velnonix.plexmod.mixin.MixinRenderPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Unlike the game's Main, which parses launch options and starts the client, this reads the scene
 * file named by args[0], runs two frames through the mixins' handlers and prints the last frame's
 * log.
 */
public class Main {

    /** Scene lines: "sidebar TITLE", "score NAME POINTS", "player UUID DISTANCE [sneaking]". */
    public static void main(String[] args) throws Exception {
        Scoreboard scoreboard = new Scoreboard();
        Minecraft.func_71410_x().field_71439_g = new AbstractClientPlayer(scoreboard, UUID.randomUUID());
        new PlexMod().preInit(new FMLPreInitializationEvent(new File("config/plexmod.cfg")));
        MixinGuiIngame guiIngame = new MixinGuiIngame() {};
        MixinRenderPlayer renderPlayer = new MixinRenderPlayer() {};
        for (int frame = 0; frame < 2; frame++) {
            // The second frame starts a second later, giving player-data fetches begun in the
            // first frame time to finish.
            Thread.sleep(frame * 1000);
            Gui.drawn.clear();
            ScoreObjective sidebar = null;
            for (String line : Files.readAllLines(Paths.get(args[0]))) {
                String[] words = line.split(" ");
                if (words[0].equals("sidebar")) sidebar = new ScoreObjective(scoreboard, line.substring(8));
                if (words[0].equals("score")) sidebar.add(new Score(words[1], Integer.parseInt(words[2])));
                if (words[0].equals("player")) {
                    AbstractClientPlayer player = new AbstractClientPlayer(scoreboard, UUID.fromString(words[1]));
                    player.sneaking = line.endsWith(" sneaking");
                    double distance = Double.parseDouble(words[2]);
                    hook(renderPlayer, "plexmod$renderLevelTag", player, 0.0, 0.0, distance, words[1],
                            0.02666667F, distance * distance);
                }
            }
            scoreboard.slots[1] = sidebar;
            if (!hook(guiIngame, "onRenderBossHealth")) Gui.drawn.add("boss bar");
            if (sidebar != null) hook(guiIngame, "onRenderScoreboard", sidebar, new ScaledResolution(427, 240));
        }
        for (String line : Gui.drawn) System.out.println(line);
    }

    /** Calls a mixin's handler as its woven hook would; true when it cancelled. */
    public static boolean hook(Object mixin, String handler, Object... args) throws Exception {
        CallbackInfo ci = new CallbackInfo(handler, true);
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = ci;
        // The mixin is an anonymous subclass, as main creates it.
        for (Method method : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                method.invoke(mixin, all);
            }
        }
        return ci.isCancelled();
    }
}
