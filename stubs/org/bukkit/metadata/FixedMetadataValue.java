// Stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue implements MetadataValue {
    private final Object value;

    /**
     * The owner is ignored, where Bukkit keeps it as the owning plugin.
     */
    public FixedMetadataValue(JavaPlugin owner, Object value) {
        this.value = value;
    }

    public Object value() { return value; }
}
