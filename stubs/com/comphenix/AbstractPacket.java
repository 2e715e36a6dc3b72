// Stand-in.
package com.comphenix;

import java.util.*;

public abstract class AbstractPacket {
    public static final List<Object> sent = new ArrayList<>();

    /**
     * Only records the packet in sent, where the real method sends it to every online player.
     */
    public void broadcastPacket() { sent.add(this); }
}
