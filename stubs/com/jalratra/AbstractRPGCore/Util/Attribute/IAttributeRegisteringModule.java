// Stand-in.
package com.jalratra.AbstractRPGCore.Util.Attribute;

import com.jalratra.AbstractRPGCore.Util.Attribute.Container.SimpleAttributeContainerWrapper;
import java.util.List;

public interface IAttributeRegisteringModule {
    List<SimpleAttributeContainerWrapper> getAttributeList();
}
