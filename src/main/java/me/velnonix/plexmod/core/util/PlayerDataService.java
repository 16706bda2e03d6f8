/*
 * Returns cached player data by UUID and starts a one-off background fetch from player_api plus
 * the UUID on the first request; callers get null until that fetch completes, so they must ask
 * again on later frames.
 */
package me.velnonix.plexmod.core.util;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;

import me.velnonix.plexmod.core.config.PlexConfig;

public class PlayerDataService {

    public static class PlayerData {
        public int level;
    }

    private static final PlayerDataService INSTANCE = new PlayerDataService();

    private final Set<String> requested = new HashSet<>();
    /**
     * Fetch threads write this outside get's lock, hence a concurrent map.
     */
    private final Map<String, PlayerData> known = new ConcurrentHashMap<>();

    public static PlayerDataService getInstance() {
        return INSTANCE;
    }

    public synchronized PlayerData get(String uuid) {
        String api = PlexConfig.getInstance().getPlayerApi();
        // A failed fetch is never retried; with no player_api, nothing is marked as requested.
        if (api != null && requested.add(uuid)) {
            new Thread(() -> {
                try (Reader in = new InputStreamReader(new URL(api + uuid).openStream(), "UTF-8")) {
                    known.put(uuid, new Gson().fromJson(in, PlayerData.class));
                } catch (Exception e) {
                    // A failure leaves the player unknown.
                }
            }).start();
        }
        return known.get(uuid);
    }
}
