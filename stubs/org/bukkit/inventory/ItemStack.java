// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    public final String name;

    public ItemStack(Material type, String name) {
        this.type = type;
        this.name = name;
    }

    public Material getType() { return type; }
    /**
     * True for any non-null name, unlike Bukkit, which checks real item meta.
     */
    public boolean hasItemMeta() { return name != null; }
}
