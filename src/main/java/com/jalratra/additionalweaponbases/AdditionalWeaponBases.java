/*
 * Bukkit plugin that registers one RPG-core module adding two special weapon kinds, chosen by an
 * item's "special-weapon" value. THROWABLE items launch a real arrow that clients never see. A
 * packet-only invisible armor stand holding the item is spawned under the arrow's entity id, and a
 * repeating task keeps teleporting it to the arrow. MAGIC items fire a physics projectile that
 * draws particles as it moves and damages a hostile entity where it collides. Two weak maps are
 * shared between the event handlers and the repeating task: per-player magic cooldowns and the
 * thrown arrows being followed.
 */
package com.jalratra.additionalweaponbases;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.AbstractModule;
import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Entity.Location.IWorldHandle;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageModule;
import com.jalratra.AbstractRPGCore.Module.Item.AbstractItemProxy;
import com.jalratra.AbstractRPGCore.Module.Item.ItemModule;
import com.jalratra.AbstractRPGCore.Module.SkillsV4.Behaviour.SimpleBehaviourHandler;
import com.jalratra.AbstractRPGCore.Module.SkillsV4.SkillModuleV4;
import com.jalratra.AbstractRPGCore.Physics.IProxyTunnel;
import com.jalratra.AbstractRPGCore.Physics.PhysicsObject;
import com.jalratra.AbstractRPGCore.Physics.PhysicsObjects.PhysicsProjectile;
import com.jalratra.AbstractRPGCore.Util.Attribute.Container.SimpleAttributeContainerWrapper;
import com.jalratra.AbstractRPGCore.Util.Attribute.IAttributeContainer;
import com.jalratra.AbstractRPGCore.Util.Attribute.IAttributeRegisteringModule;
import com.jalratra.AbstractRPGCore.Util.Enum.Message;
import com.jalratra.craftrpgcore.CraftRPGCore;
import com.jalratra.craftrpgcore.CraftSkillModule.Mechanics.Effect.Particle.ParticleConfiguration;
import com.jalratra.craftrpgcore.CraftSkillModule.Mechanics.Effect.Particle.ParticleTool;
import com.jalratra.craftrpgcore.CraftWrapper.CraftItemProxy;
import com.jalratra.craftrpgcore.CraftWrapper.Entity.CraftEntityHandle;
import com.jalratra.craftrpgcore.CraftWrapper.Physics.ICraftPhysicsObject;
import com.comphenix.PacketEntity.FakeEntity;
import com.comphenix.PacketEntity.adapter.EntityTypeWrapper;
import com.comphenix.PacketEntity.adapter.abstracted.PacketEntityModifier;
import com.comphenix.WrapperPlayServerEntityDestroy;
import com.comphenix.WrapperPlayServerEntityTeleport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;

public final class AdditionalWeaponBases extends JavaPlugin {

    @Override
    public void onEnable() {
        // The module is registered with the core that CraftRPGCore already exposes, so its
        // handlers and scheduler belong to that core rather than to this plugin.
        CraftRPGCore.inst().getInternalCore().registerModule(new
                WeaponBasesModule(CraftRPGCore.inst().getInternalCore()));
    }

    @Override
    public void onDisable() {

    }

    /**
     * Non-static inner class, so it can pass the enclosing plugin instance as the metadata owner
     * when tagging thrown arrows.
     */
    public class WeaponBasesModule extends AbstractModule implements Listener, IAttributeRegisteringModule {

        private List<IAttributeContainer> wrappers = new ArrayList<>();

        private ParticleTool particleTool = new ParticleTool(CraftRPGCore.inst());

        /**
         * Thrown arrows whose fake armor stand must be moved each run of the repeating task. Keys
         * are weak, so an entry also disappears once its Arrow is garbage collected.
         */
        private WeakHashMap<Arrow, Integer> maintainFollow = new WeakHashMap<>();
        /**
         * Remaining task runs before a player may cast magic again. Entries exist only while a
         * cooldown is active.
         */
        private WeakHashMap<Player, Integer> cooldowns = new WeakHashMap<>();

