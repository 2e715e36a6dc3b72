// Stand-in.
package org.bukkit.util;

public class Vector {
    public double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * add and multiply return new vectors, while Bukkit changes this vector in place.
     */
    public Vector add(Vector v) { return new Vector(x + v.x, y + v.y, z + v.z); }
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
    public double distanceSquared(Vector v) { return (x - v.x) * (x - v.x) + (y - v.y) * (y - v.y) + (z - v.z) * (z - v.z); }
    public Vector clone() { return new Vector(x, y, z); }
}
