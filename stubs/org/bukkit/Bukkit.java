// Stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class Bukkit {
    public static final Map<UUID, Player> players = new HashMap<>();

    public static Player getPlayer(UUID uuid) { return players.get(uuid); }
}
