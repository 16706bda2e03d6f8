/*
 * Keeps one shared set of settings read from a properties file, with a typed getter for each key;
 * before load runs, every getter behaves as if nothing were set.
 */
package me.velnonix.plexmod.core.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PlexConfig {

    public enum NametagExtraTag { NONE, LEVEL }

    private static final PlexConfig INSTANCE = new PlexConfig();

    private Properties properties = new Properties();

    public static PlexConfig getInstance() {
        return INSTANCE;
    }

    public void load(File file) {
        Properties loaded = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            loaded.load(in);
        } catch (IOException e) {
            // A missing or unreadable file leaves every setting unset.
        }
        // Replaced whole, so a reload drops keys missing from the new file, even when reading
        // failed.
        properties = loaded;
    }

    public boolean isFeatureEnabled(String feature) {
        // Only the exact lowercase value true counts; True or an absent key give false.
        return "true".equals(properties.getProperty(feature));
    }

    public NametagExtraTag getNametagExtraTag() {
        String value = properties.getProperty("nametag_extra_tag");
        // Case is ignored here, so Level gives LEVEL; any other value, or none, gives NONE.
        return "level".equalsIgnoreCase(value) ? NametagExtraTag.LEVEL : NametagExtraTag.NONE;
    }

    public String getPlayerApi() {
        return properties.getProperty("player_api");
    }
}
