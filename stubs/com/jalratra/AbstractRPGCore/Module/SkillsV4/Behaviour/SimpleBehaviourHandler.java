// Stand-in.
package com.jalratra.AbstractRPGCore.Module.SkillsV4.Behaviour;

import com.jalratra.AbstractRPGCore.Module.Item.AbstractItemProxy;

public class SimpleBehaviourHandler {
    public static class LinkTag {
        public LinkTag(AbstractItemProxy<?> item) {
        }
    }
}
