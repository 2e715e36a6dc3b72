// Stand-in.
package com.comphenix.PacketEntity.adapter.abstracted;

import com.comphenix.PacketEntity.FakeEntity;
import org.bukkit.util.EulerAngle;

public class PacketEntityModifier {
    public void modifyArmorStand(FakeEntity armorStand, boolean small, boolean arms) { }
    public void modifyArmorStandPose(FakeEntity armorStand, ArmorstandPose pose, EulerAngle angle, boolean relative) { }

    public enum ArmorstandPose { ARM_LEFT, ARM_RIGHT }
}
