// Stand-in.
package com.jalratra.AbstractRPGCore.Entity;

import com.jalratra.AbstractRPGCore.Entity.Location.IWorldHandle;
import org.bukkit.*;

public class LivingEntity<T extends org.bukkit.entity.Entity> {
    private final T handle;
    public double health = 20;

    public LivingEntity(T handle) {
        this.handle = handle;
    }

    public IWorldHandle<World> getWorld() { return () -> handle.getLocation().getWorld(); }
    public Location getLocation() { return handle.getLocation(); }
}
