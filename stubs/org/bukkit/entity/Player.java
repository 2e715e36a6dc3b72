// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.EntityEquipment;

public class Player extends Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private final EntityEquipment equipment = new EntityEquipment();
    private final Map<Material, Integer> cooldowns = new HashMap<>();
    public int particlesSeen;

    public Player(Location location) {
        super(location);
        Bukkit.players.put(uniqueId, this);
    }

    public UUID getUniqueId() { return uniqueId; }
    public EntityEquipment getEquipment() { return equipment; }
    public Location getEyeLocation() { return location; }
    public boolean hasCooldown(Material type) { return cooldowns.getOrDefault(type, 0) > 0; }
    /**
     * Stored ticks never count down here, unlike Bukkit cooldowns, which expire tick by tick.
     */
    public void setCooldown(Material type, int ticks) { cooldowns.put(type, ticks); }
    public Arrow launchProjectile(Class<Arrow> type) { return new Arrow(getEyeLocation()); }
    public void spawnParticle(String particle, Location at, int count) { particlesSeen += count; }
}
