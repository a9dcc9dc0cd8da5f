/*
 * Declares six sound events in a deferred register under the more_divines namespace, each keyed by
 * the same path it uses for its ResourceLocation. The suppliers run when REGISTRY is registered
 * with the mod event bus, not at class load, so get() on these entries fails before that.
 */
package net.pelrorex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PelroRexModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "more_divines");
    /**
     * The ResourceLocation passed to SoundEvent.m_262824_ repeats the registry name; keeping the
     * two equal ties the registered event to the sounds.json entry of the same name.
     */
    public static final RegistryObject<SoundEvent> DEADLANDSMUSIC = REGISTRY.register("deadlandsmusic",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "deadlandsmusic")));
    public static final RegistryObject<SoundEvent> COLDHARBOURAMBIENCE = REGISTRY.register("coldharbourambience",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "coldharbourambience")));
    public static final RegistryObject<SoundEvent> SCAMPAMBIENT = REGISTRY.register("scampambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "scampambient")));
    public static final RegistryObject<SoundEvent> DREMORALIVINGSOUND = REGISTRY.register("dremoralivingsound",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "dremoralivingsound")));
    public static final RegistryObject<SoundEvent> DREMORADEATH = REGISTRY.register("dremoradeath",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "dremoradeath")));
    public static final RegistryObject<SoundEvent> DREMORAHURT = REGISTRY.register("dremorahurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("more_divines", "dremorahurt")));
}
