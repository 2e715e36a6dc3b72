// Stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
    private final World world;
    private final float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        super(x, y, z);
        this.world = world;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    /**
     * Returns a new Location and leaves this one unchanged, unlike Bukkit, which moves this
     * location in place and returns it.
     */
    public Location add(Vector v) { return new Location(world, x + v.x, y + v.y, z + v.z, yaw, pitch); }

    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
}
