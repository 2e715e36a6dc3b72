// Stand-in.
package com.comphenix.PacketEntity;

import com.comphenix.AbstractPacket;
import com.comphenix.PacketEntity.adapter.EntityTypeWrapper;
import com.comphenix.PacketEntity.adapter.abstracted.PacketEntityModifier;
import java.util.Collection;
import java.util.function.BiConsumer;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FakeEntity {
    public final int entityId;

    private FakeEntity(int entityId) {
        this.entityId = entityId;
    }

    public static FakeEntity startLiving(int entityId, Location location, EntityTypeWrapper type) { return new FakeEntity(entityId); }
    public FakeEntity invisible() { return this; }
    public FakeEntity gravity(boolean gravity) { return this; }
    public FakeEntity silent(boolean silent) { return this; }
    public FakeEntity showname(boolean showname) { return this; }
    public FakeEntity equip(ItemSlot slot, ItemStack item) { return this; }
    public void spawnEntity(Collection<Player> players) { AbstractPacket.sent.add(this); }

    public FakeEntity applyModifier(BiConsumer<FakeEntity, PacketEntityModifier> modifier) {
        modifier.accept(this, new PacketEntityModifier());
        return this;
    }

    public enum ItemSlot { MAINHAND }
}
