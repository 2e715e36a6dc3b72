// Stand-in.
package org.bukkit.inventory;

public class EntityEquipment {
    public ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() { return itemInMainHand; }
}
