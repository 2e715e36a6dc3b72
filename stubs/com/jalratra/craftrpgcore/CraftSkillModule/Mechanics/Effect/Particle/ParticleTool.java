// Stand-in.
package com.jalratra.craftrpgcore.CraftSkillModule.Mechanics.Effect.Particle;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ParticleTool {
    public ParticleTool(JavaPlugin plugin) {
    }

    public void showParticle(ParticleConfiguration configuration, Location at, List<Player> players) { players.forEach(p -> p.spawnParticle(configuration.getString("particle"), at, configuration.getInt("amount", 1))); }
}
