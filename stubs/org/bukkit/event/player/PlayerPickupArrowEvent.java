// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Arrow;

public class PlayerPickupArrowEvent {
    private final Arrow arrow;
    public boolean cancelled;

    public PlayerPickupArrowEvent(Arrow arrow) {
        this.arrow = arrow;
    }

    public Arrow getArrow() { return arrow; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
