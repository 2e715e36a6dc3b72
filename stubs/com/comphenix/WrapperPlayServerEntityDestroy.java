// Stand-in.
package com.comphenix;

public class WrapperPlayServerEntityDestroy extends AbstractPacket {
    /**
     * The ids are dropped, where the real wrapper writes them into the packet.
     */
    public void setEntityIds(int[] entityIds) {
    }
}
