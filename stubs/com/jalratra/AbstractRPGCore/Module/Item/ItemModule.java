// Stand-in.
package com.jalratra.AbstractRPGCore.Module.Item;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.AbstractModule;
import com.jalratra.craftrpgcore.CraftWrapper.CraftItemProxy;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class ItemModule extends AbstractModule {
    private final Map<String, CraftItemProxy> itemRegister = new HashMap<>();

    public ItemModule(AbstractCore core) {
        super(core);
        Map<String, Map<String, Object>> items = new Yaml().load(getClass().getResourceAsStream("/items.yml"));
        items.forEach((name, item) -> itemRegister.put(name, new CraftItemProxy(item)));
    }

    public Map<String, CraftItemProxy> getItemRegister() { return itemRegister; }
}
