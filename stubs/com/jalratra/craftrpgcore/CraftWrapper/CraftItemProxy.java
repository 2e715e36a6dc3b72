// Stand-in.
package com.jalratra.craftrpgcore.CraftWrapper;

import com.jalratra.AbstractRPGCore.Module.Item.AbstractItemProxy;
import com.jalratra.AbstractRPGCore.Module.Item.ItemModule;
import java.util.*;
import org.bukkit.inventory.ItemStack;

public class CraftItemProxy extends AbstractItemProxy<ItemStack> {
    public CraftItemProxy(Map<String, Object> map) {
        super(map);
    }

    public static CraftItemProxy make(ItemStack stack, ItemModule module) { return module.getItemRegister().getOrDefault(stack.name, new CraftItemProxy(new HashMap<>())); }
}
