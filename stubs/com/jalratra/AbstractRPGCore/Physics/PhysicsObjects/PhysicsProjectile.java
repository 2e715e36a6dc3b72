// Stand-in.
package com.jalratra.AbstractRPGCore.Physics.PhysicsObjects;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.Location.IWorldHandle;
import com.jalratra.AbstractRPGCore.Physics.IProxyTunnel;
import com.jalratra.AbstractRPGCore.Physics.PhysicsObject;
import java.util.HashMap;

public abstract class PhysicsProjectile extends PhysicsObject {
    protected final IProxyTunnel proxyTunnel;
    protected final int animationSpeed, pierces, chains, forks;
    private boolean hit;

    public PhysicsProjectile(IProxyTunnel proxyTunnel, IWorldHandle<?> world, int animationSpeed, int pierces, int chains, int forks) {
        super(world);
        this.proxyTunnel = proxyTunnel;
        this.animationSpeed = animationSpeed;
        this.pierces = pierces;
        this.chains = chains;
        this.forks = forks;
    }

    public void tick() {
        if (hit) return;
        location = location.add(velocity);
        proxyTunnel.notifyAbout("PROXY_TICKED", new HashMap<>());
        hit = AbstractCore.inst().getEntitiesNear(this, 1, 1, 1).stream().anyMatch(proxyTunnel::canTarget);
        if (hit) proxyTunnel.notifyAbout("PROXY_COLLIDED", new HashMap<>());
    }
}
