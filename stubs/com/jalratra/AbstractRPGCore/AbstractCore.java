// Stand-in.
package com.jalratra.AbstractRPGCore;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageModule;
import com.jalratra.AbstractRPGCore.Module.Item.ItemModule;
import com.jalratra.AbstractRPGCore.Physics.PhysicsObject;
import com.jalratra.AbstractRPGCore.Util.Attribute.IAttributeRegisteringModule;
import com.jalratra.AbstractRPGCore.Util.Enum.Message;
import com.jalratra.craftrpgcore.CraftRPGCore;
import java.util.*;
import java.util.stream.Collectors;
import org.bukkit.Location;

public class AbstractCore {
    private static AbstractCore instance;
    private final Map<Class<?>, AbstractModule> modules = new HashMap<>();
    public final List<Object> attributes = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();

    public AbstractCore() {
        instance = this;
        registerModule(new ItemModule(this));
        registerModule(new DamageModule(this));
    }

    public static AbstractCore inst() { return instance; }
    public <T extends AbstractModule> T getModule(Class<T> type, boolean required) { return type.cast(modules.get(type)); }
    public void sendMessage(Message message, String text) { System.out.println(message + ": " + text); }
    public HostileRelation getHostileRelation() { return (one, other) -> one != other; }
    public PhysicsEngine getCraftPhysicsEngine() { return object -> scheduleNewTask(object::tick, true, 1, 1); }
    public void scheduleNewTask(Runnable task, boolean sync, int delay) { scheduleNewTask(task, sync, delay, 0); }

    public void registerModule(AbstractModule module) {
        modules.put(module.getClass(), module);
        if (module instanceof IAttributeRegisteringModule)
            attributes.addAll(((IAttributeRegisteringModule) module).getAttributeList());
    }

    public List<LivingEntity<?>> getEntitiesNear(PhysicsObject object, double x, double y, double z) {
        Location at = CraftRPGCore.adapt(object);
        return at.getWorld().getNearbyEntities(at, x, y, z).stream().map(CraftRPGCore::wrap).collect(Collectors.toList());
    }

    public void scheduleNewTask(Runnable task, boolean sync, int delay, int period) {
        int[] wait = {delay};
        tasks.add(new Runnable() {
            public void run() {
                if (--wait[0] > 0) return;
                task.run();
                if (period > 0) wait[0] = period;
                else tasks.remove(this);
            }
        });
    }

    public interface HostileRelation {
        boolean verifyRelation(LivingEntity<?> one, LivingEntity<?> other);
    }

    public interface PhysicsEngine {
        void queueNewPhysicsObject(PhysicsObject object);
    }
}
