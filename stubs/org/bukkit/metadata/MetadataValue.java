// Stand-in.
package org.bukkit.metadata;

public interface MetadataValue {
    Object value();
}
