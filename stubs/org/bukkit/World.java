// Stand-in.
package org.bukkit;

import java.util.*;
import java.util.stream.Collectors;
import org.bukkit.entity.Entity;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    public List<Entity> getNearbyEntities(Location at, double x, double y, double z) {
        // Keeps entities within radius x and ignores y and z, unlike Bukkit's box of half-sizes x,
        // y, z.
        return entities.stream().filter(e -> e.location.distanceSquared(at) <= x * x).collect(Collectors.toList());
    }
}
