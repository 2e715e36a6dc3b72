// Stand-in.
package com.jalratra.AbstractRPGCore.Physics;

import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import java.util.Map;

public abstract class IProxyTunnel {
    public IProxyTunnel(LivingEntity<?> owner, int lifetime, int size) {
    }

    public abstract void notifyAbout(String label, Map<String, Object> data);
    public abstract boolean canTarget(LivingEntity<?> livingEntity);
}
