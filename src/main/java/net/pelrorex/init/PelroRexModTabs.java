/*
 * Registers four creative-menu tabs under the more_divines namespace through one DeferredRegister.
 * Each tab is built from a Component made from an item_group key, a supplier that makes an
 * ItemStack of one mod block or item, and a callback that lists entries in a fixed order. Block
 * entries go through m_5456_ on the block, while item entries are handed over directly. A static
 * mod-bus handler separately appends spawn eggs to one existing tab, the one named by the constant
 * f_256731_. Every entry is looked up with RegistryObject.get inside a lambda, so nothing is
 * resolved until a tab is built or its contents are requested.
 */
package net.pelrorex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PelroRexModTabs {
	/**
	 * Deferred register for the registry constant f_279569_ in the more_divines namespace, so the
	 * tabs below get ids such as more_divines:divines. Their RegistryObjects resolve only once
	 * this register has taken part in registration.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "more_divines");
	/**
	 * The supplier passed to register runs only during registration, which is why each tab is
	 * built inside a lambda and not when the class loads.
	 */
	public static final RegistryObject<CreativeModeTab> DIVINES = REGISTRY.register("divines",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_divines.divines")).m_257737_(() -> new ItemStack(PelroRexModBlocks.AKATOSH_SHRINE.get()))
					.m_257501_((parameters, tabData) -> {
						// The parameters argument is ignored. Entries appear in call order, so
						// STENDARR comes first and AKATOSH, whose stack is also given to m_257737_
						// above, comes eighth of the nine.
						tabData.m_246326_(PelroRexModBlocks.STENDARR_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.KYNARETH_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MARA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.JULIANOS_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.DIBELLA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.ARKAY_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.ZENITHAR_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.AKATOSH_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.THALOS_SHRINE.get().m_5456_());
					}).m_257652_());
	/**
	 * Lists 30 entries, all from PelroRexModItems, so none need m_5456_. CLAVICUS_VILE_MASK_HELMET
	 * is both the m_257737_ stack and the ninth entry.
	 */
	public static final RegistryObject<CreativeModeTab> MORE_DIVINES_GEAR = REGISTRY.register("more_divines_gear",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_divines.more_divines_gear"))
					.m_257737_(() -> new ItemStack(PelroRexModItems.CLAVICUS_VILE_MASK_HELMET.get())).m_257501_((parameters, tabData) -> {
						// The two armour sets are listed piece by piece in helmet, chestplate,
						// leggings, boots order, ahead of the weapons.
						tabData.m_246326_(PelroRexModItems.DAEDRIC_ARMOR_HELMET.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_ARMOR_LEGGINGS.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get());
						tabData.m_246326_(PelroRexModItems.BLADES_ARMOR_HELMET.get());
						tabData.m_246326_(PelroRexModItems.BLADES_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(PelroRexModItems.BLADES_ARMOR_LEGGINGS.get());
						tabData.m_246326_(PelroRexModItems.BLADES_ARMOR_BOOTS.get());
						tabData.m_246326_(PelroRexModItems.CLAVICUS_VILE_MASK_HELMET.get());
						tabData.m_246326_(PelroRexModItems.DEADRIC_BOW.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_SWORD.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_DAGGER.get());
						tabData.m_246326_(PelroRexModItems.BLADES_BROKEN_SWORD.get());
						tabData.m_246326_(PelroRexModItems.BLADES_SWORD.get());
						tabData.m_246326_(PelroRexModItems.MACE_OF_MOLAG_BAL.get());
						tabData.m_246326_(PelroRexModItems.SHEOGORATH_STAFF.get());
						tabData.m_246326_(PelroRexModItems.RUEFUL_AXE.get());
						tabData.m_246326_(PelroRexModItems.STENDAR_STAFF.get());
						tabData.m_246326_(PelroRexModItems.GOLDBRAND_SWORD.get());
						tabData.m_246326_(PelroRexModItems.DAWNBREAKER_SWORD.get());
						tabData.m_246326_(PelroRexModItems.EBONY_BLADE.get());
						tabData.m_246326_(PelroRexModItems.VOLENDRUNG.get());
						tabData.m_246326_(PelroRexModItems.ORICHALCUM_MACE.get());
						tabData.m_246326_(PelroRexModItems.SANGUINE_ROSE.get());
						tabData.m_246326_(PelroRexModItems.STAFF_OF_CORRUPTION.get());
						tabData.m_246326_(PelroRexModItems.AZURA_BROKEN_STAR.get());
						tabData.m_246326_(PelroRexModItems.AZURA_BLACK_STAR.get());
						tabData.m_246326_(PelroRexModItems.AZURA_STAR.get());
						tabData.m_246326_(PelroRexModItems.NOCTURNAL_CLOAK.get());
						tabData.m_246326_(PelroRexModItems.SPELLBREAKER.get());
					}).m_257652_());
	/**
	 * The m_257737_ stack here is MOLAGBAL_SHRINE_BLOOD, which is not among the thirteen shrine
	 * blocks listed below. That block is shown through m_257737_ without being added as an entry.
	 */
	public static final RegistryObject<CreativeModeTab> DEADRAS = REGISTRY.register("deadras",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_divines.deadras"))
					.m_257737_(() -> new ItemStack(PelroRexModBlocks.MOLAGBAL_SHRINE_BLOOD.get())).m_257501_((parameters, tabData) -> {
						// Every entry in this tab is a block, so each goes through m_5456_ before
						// being handed to the tab.
						tabData.m_246326_(PelroRexModBlocks.BOETHIAH_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MOLAGBAL_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.CV_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.AZURA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.HIRCINE_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MALACATH_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MEPHALA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MERIDIA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.NAMIRA_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.NOCTURNAL_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.PERYITE_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.SANGUINE_SHRINE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.VAERMINA_SHRINE.get().m_5456_());
					}).m_257652_());
	/**
	 * The largest tab, with 60 entries mixing blocks and items. Blocks need the m_5456_ call while
	 * items go in directly, so moving an entry between PelroRexModBlocks and PelroRexModItems
	 * means changing the call shape too. AMULET_OF_KINGS is both the m_257737_ stack and an entry
	 * further down.
	 */
	public static final RegistryObject<CreativeModeTab> MORE_DIVINES_ITEMS = REGISTRY.register("more_divines_items",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_divines.more_divines_items"))
					.m_257737_(() -> new ItemStack(PelroRexModItems.AMULET_OF_KINGS.get())).m_257501_((parameters, tabData) -> {
						// The block run comes first. For each of ebony, quicksilver, moonstone and
						// orichalcum it lists ore, deepslate variant, then storage block.
						tabData.m_246326_(PelroRexModBlocks.MOLAG_BAL_TRAP.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.DEADLANDS_COBBLESTONE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.DEADLAND_STAIRS.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.DEADLAND_STONE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.DEADLANDS_STONE_STAIRS.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.EBONY_ORE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.EBONY_DEEPSLATE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.EBONY_BLOCK.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.QUICK_SILVER_ORE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.QUICK_SILVER_DEEPSLATE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.QUICK_SILVER_BLOCK.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MOONSTONE_ORE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MOONSTONE_DEEPSLATE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.MOONSTONE_BLOCK.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.ORCHICALCUM_ORE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.ORICHALCUM_DEEPSLATE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.ORICHALCUM_BLOCK.get().m_5456_());
						// Material items follow in pairs, each raw item just before its ingot, in
						// the same metal order as the blocks above.
						tabData.m_246326_(PelroRexModItems.EBONY.get());
						tabData.m_246326_(PelroRexModItems.EBONY_INGOT.get());
						tabData.m_246326_(PelroRexModItems.QUICKSILVER.get());
						tabData.m_246326_(PelroRexModItems.QUICKSILVER_INGOT.get());
						tabData.m_246326_(PelroRexModItems.MOONSTONE.get());
						tabData.m_246326_(PelroRexModItems.MOONSTONE_INGOT.get());
						tabData.m_246326_(PelroRexModItems.ORICHALCUM.get());
						tabData.m_246326_(PelroRexModItems.ORICHALCUM_INGOT.get());
						tabData.m_246326_(PelroRexModItems.CHEESE.get());
						tabData.m_246326_(PelroRexModItems.MAD_SEED.get());
						tabData.m_246326_(PelroRexModItems.MAD_EYES.get());
						tabData.m_246326_(PelroRexModItems.MAD_TONGUE.get());
						tabData.m_246326_(PelroRexModItems.FINE_HAT_HELMET.get());
						tabData.m_246326_(PelroRexModItems.MERIDIA_BEACON.get());
						tabData.m_246326_(PelroRexModItems.MOLAG_BAL_GEM.get());
						tabData.m_246326_(PelroRexModItems.CUPOFGOLD.get());
						tabData.m_246326_(PelroRexModItems.CUPOFGOLD_BLOOD.get());
						tabData.m_246326_(PelroRexModItems.CUPOFWATER.get());
						tabData.m_246326_(PelroRexModItems.CUPOFBLESSEDWATER.get());
						tabData.m_246326_(PelroRexModItems.CUPOFAPOCRYPHAWATER.get());
						tabData.m_246326_(PelroRexModItems.EBONY_APPLE.get());
						tabData.m_246326_(PelroRexModItems.ENCHANTED_EBONY_APPLE.get());
						// Block entries resume here after the item run, so tab order is set by
						// this call sequence and not grouped by registry class.
						tabData.m_246326_(PelroRexModBlocks.DEADLANDS_SPIKE.get().m_5456_());
						tabData.m_246326_(PelroRexModBlocks.SIGIL_STONE_BLOCK.get().m_5456_());
						// Both SIGIL_STONE_ON and SIGIL_STONE_OFF are listed as separate items,
						// right after the sigil stone block.
						tabData.m_246326_(PelroRexModItems.SIGIL_STONE_ON.get());
						tabData.m_246326_(PelroRexModItems.SIGIL_STONE_OFF.get());
						tabData.m_246326_(PelroRexModItems.DAEDRA_HEART.get());
						tabData.m_246326_(PelroRexModItems.RUINED_BOOK.get());
						tabData.m_246326_(PelroRexModItems.BURNED_BOOK.get());
						tabData.m_246326_(PelroRexModItems.DIARY.get());
						tabData.m_246326_(PelroRexModItems.AMULET_OF_KINGS.get());
						tabData.m_246326_(PelroRexModItems.NAMIRA_RING.get());
						tabData.m_246326_(PelroRexModItems.HIRCINE_RING.get());
						tabData.m_246326_(PelroRexModItems.HIRCINE_RING_CURSED.get());
						tabData.m_246326_(PelroRexModItems.BOETHIAH_BOOK.get());
						tabData.m_246326_(PelroRexModItems.MEAD.get());
						tabData.m_246326_(PelroRexModItems.HEART.get());
						tabData.m_246326_(PelroRexModItems.BRIAR_HEART.get());
						tabData.m_246326_(PelroRexModItems.SKOOMA.get());
						tabData.m_246326_(PelroRexModItems.HEART_STONE.get());
						tabData.m_246326_(PelroRexModItems.DISEASED_SAMPLE.get());
						tabData.m_246326_(PelroRexModItems.UMBRAL_VEIL.get());
						tabData.m_246326_(PelroRexModItems.DAEDRIC_ARROW.get());
					}).m_257652_());

	/**
	 * The event fires once for every creative tab, including this mod's own tabs.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent event) {
		// Compares keys with ==, so this relies on the event returning the same key instance as
		// the constant. Any other tab, this mod's four included, skips the block and receives
		// nothing from this handler.
		if (event.getTabKey() == CreativeModeTabs.f_256731_) {
			// Thirteen spawn eggs are appended in this order. Each get() needs the egg item to be
			// registered by the time the event fires.
			event.m_246326_(PelroRexModItems.MOLAG_BAL_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.SCAMP_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.DREMORA_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.BLADE_GHOST_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.HUMAN_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.ORC_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.DARK_ELF_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.HIGH_ELF_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.BOSMER_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.KHAJIIT_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.DREAM_WARDEN_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.NIGHTMARE_SKELETON_SPAWN_EGG.get());
			event.m_246326_(PelroRexModItems.NIGHTMARE_SHADE_SPAWN_EGG.get());
		}
	}
}
