// Stand-in.
package org.bukkit.util;

public class EulerAngle {
    /**
     * The angles are discarded, while Bukkit keeps x, y and z.
     */
    public EulerAngle(double x, double y, double z) {
    }
}
