// Stand-in.
package com.comphenix;

public class WrapperPlayServerEntityTeleport extends AbstractPacket {
    public int entityId;
    public double x, y, z;

    public void setEntityID(int entityId) { this.entityId = entityId; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }
    /**
     * Ignored, as are yaw and pitch, where the real wrapper writes them.
     */
    public void setOnGround(boolean onGround) { }
    public void setYaw(float yaw) { }
    public void setPitch(float pitch) { }
}
