/*
 * Registers every item of this mod with Forge's item registry through one deferred register. Each
 * static field queues a supplier under an id and keeps the RegistryObject handle that resolves to
 * the built item once registration has run. Items come in four kinds. Plain block items go through
 * the block helper at the bottom, which takes the id from the block's own registry entry. Shrine
 * and trap blocks get their own display item classes, built inline with the same id expression.
 * Standalone items use literal ids, and spawn eggs point at entity types from PelroRexModEntities
 * and carry two colours.
 */
package net.pelrorex.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.block.display.AzuraShrineDisplayItem;
import net.pelrorex.block.display.BoethiahShrineDisplayItem;
import net.pelrorex.block.display.CvShrineDisplayItem;
import net.pelrorex.block.display.HircineShrineDisplayItem;
import net.pelrorex.block.display.MalacathShrineDisplayItem;
import net.pelrorex.block.display.MephalaShrineDisplayItem;
import net.pelrorex.block.display.MeridiaShrineDisplayItem;
import net.pelrorex.block.display.MolagBalTrapDisplayItem;
import net.pelrorex.block.display.MolagbalShrineBloodDisplayItem;
import net.pelrorex.block.display.MolagbalShrineDisplayItem;
import net.pelrorex.block.display.NamiraShrineDisplayItem;
import net.pelrorex.block.display.NocturnalShrineDisplayItem;
import net.pelrorex.block.display.PeryiteShrineDisplayItem;
import net.pelrorex.block.display.SanguineShrineDisplayItem;
import net.pelrorex.block.display.VaerminaShrineDisplayItem;
import net.pelrorex.item.AmuletOfKingsItem;
import net.pelrorex.item.AzuraBlackStarItem;
import net.pelrorex.item.AzuraBrokenStarItem;
import net.pelrorex.item.AzuraStarItem;
import net.pelrorex.item.BladesArmorItem;
import net.pelrorex.item.BladesBrokenSwordItem;
import net.pelrorex.item.BladesSwordItem;
import net.pelrorex.item.BoethiahBookItem;
import net.pelrorex.item.BriarHeartItem;
import net.pelrorex.item.BurnedBookItem;
import net.pelrorex.item.CheeseItem;
import net.pelrorex.item.ClavicusVileMaskItem;
import net.pelrorex.item.CupofapocryphawaterItem;
import net.pelrorex.item.CupofblessedwaterItem;
import net.pelrorex.item.CupofgoldBloodItem;
import net.pelrorex.item.CupofgoldItem;
import net.pelrorex.item.CupofwaterItem;
import net.pelrorex.item.DaedraHeartItem;
import net.pelrorex.item.DaedricArmorItem;
import net.pelrorex.item.DaedricArrowItem;
import net.pelrorex.item.DaedricDaggerItem;
import net.pelrorex.item.DaedricSwordItem;
import net.pelrorex.item.DawnbreakerSwordItem;
import net.pelrorex.item.DeadricBowItem;
import net.pelrorex.item.DiaryItem;
import net.pelrorex.item.DiseasedSampleItem;
import net.pelrorex.item.EbonyAppleItem;
import net.pelrorex.item.EbonyBladeItem;
import net.pelrorex.item.EbonyIngotItem;
import net.pelrorex.item.EbonyItem;
import net.pelrorex.item.EnchantedEbonyAppleItem;
import net.pelrorex.item.FineHatItem;
import net.pelrorex.item.FireSpellItem;
import net.pelrorex.item.FireSpellItemItem;
import net.pelrorex.item.GoldbrandSwordItem;
import net.pelrorex.item.HeartItem;
import net.pelrorex.item.HeartStoneItem;
import net.pelrorex.item.HircineRingCursedItem;
import net.pelrorex.item.HircineRingItem;
import net.pelrorex.item.MaceOfMolagBalItem;
import net.pelrorex.item.MadEyesItem;
import net.pelrorex.item.MadSeedItem;
import net.pelrorex.item.MadTongueItem;
import net.pelrorex.item.MeadItem;
import net.pelrorex.item.MeridiaBeaconItem;
import net.pelrorex.item.MolagBalGemItem;
import net.pelrorex.item.MoonstoneIngotItem;
import net.pelrorex.item.MoonstoneItem;
import net.pelrorex.item.NamiraRingItem;
import net.pelrorex.item.NocturnalCloakItem;
import net.pelrorex.item.OrichalcumIngotItem;
import net.pelrorex.item.OrichalcumItem;
import net.pelrorex.item.OrichalcumMaceItem;
import net.pelrorex.item.QuicksilverIngotItem;
import net.pelrorex.item.QuicksilverItem;
import net.pelrorex.item.RuefulAxeItem;
import net.pelrorex.item.RuinedBookItem;
import net.pelrorex.item.SanguineRoseItem;
import net.pelrorex.item.SheogorathStaffItem;
import net.pelrorex.item.SigilStoneOffItem;
import net.pelrorex.item.SigilStoneOnItem;
import net.pelrorex.item.SkoomaItem;
import net.pelrorex.item.SpellbreakerItem;
import net.pelrorex.item.StaffOfCorruptionItem;
import net.pelrorex.item.StendarStaffItem;
import net.pelrorex.item.UmbralVeilItem;
import net.pelrorex.item.VolendrungItem;

