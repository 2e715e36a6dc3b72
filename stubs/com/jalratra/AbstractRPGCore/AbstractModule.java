// Stand-in.
package com.jalratra.AbstractRPGCore;

public abstract class AbstractModule {
    private final AbstractCore handle;

    public AbstractModule(AbstractCore handle) {
        this.handle = handle;
    }

    public AbstractCore getHandle() { return handle; }
    public AbstractCore getScheduler() { return handle; }
}
