/*
 * Each new instance becomes the global one; getInstance gives null before any exists.
 */
package me.velnonix.plexmod.feature.betterlobbies;

public class BetterLobbiesFeature {

    private static BetterLobbiesFeature instance;

    public BetterLobbiesFeature() {
        instance = this;
    }

    public static BetterLobbiesFeature getInstance() {
        return instance;
    }
}
