// Stand-in.
package com.jalratra.AbstractRPGCore.Module.CombatV2;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.AbstractModule;
import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import java.util.*;

public class DamageModule extends AbstractModule {
    public DamageModule(AbstractCore core) {
        super(core);
    }

    public void inflictDamage(LivingEntity<?> attacker, LivingEntity<?> target, Map<String, Object> modifiers, Set<String> types, Object cause) {
        for (String type : types)
            target.health -= ((Number) modifiers.get(type)).doubleValue();
    }
}