/**
 * Holds only static state. Field initializers run top to bottom when the class is first loaded, so
 * REGISTRY must stay the first field: any field above it would call register on a null reference
 * and fail class initialization.
 */
public class PelroRexModItems {
	/**
	 * All ids below share the "more_divines" namespace, so "ebony" becomes more_divines:ebony.
	 * Paths must be unique across every field, including those taken from blocks, because
	 * DeferredRegister rejects a second entry with the same name. Entries can be added only before
	 * the registry's register event fires, which is why they are all created during static
	 * initialization.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "more_divines");
	/**
	 * Reading a PelroRexModBlocks field here loads that class, which makes its block handles exist
	 * first. The block itself is not needed yet, because the helper only asks the handle for its
	 * id now and defers get() to the supplier.
	 */
	public static final RegistryObject<Item> STENDARR_SHRINE = block(PelroRexModBlocks.STENDARR_SHRINE);
	public static final RegistryObject<Item> KYNARETH_SHRINE = block(PelroRexModBlocks.KYNARETH_SHRINE);
	public static final RegistryObject<Item> MARA_SHRINE = block(PelroRexModBlocks.MARA_SHRINE);
	public static final RegistryObject<Item> JULIANOS_SHRINE = block(PelroRexModBlocks.JULIANOS_SHRINE);
	public static final RegistryObject<Item> DIBELLA_SHRINE = block(PelroRexModBlocks.DIBELLA_SHRINE);
	public static final RegistryObject<Item> ARKAY_SHRINE = block(PelroRexModBlocks.ARKAY_SHRINE);
	public static final RegistryObject<Item> ZENITHAR_SHRINE = block(PelroRexModBlocks.ZENITHAR_SHRINE);
	public static final RegistryObject<Item> AKATOSH_SHRINE = block(PelroRexModBlocks.AKATOSH_SHRINE);
	public static final RegistryObject<Item> THALOS_SHRINE = block(PelroRexModBlocks.THALOS_SHRINE);
	/**
	 * Ore and deepslate ore items follow the same plain BlockItem path. The item id is copied from
	 * the block, so renaming a block's registry name silently renames its item as well.
	 */
	public static final RegistryObject<Item> EBONY_ORE = block(PelroRexModBlocks.EBONY_ORE);
	public static final RegistryObject<Item> QUICK_SILVER_ORE = block(PelroRexModBlocks.QUICK_SILVER_ORE);
	public static final RegistryObject<Item> EBONY_DEEPSLATE = block(PelroRexModBlocks.EBONY_DEEPSLATE);
	public static final RegistryObject<Item> QUICK_SILVER_DEEPSLATE = block(PelroRexModBlocks.QUICK_SILVER_DEEPSLATE);
	public static final RegistryObject<Item> MOONSTONE_ORE = block(PelroRexModBlocks.MOONSTONE_ORE);
	public static final RegistryObject<Item> MOONSTONE_DEEPSLATE = block(PelroRexModBlocks.MOONSTONE_DEEPSLATE);
	public static final RegistryObject<Item> ORCHICALCUM_ORE = block(PelroRexModBlocks.ORCHICALCUM_ORE);
	public static final RegistryObject<Item> ORICHALCUM_DEEPSLATE = block(PelroRexModBlocks.ORICHALCUM_DEEPSLATE);
	/**
	 * Literal ids are the names that saved worlds, recipes, loot tables and model files use to
	 * find the item. Changing one leaves existing stacks and data pointing at an id that no longer
	 * exists. The supplier builds the item with a no-argument constructor, so stack size,
	 * durability and similar properties come from the item class itself.
	 */
	public static final RegistryObject<Item> EBONY = REGISTRY.register("ebony", () -> new EbonyItem());
	public static final RegistryObject<Item> QUICKSILVER = REGISTRY.register("quicksilver", () -> new QuicksilverItem());
	public static final RegistryObject<Item> EBONY_INGOT = REGISTRY.register("ebony_ingot", () -> new EbonyIngotItem());
	public static final RegistryObject<Item> QUICKSILVER_INGOT = REGISTRY.register("quicksilver_ingot", () -> new QuicksilverIngotItem());
	public static final RegistryObject<Item> MOONSTONE = REGISTRY.register("moonstone", () -> new MoonstoneItem());
	public static final RegistryObject<Item> MOONSTONE_INGOT = REGISTRY.register("moonstone_ingot", () -> new MoonstoneIngotItem());
	public static final RegistryObject<Item> ORICHALCUM = REGISTRY.register("orichalcum", () -> new OrichalcumItem());
	public static final RegistryObject<Item> ORICHALCUM_INGOT = REGISTRY.register("orichalcum_ingot", () -> new OrichalcumIngotItem());
	/**
	 * Uses the plain block helper like the ores, so this block gets a standard BlockItem with
	 * default properties.
	 */
	public static final RegistryObject<Item> DEV_STRUCTURE_TEMPLE = block(PelroRexModBlocks.DEV_STRUCTURE_TEMPLE);
	/**
	 * Weapon items are created inside the supplier rather than here, so no Item instance exists
	 * until the item registry is being filled.
	 */
	public static final RegistryObject<Item> DAEDRIC_SWORD = REGISTRY.register("daedric_sword", () -> new DaedricSwordItem());
	public static final RegistryObject<Item> DAEDRIC_DAGGER = REGISTRY.register("daedric_dagger", () -> new DaedricDaggerItem());
	/**
	 * Same id expression as the block helper, which keeps this item paired with its block by name.
	 * The supplier builds a dedicated display item class instead of BlockItem, passing the
	 * resolved block and a fresh Properties. block.get() is safe inside the supplier because Forge
	 * fills the block registry before the item registry.
	 */
	public static final RegistryObject<Item> BOETHIAH_SHRINE = REGISTRY.register(PelroRexModBlocks.BOETHIAH_SHRINE.getId().m_135815_(),
			() -> new BoethiahShrineDisplayItem(PelroRexModBlocks.BOETHIAH_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> DEADLAND_STONE = block(PelroRexModBlocks.DEADLAND_STONE);
	public static final RegistryObject<Item> DEADLAND_STAIRS = block(PelroRexModBlocks.DEADLAND_STAIRS);
	public static final RegistryObject<Item> DEADLANDS_PORTAL = block(PelroRexModBlocks.DEADLANDS_PORTAL);
	/**
	 * Follows the display item pattern used for the shrines. Each entry of this kind builds its
	 * own new Item.Properties, so no two items share a properties object.
	 */
	public static final RegistryObject<Item> MOLAG_BAL_TRAP = REGISTRY.register(PelroRexModBlocks.MOLAG_BAL_TRAP.getId().m_135815_(),
			() -> new MolagBalTrapDisplayItem(PelroRexModBlocks.MOLAG_BAL_TRAP.get(), new Item.Properties()));
	/**
	 * Holds a handle only. Code elsewhere that needs the gem calls MOLAG_BAL_GEM.get(), which
	 * works only after item registration has completed.
	 */
	public static final RegistryObject<Item> MOLAG_BAL_GEM = REGISTRY.register("molag_bal_gem", () -> new MolagBalGemItem());
	public static final RegistryObject<Item> MOLAGBAL_SHRINE = REGISTRY.register(PelroRexModBlocks.MOLAGBAL_SHRINE.getId().m_135815_(),
			() -> new MolagbalShrineDisplayItem(PelroRexModBlocks.MOLAGBAL_SHRINE.get(), new Item.Properties()));
	/**
	 * The gold cup and its blood variant are separate ids and separate classes. Nothing in this
	 * registration links one to the other.
	 */
	public static final RegistryObject<Item> CUPOFGOLD = REGISTRY.register("cupofgold", () -> new CupofgoldItem());
	public static final RegistryObject<Item> CUPOFGOLD_BLOOD = REGISTRY.register("cupofgold_blood", () -> new CupofgoldBloodItem());
	public static final RegistryObject<Item> CHEESE = REGISTRY.register("cheese", () -> new CheeseItem());
	public static final RegistryObject<Item> MAD_SEED = REGISTRY.register("mad_seed", () -> new MadSeedItem());
	public static final RegistryObject<Item> MAD_TONGUE = REGISTRY.register("mad_tongue", () -> new MadTongueItem());
	/**
	 * The hat is built from a nested Helmet class, so the id names the armour slot explicitly, as
	 * with the full armour sets further down.
	 */
	public static final RegistryObject<Item> FINE_HAT_HELMET = REGISTRY.register("fine_hat_helmet", () -> new FineHatItem.Helmet());
	/**
	 * Another display item. Its id comes from MOLAGBAL_SHRINE_BLOOD's block entry, so it cannot
	 * clash with MOLAGBAL_SHRINE as long as the two blocks have different names.
	 */
	public static final RegistryObject<Item> MOLAGBAL_SHRINE_BLOOD = REGISTRY.register(PelroRexModBlocks.MOLAGBAL_SHRINE_BLOOD.getId().m_135815_(),
			() -> new MolagbalShrineBloodDisplayItem(PelroRexModBlocks.MOLAGBAL_SHRINE_BLOOD.get(), new Item.Properties()));
	public static final RegistryObject<Item> DEADLANDS_COBBLESTONE = block(PelroRexModBlocks.DEADLANDS_COBBLESTONE);
	public static final RegistryObject<Item> DEADLANDS_STONE_STAIRS = block(PelroRexModBlocks.DEADLANDS_STONE_STAIRS);
	/**
	 * The mace item has the literal id "mace_of_molag_bal". The block item on the next line takes
	 * its id from a separate block, so the two entries coexist only because their paths differ.
	 */
	public static final RegistryObject<Item> MACE_OF_MOLAG_BAL = REGISTRY.register("mace_of_molag_bal", () -> new MaceOfMolagBalItem());
	public static final RegistryObject<Item> MACE_OF_MOLAG_BAL_BLOCK = block(PelroRexModBlocks.MACE_OF_MOLAG_BAL_BLOCK);
	public static final RegistryObject<Item> MAD_EYES = REGISTRY.register("mad_eyes", () -> new MadEyesItem());
	public static final RegistryObject<Item> SHEOGORATH_STAFF = REGISTRY.register("sheogorath_staff", () -> new SheogorathStaffItem());
	/**
	 * The three cups of water are independent registrations. Whatever turns one into another is
	 * not part of this registration.
	 */
	public static final RegistryObject<Item> CUPOFWATER = REGISTRY.register("cupofwater", () -> new CupofwaterItem());
	public static final RegistryObject<Item> CUPOFBLESSEDWATER = REGISTRY.register("cupofblessedwater", () -> new CupofblessedwaterItem());
	public static final RegistryObject<Item> CUPOFAPOCRYPHAWATER = REGISTRY.register("cupofapocryphawater", () -> new CupofapocryphawaterItem());
	/**
	 * The display item pattern repeats for each remaining shrine in this group. Adding a shrine
	 * means declaring its block in PelroRexModBlocks first, then adding a field here with the
	 * matching display item class.
	 */
	public static final RegistryObject<Item> CV_SHRINE = REGISTRY.register(PelroRexModBlocks.CV_SHRINE.getId().m_135815_(),
			() -> new CvShrineDisplayItem(PelroRexModBlocks.CV_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> RUEFUL_AXE = REGISTRY.register("rueful_axe", () -> new RuefulAxeItem());
	/**
	 * The mask is built from a nested Helmet class, which is why this id ends in "_helmet" rather
	 * than naming the mask alone.
	 */
	public static final RegistryObject<Item> CLAVICUS_VILE_MASK_HELMET = REGISTRY.register("clavicus_vile_mask_helmet",
			() -> new ClavicusVileMaskItem.Helmet());
	public static final RegistryObject<Item> AZURA_SHRINE = REGISTRY.register(PelroRexModBlocks.AZURA_SHRINE.getId().m_135815_(),
			() -> new AzuraShrineDisplayItem(PelroRexModBlocks.AZURA_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> HIRCINE_SHRINE = REGISTRY.register(PelroRexModBlocks.HIRCINE_SHRINE.getId().m_135815_(),
			() -> new HircineShrineDisplayItem(PelroRexModBlocks.HIRCINE_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> MALACATH_SHRINE = REGISTRY.register(PelroRexModBlocks.MALACATH_SHRINE.getId().m_135815_(),
			() -> new MalacathShrineDisplayItem(PelroRexModBlocks.MALACATH_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> MEPHALA_SHRINE = REGISTRY.register(PelroRexModBlocks.MEPHALA_SHRINE.getId().m_135815_(),
			() -> new MephalaShrineDisplayItem(PelroRexModBlocks.MEPHALA_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> MERIDIA_SHRINE = REGISTRY.register(PelroRexModBlocks.MERIDIA_SHRINE.getId().m_135815_(),
			() -> new MeridiaShrineDisplayItem(PelroRexModBlocks.MERIDIA_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> NAMIRA_SHRINE = REGISTRY.register(PelroRexModBlocks.NAMIRA_SHRINE.getId().m_135815_(),
			() -> new NamiraShrineDisplayItem(PelroRexModBlocks.NAMIRA_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> NOCTURNAL_SHRINE = REGISTRY.register(PelroRexModBlocks.NOCTURNAL_SHRINE.getId().m_135815_(),
			() -> new NocturnalShrineDisplayItem(PelroRexModBlocks.NOCTURNAL_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> PERYITE_SHRINE = REGISTRY.register(PelroRexModBlocks.PERYITE_SHRINE.getId().m_135815_(),
			() -> new PeryiteShrineDisplayItem(PelroRexModBlocks.PERYITE_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> SANGUINE_SHRINE = REGISTRY.register(PelroRexModBlocks.SANGUINE_SHRINE.getId().m_135815_(),
			() -> new SanguineShrineDisplayItem(PelroRexModBlocks.SANGUINE_SHRINE.get(), new Item.Properties()));
	public static final RegistryObject<Item> VAERMINA_SHRINE = REGISTRY.register(PelroRexModBlocks.VAERMINA_SHRINE.getId().m_135815_(),
			() -> new VaerminaShrineDisplayItem(PelroRexModBlocks.VAERMINA_SHRINE.get(), new Item.Properties()));
	/**
	 * Storage blocks return to the plain BlockItem helper because they need no custom item
	 * behaviour.
	 */
	public static final RegistryObject<Item> QUICK_SILVER_BLOCK = block(PelroRexModBlocks.QUICK_SILVER_BLOCK);
	public static final RegistryObject<Item> EBONY_BLOCK = block(PelroRexModBlocks.EBONY_BLOCK);
	public static final RegistryObject<Item> MOONSTONE_BLOCK = block(PelroRexModBlocks.MOONSTONE_BLOCK);
	public static final RegistryObject<Item> ORICHALCUM_BLOCK = block(PelroRexModBlocks.ORICHALCUM_BLOCK);
	/**
	 * Each of these items, like every standalone item here, has its own class with a no-argument
	 * constructor.
	 */
	public static final RegistryObject<Item> MERIDIA_BEACON = REGISTRY.register("meridia_beacon", () -> new MeridiaBeaconItem());
	public static final RegistryObject<Item> EBONY_APPLE = REGISTRY.register("ebony_apple", () -> new EbonyAppleItem());
	public static final RegistryObject<Item> ENCHANTED_EBONY_APPLE = REGISTRY.register("enchanted_ebony_apple", () -> new EnchantedEbonyAppleItem());
	public static final RegistryObject<Item> DEADLANDS_SPIKE = block(PelroRexModBlocks.DEADLANDS_SPIKE);
	/**
	 * The egg receives the entity's RegistryObject rather than a resolved EntityType, so the
	 * entity does not have to exist when the egg is built. The two ints are the egg's base and
	 * spot colours, written as signed ARGB values. For example, -6750208 equals 0xFF990000, whose
	 * low 24 bits give the RGB value 0x990000.
	 */
	public static final RegistryObject<Item> MOLAG_BAL_SPAWN_EGG = REGISTRY.register("molag_bal_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.MOLAG_BAL, -6750208, -13617341, new Item.Properties()));
	public static final RegistryObject<Item> SCAMP_SPAWN_EGG = REGISTRY.register("scamp_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.SCAMP, -3884395, -9739191, new Item.Properties()));
	/**
	 * FIRE_SPELL_ITEM and FIRE_SPELL, registered further down, are built from different classes,
	 * FireSpellItemItem and FireSpellItem. Keep those class names straight when editing either
	 * entry.
	 */
	public static final RegistryObject<Item> FIRE_SPELL_ITEM = REGISTRY.register("fire_spell_item", () -> new FireSpellItemItem());
	public static final RegistryObject<Item> DREMORA_SPAWN_EGG = REGISTRY.register("dremora_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.DREMORA, -15329770, -12316913, new Item.Properties()));
	/**
	 * Each armour piece has its own id and its own nested class. A set therefore needs all four
	 * entries, and every id must stay unique within the namespace.
	 */
	public static final RegistryObject<Item> DAEDRIC_ARMOR_HELMET = REGISTRY.register("daedric_armor_helmet", () -> new DaedricArmorItem.Helmet());
	public static final RegistryObject<Item> DAEDRIC_ARMOR_CHESTPLATE = REGISTRY.register("daedric_armor_chestplate", () -> new DaedricArmorItem.Chestplate());
	public static final RegistryObject<Item> DAEDRIC_ARMOR_LEGGINGS = REGISTRY.register("daedric_armor_leggings", () -> new DaedricArmorItem.Leggings());
	public static final RegistryObject<Item> DAEDRIC_ARMOR_BOOTS = REGISTRY.register("daedric_armor_boots", () -> new DaedricArmorItem.Boots());
	/**
	 * A plain block item. The on and off sigil stones below are ordinary items with their own
	 * classes, not states of this block.
	 */
	public static final RegistryObject<Item> SIGIL_STONE_BLOCK = block(PelroRexModBlocks.SIGIL_STONE_BLOCK);
	public static final RegistryObject<Item> SIGIL_STONE_ON = REGISTRY.register("sigil_stone_on", () -> new SigilStoneOnItem());
	public static final RegistryObject<Item> SIGIL_STONE_OFF = REGISTRY.register("sigil_stone_off", () -> new SigilStoneOffItem());
	public static final RegistryObject<Item> DAEDRA_HEART = REGISTRY.register("daedra_heart", () -> new DaedraHeartItem());
	/**
	 * Also goes through the plain helper, so it is listed and placeable like any other block item.
	 */
	public static final RegistryObject<Item> DEV_SIGIL_KEEP = block(PelroRexModBlocks.DEV_SIGIL_KEEP);
	/**
	 * The book and diary entries are simple literal-id items with no block or entity attached.
	 */
	public static final RegistryObject<Item> RUINED_BOOK = REGISTRY.register("ruined_book", () -> new RuinedBookItem());
	public static final RegistryObject<Item> BURNED_BOOK = REGISTRY.register("burned_book", () -> new BurnedBookItem());
	public static final RegistryObject<Item> DIARY = REGISTRY.register("diary", () -> new DiaryItem());
	public static final RegistryObject<Item> FIRE_SPELL = REGISTRY.register("fire_spell", () -> new FireSpellItem());
	/**
	 * The Blades entries below pair a broken and a whole sword as two separate items, followed by
	 * a four-piece armour set built from nested classes.
	 */
	public static final RegistryObject<Item> AMULET_OF_KINGS = REGISTRY.register("amulet_of_kings", () -> new AmuletOfKingsItem());
	public static final RegistryObject<Item> BLADES_BROKEN_SWORD = REGISTRY.register("blades_broken_sword", () -> new BladesBrokenSwordItem());
	public static final RegistryObject<Item> BLADES_SWORD = REGISTRY.register("blades_sword", () -> new BladesSwordItem());
	public static final RegistryObject<Item> BLADES_ARMOR_HELMET = REGISTRY.register("blades_armor_helmet", () -> new BladesArmorItem.Helmet());
	public static final RegistryObject<Item> BLADES_ARMOR_CHESTPLATE = REGISTRY.register("blades_armor_chestplate", () -> new BladesArmorItem.Chestplate());
	public static final RegistryObject<Item> BLADES_ARMOR_LEGGINGS = REGISTRY.register("blades_armor_leggings", () -> new BladesArmorItem.Leggings());
	public static final RegistryObject<Item> BLADES_ARMOR_BOOTS = REGISTRY.register("blades_armor_boots", () -> new BladesArmorItem.Boots());
	/**
	 * A second example of the colour encoding: -16724788 equals 0xFF00CCCC, giving RGB 0x00CCCC,
	 * and -16711681 equals 0xFF00FFFF, giving 0x00FFFF.
	 */
	public static final RegistryObject<Item> BLADE_GHOST_SPAWN_EGG = REGISTRY.register("blade_ghost_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.BLADE_GHOST, -16724788, -16711681, new Item.Properties()));
	public static final RegistryObject<Item> STENDAR_STAFF = REGISTRY.register("stendar_staff", () -> new StendarStaffItem());
	/**
	 * The named weapons from here on are plain literal-id registrations. Each has its own class
	 * and no shared properties.
	 */
	public static final RegistryObject<Item> GOLDBRAND_SWORD = REGISTRY.register("goldbrand_sword", () -> new GoldbrandSwordItem());
	public static final RegistryObject<Item> DAWNBREAKER_SWORD = REGISTRY.register("dawnbreaker_sword", () -> new DawnbreakerSwordItem());
	public static final RegistryObject<Item> AZURA_BROKEN_STAR = REGISTRY.register("azura_broken_star", () -> new AzuraBrokenStarItem());
	public static final RegistryObject<Item> AZURA_BLACK_STAR = REGISTRY.register("azura_black_star", () -> new AzuraBlackStarItem());
	public static final RegistryObject<Item> AZURA_STAR = REGISTRY.register("azura_star", () -> new AzuraStarItem());
	public static final RegistryObject<Item> EBONY_BLADE = REGISTRY.register("ebony_blade", () -> new EbonyBladeItem());
	public static final RegistryObject<Item> VOLENDRUNG = REGISTRY.register("volendrung", () -> new VolendrungItem());
	public static final RegistryObject<Item> ORICHALCUM_MACE = REGISTRY.register("orichalcum_mace", () -> new OrichalcumMaceItem());
	public static final RegistryObject<Item> SANGUINE_ROSE = REGISTRY.register("sanguine_rose", () -> new SanguineRoseItem());
	public static final RegistryObject<Item> STAFF_OF_CORRUPTION = REGISTRY.register("staff_of_corruption", () -> new StaffOfCorruptionItem());
	public static final RegistryObject<Item> NAMIRA_RING = REGISTRY.register("namira_ring", () -> new NamiraRingItem());
	/**
	 * The ring and its cursed form are two distinct items. This registration does not swap one for
	 * the other.
	 */
	public static final RegistryObject<Item> HIRCINE_RING = REGISTRY.register("hircine_ring", () -> new HircineRingItem());
	public static final RegistryObject<Item> HIRCINE_RING_CURSED = REGISTRY.register("hircine_ring_cursed", () -> new HircineRingCursedItem());
	/**
	 * The spawn eggs in this part of the file follow the same pattern. Colour values may repeat
	 * between eggs, as -10079488 does for several of them, because only the ids must be unique.
	 */
	public static final RegistryObject<Item> ORC_SPAWN_EGG = REGISTRY.register("orc_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.ORC, -16737997, -16751104, new Item.Properties()));
	public static final RegistryObject<Item> HUMAN_SPAWN_EGG = REGISTRY.register("human_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.HUMAN, -2378880, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> BOETHIAH_BOOK = REGISTRY.register("boethiah_book", () -> new BoethiahBookItem());
	public static final RegistryObject<Item> DARK_ELF_SPAWN_EGG = REGISTRY.register("dark_elf_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.DARK_ELF, -11386279, -65536, new Item.Properties()));
	/**
	 * These consumables are plain literal-id items whose behaviour lies entirely in their classes.
	 */
	public static final RegistryObject<Item> MEAD = REGISTRY.register("mead", () -> new MeadItem());
	public static final RegistryObject<Item> HEART = REGISTRY.register("heart", () -> new HeartItem());
	public static final RegistryObject<Item> BRIAR_HEART = REGISTRY.register("briar_heart", () -> new BriarHeartItem());
	public static final RegistryObject<Item> SKOOMA = REGISTRY.register("skooma", () -> new SkoomaItem());
	public static final RegistryObject<Item> HIGH_ELF_SPAWN_EGG = REGISTRY.register("high_elf_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.HIGH_ELF, -3355648, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> BOSMER_SPAWN_EGG = REGISTRY.register("bosmer_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.BOSMER, -6724096, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> HEART_STONE = REGISTRY.register("heart_stone", () -> new HeartStoneItem());
	public static final RegistryObject<Item> NIGHTMARE_SKELETON_SPAWN_EGG = REGISTRY.register("nightmare_skeleton_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.NIGHTMARE_SKELETON, -13434829, -13421773, new Item.Properties()));
	/**
	 * This egg's base colour, -13434829, is the same as the nightmare skeleton's. Only the spot
	 * colour sets the two apart.
	 */
	public static final RegistryObject<Item> DREAM_WARDEN_SPAWN_EGG = REGISTRY.register("dream_warden_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.DREAM_WARDEN, -13434829, -10092544, new Item.Properties()));
	/**
	 * -16777216 is exactly 0xFF000000, so this egg's base colour has an RGB value of zero.
	 */
	public static final RegistryObject<Item> NIGHTMARE_SHADE_SPAWN_EGG = REGISTRY.register("nightmare_shade_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.NIGHTMARE_SHADE, -16777216, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> DISEASED_SAMPLE = REGISTRY.register("diseased_sample", () -> new DiseasedSampleItem());
	public static final RegistryObject<Item> NOCTURNAL_CLOAK = REGISTRY.register("nocturnal_cloak", () -> new NocturnalCloakItem());
	public static final RegistryObject<Item> UMBRAL_VEIL = REGISTRY.register("umbral_veil", () -> new UmbralVeilItem());
	public static final RegistryObject<Item> SPELLBREAKER = REGISTRY.register("spellbreaker", () -> new SpellbreakerItem());
	/**
	 * The id is the literal "deadric_bow", spelled as it stands. Anything that looks the item up,
	 * such as models or recipes, must use that exact path.
	 */
	public static final RegistryObject<Item> DEADRIC_BOW = REGISTRY.register("deadric_bow", () -> new DeadricBowItem());
	public static final RegistryObject<Item> DAEDRIC_ARROW = REGISTRY.register("daedric_arrow", () -> new DaedricArrowItem());
	/**
	 * This is the last field. Any item added below it still registers, as long as REGISTRY remains
	 * the first static field.
	 */
	public static final RegistryObject<Item> KHAJIIT_SPAWN_EGG = REGISTRY.register("khajiit_spawn_egg",
			() -> new ForgeSpawnEggItem(PelroRexModEntities.KHAJIIT, -10079488, -6724096, new Item.Properties()));

	/**
	 * Builds a plain BlockItem for a block handle and registers it under the block's own path. It
	 * returns the item handle for the caller to store. The lambda captures the block handle and
	 * resolves it only when the item is constructed.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.getId() is available as soon as the block has been queued, but block.get() is not.
		// Calling get() outside the supplier would fail during class loading, before the block
		// registry has been filled.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
