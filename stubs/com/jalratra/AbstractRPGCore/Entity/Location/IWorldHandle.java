// Stand-in.
package com.jalratra.AbstractRPGCore.Entity.Location;

public interface IWorldHandle<T> {
    T getHandle();
}
