/*
 * Registers the mod's status effects as deferred Forge registry entries in the more_divines
 * namespace, so the name stendarr_bless becomes the id more_divines:stendarr_bless. Each lambda
 * constructs its effect once, when the registry event fires. That one instance is then shared by
 * every MobEffectInstance that applies it, and calling get() on a field before registration fails.
 */
package net.pelrorex.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.potion.AkatoshBlessMobEffect;
import net.pelrorex.potion.ArkayBlessMobEffect;
import net.pelrorex.potion.DibellaBlessMobEffect;
import net.pelrorex.potion.JulianosBlessMobEffect;
import net.pelrorex.potion.KynarethBlessMobEffect;
import net.pelrorex.potion.MaraBlessMobEffect;
import net.pelrorex.potion.MolagBalBlessMobEffect;
import net.pelrorex.potion.NocturnalCloakEffectMobEffect;
import net.pelrorex.potion.StendarrBlessMobEffect;
import net.pelrorex.potion.ThalosBlessMobEffect;
import net.pelrorex.potion.ZenitharBlessMobEffect;

public class PelroRexModMobEffects {
	/**
	 * Commands and data files name effects by these ids, so changing a string here makes anything
	 * using the old id stop finding the effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "more_divines");
	public static final RegistryObject<MobEffect> STENDARR_BLESS = REGISTRY.register("stendarr_bless", () -> new StendarrBlessMobEffect());
	public static final RegistryObject<MobEffect> KYNARETH_BLESS = REGISTRY.register("kynareth_bless", () -> new KynarethBlessMobEffect());
	public static final RegistryObject<MobEffect> MARA_BLESS = REGISTRY.register("mara_bless", () -> new MaraBlessMobEffect());
	public static final RegistryObject<MobEffect> JULIANOS_BLESS = REGISTRY.register("julianos_bless", () -> new JulianosBlessMobEffect());
	public static final RegistryObject<MobEffect> DIBELLA_BLESS = REGISTRY.register("dibella_bless", () -> new DibellaBlessMobEffect());
	public static final RegistryObject<MobEffect> ARKAY_BLESS = REGISTRY.register("arkay_bless", () -> new ArkayBlessMobEffect());
	public static final RegistryObject<MobEffect> ZENITHAR_BLESS = REGISTRY.register("zenithar_bless", () -> new ZenitharBlessMobEffect());
	public static final RegistryObject<MobEffect> AKATOSH_BLESS = REGISTRY.register("akatosh_bless", () -> new AkatoshBlessMobEffect());
	/**
	 * Register calls run in field order during class initialization. A repeated name, such as a
	 * second thalos_bless, would throw and stop the whole class from loading.
	 */
	public static final RegistryObject<MobEffect> THALOS_BLESS = REGISTRY.register("thalos_bless", () -> new ThalosBlessMobEffect());
	public static final RegistryObject<MobEffect> MOLAG_BAL_BLESS = REGISTRY.register("molag_bal_bless", () -> new MolagBalBlessMobEffect());
	public static final RegistryObject<MobEffect> NOCTURNAL_CLOAK_EFFECT = REGISTRY.register("nocturnal_cloak_effect", () -> new NocturnalCloakEffectMobEffect());
}
