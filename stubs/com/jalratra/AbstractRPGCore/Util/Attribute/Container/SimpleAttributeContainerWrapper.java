// Stand-in.
package com.jalratra.AbstractRPGCore.Util.Attribute.Container;

import com.jalratra.AbstractRPGCore.Util.Attribute.IAttributeContainer;

public class SimpleAttributeContainerWrapper {
    public SimpleAttributeContainerWrapper(IAttributeContainer[] containers) {
    }
}