        public WeaponBasesModule(AbstractCore abstractCore) {
            super(abstractCore);


            Set<String> throwableTypes = getHandle().getModule(ItemModule.class,true)
                    .getItemRegister().values()
                    .parallelStream().filter(
                            item->"THROWABLE".equalsIgnoreCase(item.getSerialized()
                                    .getString("special-weapon")))
                    .map(item->item.getSerialized().getString("throwable-type","DEFAULT"))
                    .collect(Collectors.toSet());


            // Repeating task started as soon as the module is constructed; it drives both the
            // cooldown countdown and the fake-entity following.
            this.getScheduler().scheduleNewTask(() -> {

                // Each run decrements every entry before testing it. For example, a cooldown of 15
                // reaches 0 on the 15th run and is removed, after which shootMagic accepts the
                // player again.
                this.cooldowns.entrySet().removeIf(e->{
                    e.setValue(e.getValue()-1);
                    return e.getValue() <= 0;
                });

                // The real arrow was destroyed client-side and its entity id reused for the fake
                // armor stand. Teleporting that id to the arrow's server position makes the stand
                // track the arrow's flight.
                this.maintainFollow.keySet().forEach(maintainingUpdate->{
                    WrapperPlayServerEntityTeleport teleport = new WrapperPlayServerEntityTeleport();

                    teleport.setEntityID(maintainingUpdate.getEntityId());
                    teleport.setOnGround(false);
                    teleport.setX(maintainingUpdate.getLocation().getX());
                    teleport.setY(maintainingUpdate.getLocation().getY());
                    teleport.setZ(maintainingUpdate.getLocation().getZ());
                    teleport.setPitch(maintainingUpdate.getLocation().getPitch());
                    teleport.setYaw(maintainingUpdate.getLocation().getYaw());
                    teleport.broadcastPacket();
                });

            }, true,1,1);
        }

        /**
         * Returns silently while the player still has a cooldown entry. Otherwise it builds, aims
         * and queues one projectile, then starts the cooldown.
         */
        void shootMagic(Player player, LivingEntity shooter, AbstractItemProxy<?> stack) {
            if(this.cooldowns.containsKey(player)) {
                return;
            }

            AbstractCore.inst().sendMessage(Message.DEBUG,"Found parent item base");

            new SimpleBehaviourHandler.LinkTag(stack);
            AbstractCore.inst().sendMessage(Message.DEBUG,"Setup fake link tag");

            // Each entry of the item's particle list is turned into a string and parsed as a
            // map-style particle configuration; these are shown on every tick notification.
            List<ParticleConfiguration> particles = stack.getTypeCastList("magic-projectile-particles", Object::toString)
                    .stream().map(s -> new ParticleConfiguration(
                    new SkillModuleV4.WrappedMapReader(s)
            )).collect(Collectors.toList());

            // One-element array so the anonymous tunnel below can refer to the projectile it is
            // being passed into, which a plain local could not do inside the same expression.
            PhysicsObject[] autoHitProjectile = new PhysicsObject[1];
            // The tunnel is given speed times 20; with the default speed of 5 that is 100.
            autoHitProjectile[0] = new CraftAutoHitProjectile(null, new IProxyTunnel(shooter,
                    stack.getInt("magic-projectile-speed", 5) * 20, 4) {

                @Override
                public void notifyAbout(String label, Map<String, Object> data) {
                    // Particles are sent only to players inside a 64-block box around the
                    // projectile.
                    if(label.equalsIgnoreCase("PROXY_TICKED")) {
                        particles.forEach(p->particleTool.showParticle(p, CraftRPGCore.adapt(autoHitProjectile[0]),
                                CraftRPGCore.adapt(autoHitProjectile[0]).getWorld().getNearbyEntities(CraftRPGCore.adapt(autoHitProjectile[0]),64,64,64)
                                        .stream().filter(e->e instanceof Player).map(e->(Player)e).collect(Collectors.toList())));
                    } else if(label.equalsIgnoreCase("PROXY_COLLIDED")) {

                        // Candidates are entities within 2 blocks of the projectile that the core
                        // counts as hostile to the shooter. If none qualifies, the collision deals
                        // no damage.
                        AbstractCore.inst().getEntitiesNear(autoHitProjectile[0],2,2,2)
                                .stream()
                                .filter(e-> CraftRPGCore.inst().getInternalCore().getHostileRelation().verifyRelation(shooter, e))
                                .min(Comparator.comparingDouble(e->e.getLocation().distanceSquared(shooter.getLocation())))
                                .ifPresent(hittable -> {
                                    // damage the hostile entity near the projectile that is closest to the shooter
                                    DamageModule damageModule = getHandle().getModule(DamageModule.class,true);

                                    // The RANGE_SEGMENT "TYPES" note is copied into a set, so
                                    // repeated type names collapse to one.
                                    Set<String> damagetypes = new HashSet<>(stack.getSegmentNote("RANGE_SEGMENT","TYPES"));
                                    damageModule.inflictDamage(shooter, hittable, stack.getModifierSegment("RANGE_SEGMENT",false),
                                            damagetypes, null);
                                });
                    }
                }

                @Override
                public boolean canTarget(LivingEntity<?> livingEntity) {
                    // Keeps the projectile from targeting the caster or a missing entity.
                    return livingEntity != null && livingEntity != shooter;
                }
            }, shooter.getWorld(), stack.getInt("magic-projectile-speed",5),
                    stack.getInt("magic-projectile-pierces",0),
                    stack.getInt("magic-projectile-chains",0),
                    stack.getInt("magic-projectile-forks", 0));

            // Velocity and facing both come from the player's look direction.
            autoHitProjectile[0].setVelocity(CraftRPGCore.adapt(player.getLocation().getDirection()));
            autoHitProjectile[0].setDirection(CraftRPGCore.adapt(player.getLocation().getDirection()));
            // Spawned 1.5 blocks ahead of the eye along that direction, so it does not start
            // inside the caster.
            autoHitProjectile[0].setLocation(CraftRPGCore.adapt(player.getEyeLocation()).getLocation()
                    .add(autoHitProjectile[0].getDirection().clone().multiply(1.5)));

            CraftRPGCore.inst().getInternalCore().getCraftPhysicsEngine().queueNewPhysicsObject(autoHitProjectile[0]);
            // Cooldown is counted in runs of the repeating task; it defaults to 15 when the item
            // sets none.
            this.cooldowns.put(player, stack.getInt("magic-projectile-cooldown",15));
        }

