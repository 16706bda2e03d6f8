package me.velnonix.plexmod;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.main.Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the game's start, which creates the mod and calls its hooks, in target/ (surefire's working folder). */
public class PlexModTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Renders the scene with these settings, or with no settings file when null; returns the last frame. */
    private String run(String settings, String scene) throws Exception {
        File config = new File("config/plexmod.cfg");
        config.getParentFile().mkdir();
        // Deleted first, so with null the mod finds no file and every setting stays unset.
        config.delete();
        if (settings != null) Files.write(config.toPath(), settings.getBytes("UTF-8"));
        File sceneFile = folder.newFile();
        Files.write(sceneFile.toPath(), scene.getBytes("UTF-8"));
        Main.main(new String[] {sceneFile.getPath()});
        return Gui.drawn.toString();
    }

    @Test
    public void bossBarIsHiddenInALobbyOnceTheFeatureExists() throws Exception {
        String lobby = "sidebar §eMAIN LOB§lBY";
        // Order matters: the feature's static instance outlives each run, so the run without it
        // must come first.
        assertTrue(run(null, lobby).contains("boss bar"));
        assertFalse(run("better_lobbies=true", lobby).contains("boss bar"));
        assertTrue(run("better_lobbies=true", "sidebar §eBED WARS").contains("boss bar"));
    }

    @Test
    public void sidebarDrawsFifteenRowsAndRedNumbersOnlyWhenSet() throws Exception {
        String scene = "sidebar Stats\nscore #hidden 0";
        for (int i = 1; i <= 20; i++) scene += "\nscore row" + i + " " + i;
        String drawn = run("scoreboard_red=true", scene);
        // Fifteen matches split the log into sixteen pieces, so exactly fifteen of the twenty rows
        // are drawn.
        assertEquals(16, drawn.split("text row").length);
        assertTrue(drawn.contains("text row20 ") && !drawn.contains("text row5 "));
        assertEquals(16, drawn.split("#00FF5555").length);
        assertFalse(drawn.contains("#hidden"));
        assertFalse(run(null, scene).contains("#00FF5555"));
    }

    @Test
    public void levelTagShowsAKnownLevelInItsBandColour() throws Exception {
        String known = UUID.randomUUID().toString();
        Files.write(folder.newFile(known).toPath(), "{\"level\": 45}".getBytes("UTF-8"));
        String api = "\nplayer_api=" + folder.getRoot().toURI();
        // player_api is the temporary folder's URI, so the fetch for the known UUID opens the JSON
        // file written above.
        String drawn = run("nametag_extra_tag=Level" + api, "player " + known + " 10");
        assertTrue(drawn.contains("text 45 at 15,0 #0055FF55"));
        String farAndUnknown = "player " + known + " 64\nplayer " + UUID.randomUUID() + " 10";
        // The known player's level is already cached from the first run, so this checks that a
        // distance of 64 alone keeps its tag away; [boss bar] means nothing else was drawn.
        assertEquals("[boss bar]", run("nametag_extra_tag=Level" + api, farAndUnknown));
        assertEquals("[boss bar]", run("nametag_extra_tag=none" + api, "player " + known + " 10"));
    }
}
