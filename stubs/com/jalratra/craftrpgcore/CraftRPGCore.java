// Stand-in.
package com.jalratra.craftrpgcore;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Module.Item.ItemModule;
import com.jalratra.AbstractRPGCore.Physics.PhysicsObject;
import com.jalratra.craftrpgcore.CraftWrapper.CraftItemProxy;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class CraftRPGCore extends JavaPlugin {
    private static CraftRPGCore instance;
    private static final Map<Entity, LivingEntity<?>> livingEntities = new HashMap<>();
    private final AbstractCore internalCore = new AbstractCore();

    public CraftRPGCore() {
        instance = this;
    }

    public static CraftRPGCore inst() { return instance; }
    public AbstractCore getInternalCore() { return internalCore; }
    public boolean hasCancelled(PlayerInteractEvent event) { return event.cancelled; }
    public static Location adapt(PhysicsObject object) { return object.location; }
    public static Vector adapt(Vector vector) { return vector.clone(); }
    public static CraftLocation adapt(Location location) { return () -> location; }
    public static CraftItemProxy wrap(ItemStack stack) { return CraftItemProxy.make(stack, instance.internalCore.getModule(ItemModule.class, true)); }
    public static LivingEntity<?> wrap(Entity entity) { return livingEntities.computeIfAbsent(entity, LivingEntity::new); }

    public interface CraftLocation {
        Location getLocation();
    }
}
