// Stand-in.
package com.jalratra.craftrpgcore.CraftSkillModule.Mechanics.Effect.Particle;

import com.jalratra.AbstractRPGCore.Module.SkillsV4.SkillModuleV4.WrappedMapReader;

public class ParticleConfiguration extends WrappedMapReader {
    public ParticleConfiguration(WrappedMapReader reader) {
        super(reader);
    }
}
