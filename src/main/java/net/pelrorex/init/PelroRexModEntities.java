/*
 * Registers the mod's entity types under "more_divines" and handles two mod-bus lifecycle events
 * that depend on those registrations. Each field passes a configured EntityType.Builder to the
 * private register helper, which wraps it in a supplier so the type is built only when Forge opens
 * the entity registry. Later, common setup runs each mob class's static init() on the main thread,
 * and the attribute event pairs each mob type with the attributes from its createAttributes(). A
 * new mob type needs its field plus a line in registerAttributes.
 */
package net.pelrorex.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.entity.BladeGhostEntity;
import net.pelrorex.entity.BosmerEntity;
import net.pelrorex.entity.DarkElfEntity;
import net.pelrorex.entity.DreamWardenEntity;
import net.pelrorex.entity.DremoraArcherEntity;
import net.pelrorex.entity.DremoraEntity;
import net.pelrorex.entity.FireSpellProjectileEntity;
import net.pelrorex.entity.HighElfEntity;
import net.pelrorex.entity.HumanEntity;
import net.pelrorex.entity.KhajiitEntity;
import net.pelrorex.entity.MolagBalEntity;
import net.pelrorex.entity.NightmareShadeEntity;
import net.pelrorex.entity.NightmareSkeletonEntity;
import net.pelrorex.entity.OrcEntity;
import net.pelrorex.entity.ScampEntity;
import net.pelrorex.entity.ScampEntityProjectile;

