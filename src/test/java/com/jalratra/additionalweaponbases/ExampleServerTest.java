/*
 * Plays one scripted scene against the weapon-bases module, then checks what the scene left
 * behind. main builds the core, enables the plugin and places a player and a zombie six blocks
 * apart. It then right-clicks with an axe, feeds the pickup and hit events of the third world
 * entity, left-clicks twice with a staff and runs 30 task ticks. Each test only reads the static
 * fields from that one run, which @BeforeClass starts.
 */
package com.jalratra.additionalweaponbases;

import static org.junit.Assert.*;

import com.comphenix.AbstractPacket;
import com.comphenix.WrapperPlayServerEntityTeleport;
import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.craftrpgcore.CraftRPGCore;
import java.util.ArrayList;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class ExampleServerTest {
    static Player player;
    static Entity zombie;
    static Arrow arrow;
    static PlayerPickupArrowEvent pickup;

    public static void main(String... args) {
        // This must come first, because it creates the AbstractCore that every later inst() call
        // returns.
        new CraftRPGCore();
        new AdditionalWeaponBases().onEnable();
        AdditionalWeaponBases.WeaponBasesModule module = AbstractCore.inst().getModule(AdditionalWeaponBases.WeaponBasesModule.class, true);
        World world = new World();
        player = new Player(new Location(world, 0, 64, 0, 0, 0));
        zombie = new Entity(new Location(world, 0, 64, 6, 0, 0));
        ItemStack axe = player.getEquipment().itemInMainHand = new ItemStack(Material.IRON_AXE, "axe");
        module.on(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, axe, EquipmentSlot.HAND));
        // Entities are listed in creation order, so index 2 is the first entity made after the
        // player and the zombie.
        arrow = (Arrow) world.entities.get(2);
        module.on(pickup = new PlayerPickupArrowEvent(arrow));
        module.on(new ProjectileHitEvent(arrow));
        PlayerInteractEvent click = new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, new ItemStack(Material.BLAZE_ROD, "staff"), EquipmentSlot.HAND);
        module.on(click);
        module.on(click);
        // Each pass runs a copy of the task list, because one-shot tasks remove themselves while
        // running. A task scheduled with delay 30 before the loop fires on the last pass.
        for (int tick = 0; tick < 30; tick++)
            new ArrayList<>(AbstractCore.inst().tasks).forEach(Runnable::run);
        System.out.println("pickup refused: " + pickup.cancelled + ", axe removed: " + !world.entities.contains(arrow) + ", zombie health: " + CraftRPGCore.wrap(zombie).health + ", particles seen: " + player.particlesSeen);
    }

    @BeforeClass
    public static void playScene() { main(); }

    @Test
    public void enableRegistersAttributeList() { assertEquals(1, AbstractCore.inst().attributes.size()); }

    @Test
    public void throwTagsArrowAndKeepsArmorStandOnIt() {
        assertEquals(player.getUniqueId(), arrow.getMetadata("THROWN_BY").get(0).value());
        assertTrue(AbstractPacket.sent.stream().anyMatch(p -> p instanceof WrapperPlayServerEntityTeleport
                && ((WrapperPlayServerEntityTeleport) p).entityId == arrow.getEntityId()));
    }

    @Test
    public void pickupIsRefusedAndEndsCooldown() {
        assertTrue(pickup.cancelled);
        assertFalse(player.hasCooldown(Material.IRON_AXE));
    }

    @Test
    public void hitArrowIsRemovedAfter30Ticks() { assertFalse(arrow.getLocation().getWorld().entities.contains(arrow)); }

    @Test
    public void magicShowsParticlesAndDamagesZombieOnce() {
        assertTrue(player.particlesSeen > 0);
        // Health starts at 20 in LivingEntity, so 14 means exactly six points of damage in total,
        // with zero tolerance.
        assertEquals(14, CraftRPGCore.wrap(zombie).health, 0);
    }
}
