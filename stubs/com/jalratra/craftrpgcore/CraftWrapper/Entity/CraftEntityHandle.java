// Stand-in.
package com.jalratra.craftrpgcore.CraftWrapper.Entity;

public class CraftEntityHandle {
}