/**
 * The class subscribes on the mod bus because both handlers below take mod lifecycle events, and
 * neither would fire from the Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PelroRexModEntities {
	/**
	 * Uses the same namespace as the block register, so ids read like more_divines:molag_bal. As
	 * with blocks, this register must be attached to the mod bus before any entry exists.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "more_divines");
	/**
	 * The builder chains differ only in factory, category, tracking values and the two floats
	 * passed to m_20699_, and MOLAG_BAL alone also calls m_20719_(). The client factory is what
	 * the client uses to create the entity from its spawn packet, and here it is the same
	 * constructor reference as the server-side factory.
	 */
	public static final RegistryObject<EntityType<MolagBalEntity>> MOLAG_BAL = register("molag_bal",
			EntityType.Builder.<MolagBalEntity>m_20704_(MolagBalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MolagBalEntity::new).m_20719_().m_20699_(1f, 3f));
	/**
	 * Scamp, Dremora, DremoraArcher and Khajiit use MobCategory.CREATURE while the other mobs use
	 * MONSTER. The category decides which spawn cap an entity counts against, so moving a mob
	 * between them changes how many can spawn naturally.
	 */
	public static final RegistryObject<EntityType<ScampEntity>> SCAMP = register("scamp",
			EntityType.Builder.<ScampEntity>m_20704_(ScampEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScampEntity::new).m_20699_(1f, 2f));
	/**
	 * The projectile types use MISC and an update interval of 1, so clients get position updates
	 * every tick, where the mobs get them every third tick.
	 */
	public static final RegistryObject<EntityType<ScampEntityProjectile>> SCAMP_PROJECTILE = register("projectile_scamp",
			EntityType.Builder.<ScampEntityProjectile>m_20704_(ScampEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ScampEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DremoraEntity>> DREMORA = register("dremora",
			EntityType.Builder.<DremoraEntity>m_20704_(DremoraEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DremoraEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * These are the same settings as the scamp projectile in a different call order; each builder
	 * setter returns the builder, so the order does not change the result.
	 */
	public static final RegistryObject<EntityType<FireSpellProjectileEntity>> FIRE_SPELL_PROJECTILE = register("fire_spell_projectile",
			EntityType.Builder.<FireSpellProjectileEntity>m_20704_(FireSpellProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(FireSpellProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DremoraArcherEntity>> DREMORA_ARCHER = register("dremora_archer",
			EntityType.Builder.<DremoraArcherEntity>m_20704_(DremoraArcherEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DremoraArcherEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BladeGhostEntity>> BLADE_GHOST = register("blade_ghost",
			EntityType.Builder.<BladeGhostEntity>m_20704_(BladeGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BladeGhostEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OrcEntity>> ORC = register("orc",
			EntityType.Builder.<OrcEntity>m_20704_(OrcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OrcEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<HumanEntity>> HUMAN = register("human",
			EntityType.Builder.<HumanEntity>m_20704_(HumanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HumanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DarkElfEntity>> DARK_ELF = register("dark_elf",
			EntityType.Builder.<DarkElfEntity>m_20704_(DarkElfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DarkElfEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HighElfEntity>> HIGH_ELF = register("high_elf",
			EntityType.Builder.<HighElfEntity>m_20704_(HighElfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HighElfEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<BosmerEntity>> BOSMER = register("bosmer",
			EntityType.Builder.<BosmerEntity>m_20704_(BosmerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BosmerEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NightmareSkeletonEntity>> NIGHTMARE_SKELETON = register("nightmare_skeleton",
			EntityType.Builder.<NightmareSkeletonEntity>m_20704_(NightmareSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NightmareSkeletonEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DreamWardenEntity>> DREAM_WARDEN = register("dream_warden",
			EntityType.Builder.<DreamWardenEntity>m_20704_(DreamWardenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DreamWardenEntity::new).m_20699_(0.7f, 2.2f));
	public static final RegistryObject<EntityType<NightmareShadeEntity>> NIGHTMARE_SHADE = register("nightmare_shade",
			EntityType.Builder.<NightmareShadeEntity>m_20704_(NightmareShadeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NightmareShadeEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Khajiit is the only type with a tracking range of 72 instead of 64, so clients keep tracking
	 * it from farther away than the others.
	 */
	public static final RegistryObject<EntityType<KhajiitEntity>> KHAJIIT = register("khajiit",
			EntityType.Builder.<KhajiitEntity>m_20704_(KhajiitEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(KhajiitEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Takes an unbuilt builder and a name, and uses the name twice, as the registry path and as
	 * the argument to m_20712_, so the two always agree.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder, so m_20712_ runs only when the registry calls the
		// supplier during the entity registry event, not at field initialization, which would come
		// before that event.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after the registries are filled, so the entity types already exist
	 * when each init() is called.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers this block to the main thread after the parallel setup phase, so the
		// init() calls run one after another in the listed order rather than alongside other mods'
		// setup.
		event.enqueueWork(() -> {
			MolagBalEntity.init();
			ScampEntity.init();
			DremoraEntity.init();
			DremoraArcherEntity.init();
			BladeGhostEntity.init();
			OrcEntity.init();
			HumanEntity.init();
			DarkElfEntity.init();
			HighElfEntity.init();
			BosmerEntity.init();
			NightmareSkeletonEntity.init();
			DreamWardenEntity.init();
			NightmareShadeEntity.init();
			KhajiitEntity.init();
		});
	}

	/**
	 * Forge fires this once after registration. Every living type must get an entry here, because
	 * creating an entity that has no default attributes fails. The two projectile types have no
	 * entry.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because the registry event has already run; each value is the result
		// of createAttributes() passed through m_22265_().
		event.put(MOLAG_BAL.get(), MolagBalEntity.createAttributes().m_22265_());
		event.put(SCAMP.get(), ScampEntity.createAttributes().m_22265_());
		event.put(DREMORA.get(), DremoraEntity.createAttributes().m_22265_());
		event.put(DREMORA_ARCHER.get(), DremoraArcherEntity.createAttributes().m_22265_());
		event.put(BLADE_GHOST.get(), BladeGhostEntity.createAttributes().m_22265_());
		event.put(ORC.get(), OrcEntity.createAttributes().m_22265_());
		event.put(HUMAN.get(), HumanEntity.createAttributes().m_22265_());
		event.put(DARK_ELF.get(), DarkElfEntity.createAttributes().m_22265_());
		event.put(HIGH_ELF.get(), HighElfEntity.createAttributes().m_22265_());
		event.put(BOSMER.get(), BosmerEntity.createAttributes().m_22265_());
		event.put(NIGHTMARE_SKELETON.get(), NightmareSkeletonEntity.createAttributes().m_22265_());
		event.put(DREAM_WARDEN.get(), DreamWardenEntity.createAttributes().m_22265_());
		event.put(NIGHTMARE_SHADE.get(), NightmareShadeEntity.createAttributes().m_22265_());
		// There are fourteen entries, one per non-projectile field, matching the fourteen init()
		// calls above.
		event.put(KHAJIIT.get(), KhajiitEntity.createAttributes().m_22265_());
	}
}