        /**
         * Ignores cancelled events, empty hands and items without meta. This keeps plain items
         * from being wrapped and queried.
         */
        @EventHandler(priority = EventPriority.HIGHEST)
        void on(PlayerInteractEvent event) {
            if(CraftRPGCore.inst().hasCancelled(event))
                return;

            if(event.getItem() == null)
                return;

            if(!event.getItem().hasItemMeta())
                return;

            // Only main-hand use counts. The material cooldown set by a throw also blocks MAGIC
            // use of that material until it expires or is reset by pickup.
            if(event.getHand() == EquipmentSlot.HAND && event.getItem() != null && !event.getPlayer().hasCooldown(event.getItem().getType())) {
                CraftItemProxy stack = CraftRPGCore.wrap(event.getItem());
                LivingEntity<?> attacker = CraftRPGCore.wrap(event.getPlayer());

                if("THROWABLE".equalsIgnoreCase(stack.getString("special-weapon"))) {
                    // Any action whose name contains RIGHT (air or block) throws.
                    if(!event.getAction().name().contains("RIGHT")) return;

                    // A real arrow provides the server-side flight, hit detection and pickup
                    // events; the destroy packet then hides it from every client.
                    Arrow projectile = event.getPlayer().launchProjectile(Arrow.class);

                    WrapperPlayServerEntityDestroy wrapperPlayServerEntityDestroy = new WrapperPlayServerEntityDestroy();
                    wrapperPlayServerEntityDestroy.setEntityIds(new int[]{projectile.getEntityId()});
                    wrapperPlayServerEntityDestroy.broadcastPacket();

                    // The stand reuses the arrow's entity id so that later teleport packets
                    // addressed to the arrow move the stand instead.
                    FakeEntity.startLiving(projectile.getEntityId(), projectile.getLocation(), EntityTypeWrapper.ARMORSTAND)
                            .invisible().gravity(false)
                            .silent(true)
                            .showname(false)
                            .applyModifier(((armorStand, modifier) -> modifier.modifyArmorStand(armorStand,true,true)))
                            .applyModifier(((armorStand, modifier) -> modifier.modifyArmorStandPose(armorStand, PacketEntityModifier.ArmorstandPose.ARM_LEFT,
                                    new EulerAngle(90,90,90),false)))
                            .applyModifier(((armorStand, modifier) -> modifier.modifyArmorStandPose(armorStand, PacketEntityModifier.ArmorstandPose.ARM_RIGHT,
                                    new EulerAngle(90,90,90),false)))
                            .equip(FakeEntity.ItemSlot.MAINHAND, event.getItem())
                            .spawnEntity(null);

                    this.maintainFollow.put(projectile, 400);
                    // Any failure while wrapping the held item is swallowed; the throw then goes
                    // ahead without ARROW_ITEM metadata.
                    try {
                        CraftItemProxy arrowItem = CraftItemProxy.make(event.getPlayer().getEquipment().getItemInMainHand(),
                                getHandle().getModule(ItemModule.class, true));
                        // The wrapped item is attached only if it carries a RANGE_SEGMENT.
                        if(arrowItem != null && arrowItem.containsKey("RANGE_SEGMENT")) {
                            projectile.setMetadata("ARROW_ITEM", new FixedMetadataValue(CraftRPGCore.inst(), arrowItem));
                        }
                    } catch (Exception e) {

                    }
                    // THROWN_BY and THROW_RESET are what the pickup handler uses to find the
                    // thrower and clear the right material cooldown.
                    projectile.setMetadata("THROWN_BY",
                            new FixedMetadataValue(AdditionalWeaponBases.this, event.getPlayer().getUniqueId()));
                    projectile.setMetadata("THROW_RESET",
                            new FixedMetadataValue(AdditionalWeaponBases.this,
                                    event.getItem().getType()));
                    // Bukkit cooldowns are in ticks, so 100 blocks another use of this material
                    // for 5 seconds unless the weapon is picked up.
                    event.getPlayer().setCooldown(event.getItem().getType(), 100);
                } else if("MAGIC".equalsIgnoreCase(stack.getString("special-weapon"))) {
                    // MAGIC weapons fire only on left-click actions.
                    if(!event.getAction().name().contains("LEFT")) {
                        return;
                    }

                    shootMagic(event.getPlayer(), attacker, stack);
                }
            }
        }

