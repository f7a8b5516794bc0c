/*
 * Exposes the player's configuration and live statistics as string maps.
 */
package player.ping;

import java.util.Map;

public interface PlayerStatsProvider {
    Map<String, String> getPlayerConfigs();

    Map<String, String> getPlayerStats();
}
