// Stand-in.
package com.jalratra.AbstractRPGCore.Util.Attribute;

public interface IAttributeContainer {
}
