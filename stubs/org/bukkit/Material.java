// Stand-in.
package org.bukkit;

public enum Material { IRON_AXE, BLAZE_ROD }
