// Stand-in.
package com.jalratra.AbstractRPGCore.Physics;

import com.jalratra.AbstractRPGCore.Entity.Location.IWorldHandle;
import java.util.function.Consumer;
import org.bukkit.Location;
import org.bukkit.util.Vector;

public abstract class PhysicsObject {
    private final IWorldHandle<?> world;
    public Location location;
    public Vector velocity, direction;

    public PhysicsObject(IWorldHandle<?> world) {
        this.world = world;
    }

    public IWorldHandle<?> getWorld() { return world; }
    public Vector getDirection() { return direction; }
    public void setLocation(Location location) { this.location = location; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public void setDirection(Vector direction) { this.direction = direction; }
    public abstract void tick();
    public abstract PhysicsObject clone(Consumer<PhysicsObject> consumer) throws CloneNotSupportedException;
}
