// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.metadata.MetadataValue;

public class Entity {
    private static int lastId;
    private final int entityId = ++lastId;
    private final Map<String, MetadataValue> metadata = new HashMap<>();
    public Location location;

    public Entity(Location location) {
        this.location = location;
        location.getWorld().entities.add(this);
    }

    public int getEntityId() { return entityId; }
    public Location getLocation() { return location; }
    public void remove() { location.getWorld().entities.remove(this); }
    public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    /**
     * A missing key gives a one-element list holding null, unlike Bukkit, which gives an empty
     * list.
     */
    public List<MetadataValue> getMetadata(String key) { return Collections.singletonList(metadata.get(key)); }
}