        /**
         * A thrown weapon is never picked up as an arrow. Touching it instead clears its thrower's
         * material cooldown, so they can throw again at once.
         */
        @EventHandler(priority = EventPriority.HIGHEST)
        void on(PlayerPickupArrowEvent e) {

            Arrow arrow = e.getArrow();

            // reset the thrower's cooldown and prevent the thrown weapon from being picked up
            if(arrow.hasMetadata("THROWN_BY")) {
                // Only the first metadata value is read. The UUID cast assumes the value was
                // stored by the throw handler.
                UUID uuid = (UUID) arrow.getMetadata("THROWN_BY").get(0).value();
                assert uuid != null;

                // getPlayer returns null when the thrower is offline; the pickup is still
                // cancelled in that case.
                if(Bukkit.getPlayer(uuid) != null) {
                    Bukkit.getPlayer(uuid).setCooldown((Material) arrow.getMetadata("THROW_RESET").get(0).value(),0);
                }

                e.setCancelled(true);
            }
        }
        
        /**
         * A thrown arrow that hits something is removed after a delay of 30. Until then it stays
         * in maintainFollow, so its fake stand keeps being teleported to where it landed.
         */
        @EventHandler(priority = EventPriority.HIGHEST)
        void on(ProjectileHitEvent e) {
            if(e.getEntity() instanceof Arrow && this.maintainFollow.containsKey(e.getEntity())) {
                this.getScheduler().scheduleNewTask(()-> {
                    e.getEntity().remove();
                    this.maintainFollow.remove(e.getEntity());
                }, true,30);
            }
        }

        /**
         * All registered containers are merged into one wrapper and returned as a single-element
         * list.
         */
        @Override
        public List<SimpleAttributeContainerWrapper> getAttributeList() {
            return Collections.singletonList(new SimpleAttributeContainerWrapper(this.wrappers.toArray(new IAttributeContainer[0])));
        }
    }

    /**
     * Physics projectile that can carry a CraftEntityHandle; shootMagic and clone both create it
     * with a null handle.
     */
    public class CraftAutoHitProjectile extends PhysicsProjectile implements ICraftPhysicsObject {

        private final CraftEntityHandle entityHandle;

        public CraftAutoHitProjectile(CraftEntityHandle entityHandle, IProxyTunnel proxyTunnel, IWorldHandle<?> tiedToWorld,
                                      int animationSpeed, int pierces, int chains, int forks) {
            super(proxyTunnel, tiedToWorld, animationSpeed, pierces, chains, forks);
            this.entityHandle = entityHandle;
        }

        /**
         * The copy shares this projectile's tunnel, world and pierce, chain and fork counts. It is
         * given to the consumer before being returned, so the caller can adjust it first.
         */
        public PhysicsObject clone(Consumer<PhysicsObject> consumer) throws CloneNotSupportedException {
            CraftAutoHitProjectile copy = new CraftAutoHitProjectile(null, this.proxyTunnel, this.getWorld(),
                    this.animationSpeed, this.pierces, this.chains, this.forks);
            consumer.accept(copy);
            return copy;
        }

        @Override
        public CraftEntityHandle getEntityHandle() {
            return this.entityHandle;
        }
    }
}
