/*
 * Boots the mod through Loader and checks that its registration is complete. Every entry of the
 * ten deferred registers listed below must resolve, the arrow in DaedricArrowRegistry must resolve
 * as well, and the creative tabs must be filled. Each test calls Loader.boot() itself before it
 * reads any register.
 */
package net.pelrorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.init.PelroRexModBlockEntities;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModFeatures;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModMenus;
import net.pelrorex.init.PelroRexModMobEffects;
import net.pelrorex.init.PelroRexModParticleTypes;
import net.pelrorex.init.PelroRexModSounds;
import net.pelrorex.init.PelroRexModTabs;
import standin.Loader;

class ModLoadTest {
	@Test
	void everyRegisterEntryResolves() {
		Loader.boot();
		List<DeferredRegister<?>> registers = List.of(PelroRexModBlocks.REGISTRY, PelroRexModBlockEntities.REGISTRY, PelroRexModItems.REGISTRY, PelroRexModEntities.REGISTRY,
				PelroRexModFeatures.REGISTRY, PelroRexModMobEffects.REGISTRY, PelroRexModParticleTypes.REGISTRY, PelroRexModSounds.REGISTRY, PelroRexModMenus.REGISTRY, PelroRexModTabs.REGISTRY);
		for (DeferredRegister<?> register : registers) {
			// An empty register fails here, because the inner loop alone would pass over it
			// without checking anything.
			assertFalse(register.getEntries().isEmpty());
			// The entry id is used as the assertion message, so a failure names the entry whose
			// get() returned null.
			for (RegistryObject<?> entry : register.getEntries())
				assertNotNull(entry.get(), entry.getId().toString());
		}
		// DaedricArrowRegistry is not in the list above, so its arrow is checked separately.
		assertNotNull(DaedricArrowRegistry.DAEDRIC_ARROW.get());
	}

	@Test
	void spawnEggsGoToTheSpawnEggTabAndEveryModTabIsFilled() {
		Loader.boot();
		List<ItemLike> eggs = Loader.tabContents().get(CreativeModeTabs.f_256731_);
		// Only ForgeSpawnEggItem instances are counted, so other items in the f_256731_ tab do not
		// change the figure of 13.
		assertEquals(13, eggs.stream().filter(item -> item instanceof ForgeSpawnEggItem).count());
		assertTrue(eggs.contains(PelroRexModItems.MOLAG_BAL_SPAWN_EGG.get()));
		// The tab id is the message, so an empty tab is named in the failure.
		for (RegistryObject<CreativeModeTab> tab : PelroRexModTabs.REGISTRY.getEntries())
			assertFalse(tab.get().displayItems().isEmpty(), tab.getId().toString());
	}
}
