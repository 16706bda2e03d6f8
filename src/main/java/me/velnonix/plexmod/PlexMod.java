/*
 * At pre-init, loads settings from the loader's suggested file, then creates the lobby feature
 * only when better_lobbies is true; loading must come first, since that check reads the settings.
 */
package me.velnonix.plexmod;

import me.velnonix.plexmod.core.config.PlexConfig;
import me.velnonix.plexmod.feature.betterlobbies.BetterLobbiesFeature;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "plexmod")
public class PlexMod {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        PlexConfig.getInstance().load(event.getSuggestedConfigurationFile());
        if (PlexConfig.getInstance().isFeatureEnabled("better_lobbies")) {
            new BetterLobbiesFeature();
        }
    }
}
