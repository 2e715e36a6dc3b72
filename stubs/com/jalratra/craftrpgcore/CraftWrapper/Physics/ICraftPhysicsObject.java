// Stand-in.
package com.jalratra.craftrpgcore.CraftWrapper.Physics;

import com.jalratra.craftrpgcore.CraftWrapper.Entity.CraftEntityHandle;

public interface ICraftPhysicsObject {
    CraftEntityHandle getEntityHandle();
}
