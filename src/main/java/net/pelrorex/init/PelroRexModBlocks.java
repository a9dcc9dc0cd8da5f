/*
 * Declares every block of the mod as a deferred registry entry under the "more_divines" namespace.
 * Each public field pairs a registry name with a supplier that builds the block class, and the
 * shared REGISTRY collects these suppliers in field order. No block object exists when the class
 * loads: the suppliers run when Forge fires the block registry event, and after that each
 * RegistryObject resolves to its instance. Callers should use the fields' get() only after that
 * event has run.
 */
package net.pelrorex.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.block.AkatoshShrineBlock;
import net.pelrorex.block.ArkayShrineBlock;
import net.pelrorex.block.AzuraShrineBlock;
import net.pelrorex.block.BoethiahShrineBlock;
import net.pelrorex.block.CvShrineBlock;
import net.pelrorex.block.DEVSigilKeepBlock;
import net.pelrorex.block.DEVStructureTempleBlock;
import net.pelrorex.block.DeadlandStairsBlock;
import net.pelrorex.block.DeadlandStoneBlock;
import net.pelrorex.block.DeadlandsCobblestoneBlock;
import net.pelrorex.block.DeadlandsPortalBlock;
import net.pelrorex.block.DeadlandsSpikeBlock;
import net.pelrorex.block.DeadlandsStoneStairsBlock;
import net.pelrorex.block.DibellaShrineBlock;
import net.pelrorex.block.EbonyBlockBlock;
import net.pelrorex.block.EbonyDeepslateBlock;
import net.pelrorex.block.EbonyOreBlock;
import net.pelrorex.block.HircineShrineBlock;
import net.pelrorex.block.JulianosShrineBlock;
import net.pelrorex.block.KynarethShrineBlock;
import net.pelrorex.block.MaceOfMolagBalBlockBlock;
import net.pelrorex.block.MalacathShrineBlock;
import net.pelrorex.block.MaraShrineBlock;
import net.pelrorex.block.MephalaShrineBlock;
import net.pelrorex.block.MeridiaShrineBlock;
import net.pelrorex.block.MolagBalTrapBlock;
import net.pelrorex.block.MolagbalShrineBlock;
import net.pelrorex.block.MolagbalShrineBloodBlock;
import net.pelrorex.block.MoonstoneBlockBlock;
import net.pelrorex.block.MoonstoneDeepslateBlock;
import net.pelrorex.block.MoonstoneOreBlock;
import net.pelrorex.block.NamiraShrineBlock;
import net.pelrorex.block.NocturnalShrineBlock;
import net.pelrorex.block.OrchicalcumOreBlock;
import net.pelrorex.block.OrichalcumBlockBlock;
import net.pelrorex.block.OrichalcumDeepslateBlock;
import net.pelrorex.block.PeryiteShrineBlock;
import net.pelrorex.block.QuickSilverBlockBlock;
import net.pelrorex.block.QuickSilverDeepslateBlock;
import net.pelrorex.block.QuickSilverOreBlock;
import net.pelrorex.block.SanguineShrineBlock;
import net.pelrorex.block.SigilStoneBlockBlock;
import net.pelrorex.block.StendarrShrineBlock;
import net.pelrorex.block.ThalosShrineBlock;
import net.pelrorex.block.VaerminaShrineBlock;
import net.pelrorex.block.ZenitharShrineBlock;

/**
 * All members are static, so loading the class is enough to queue every entry below.
 */
public class PelroRexModBlocks {
	/**
	 * The namespace here becomes the first half of each block id, so "stendarr_shrine" below is
	 * stored as more_divines:stendarr_shrine. Entries are created only if this register is
	 * attached to the mod event bus, and registering a name that is already used makes
	 * DeferredRegister throw.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "more_divines");
	/**
	 * The lambda defers construction, so StendarrShrineBlock is built inside the registry event
	 * rather than at class load, when the block registry is not yet open. The name string is the
	 * id saved in worlds, so renaming it means blocks already placed under the old id no longer
	 * match this entry.
	 */
	public static final RegistryObject<Block> STENDARR_SHRINE = REGISTRY.register("stendarr_shrine", () -> new StendarrShrineBlock());
	public static final RegistryObject<Block> KYNARETH_SHRINE = REGISTRY.register("kynareth_shrine", () -> new KynarethShrineBlock());
	public static final RegistryObject<Block> MARA_SHRINE = REGISTRY.register("mara_shrine", () -> new MaraShrineBlock());
	public static final RegistryObject<Block> JULIANOS_SHRINE = REGISTRY.register("julianos_shrine", () -> new JulianosShrineBlock());
	public static final RegistryObject<Block> DIBELLA_SHRINE = REGISTRY.register("dibella_shrine", () -> new DibellaShrineBlock());
	public static final RegistryObject<Block> ARKAY_SHRINE = REGISTRY.register("arkay_shrine", () -> new ArkayShrineBlock());
	public static final RegistryObject<Block> ZENITHAR_SHRINE = REGISTRY.register("zenithar_shrine", () -> new ZenitharShrineBlock());
	public static final RegistryObject<Block> AKATOSH_SHRINE = REGISTRY.register("akatosh_shrine", () -> new AkatoshShrineBlock());
	public static final RegistryObject<Block> THALOS_SHRINE = REGISTRY.register("thalos_shrine", () -> new ThalosShrineBlock());
	/**
	 * The ore entries from here through the deepslate variants follow the same pattern. Their
	 * names must stay valid lowercase resource-location paths, because an uppercase letter or a
	 * space makes the id invalid and registration fails.
	 */
	public static final RegistryObject<Block> EBONY_ORE = REGISTRY.register("ebony_ore", () -> new EbonyOreBlock());
	public static final RegistryObject<Block> QUICK_SILVER_ORE = REGISTRY.register("quick_silver_ore", () -> new QuickSilverOreBlock());
	public static final RegistryObject<Block> EBONY_DEEPSLATE = REGISTRY.register("ebony_deepslate", () -> new EbonyDeepslateBlock());
	public static final RegistryObject<Block> QUICK_SILVER_DEEPSLATE = REGISTRY.register("quick_silver_deepslate", () -> new QuickSilverDeepslateBlock());
	public static final RegistryObject<Block> MOONSTONE_ORE = REGISTRY.register("moonstone_ore", () -> new MoonstoneOreBlock());
	public static final RegistryObject<Block> MOONSTONE_DEEPSLATE = REGISTRY.register("moonstone_deepslate", () -> new MoonstoneDeepslateBlock());
	public static final RegistryObject<Block> ORCHICALCUM_ORE = REGISTRY.register("orchicalcum_ore", () -> new OrchicalcumOreBlock());
	public static final RegistryObject<Block> ORICHALCUM_DEEPSLATE = REGISTRY.register("orichalcum_deepslate", () -> new OrichalcumDeepslateBlock());
	public static final RegistryObject<Block> DEV_STRUCTURE_TEMPLE = REGISTRY.register("dev_structure_temple", () -> new DEVStructureTempleBlock());
	public static final RegistryObject<Block> BOETHIAH_SHRINE = REGISTRY.register("boethiah_shrine", () -> new BoethiahShrineBlock());
	public static final RegistryObject<Block> DEADLAND_STONE = REGISTRY.register("deadland_stone", () -> new DeadlandStoneBlock());
	public static final RegistryObject<Block> DEADLAND_STAIRS = REGISTRY.register("deadland_stairs", () -> new DeadlandStairsBlock());
	public static final RegistryObject<Block> DEADLANDS_PORTAL = REGISTRY.register("deadlands_portal", () -> new DeadlandsPortalBlock());
	public static final RegistryObject<Block> MOLAG_BAL_TRAP = REGISTRY.register("molag_bal_trap", () -> new MolagBalTrapBlock());
	public static final RegistryObject<Block> MOLAGBAL_SHRINE = REGISTRY.register("molagbal_shrine", () -> new MolagbalShrineBlock());
	/**
	 * Each field's type is RegistryObject<Block> rather than the concrete class, so callers that
	 * need subclass methods must cast the result of get().
	 */
	public static final RegistryObject<Block> MOLAGBAL_SHRINE_BLOOD = REGISTRY.register("molagbal_shrine_blood", () -> new MolagbalShrineBloodBlock());
	public static final RegistryObject<Block> DEADLANDS_COBBLESTONE = REGISTRY.register("deadlands_cobblestone", () -> new DeadlandsCobblestoneBlock());
	public static final RegistryObject<Block> DEADLANDS_STONE_STAIRS = REGISTRY.register("deadlands_stone_stairs", () -> new DeadlandsStoneStairsBlock());
	public static final RegistryObject<Block> MACE_OF_MOLAG_BAL_BLOCK = REGISTRY.register("mace_of_molag_bal_block", () -> new MaceOfMolagBalBlockBlock());
	public static final RegistryObject<Block> CV_SHRINE = REGISTRY.register("cv_shrine", () -> new CvShrineBlock());
	public static final RegistryObject<Block> AZURA_SHRINE = REGISTRY.register("azura_shrine", () -> new AzuraShrineBlock());
	public static final RegistryObject<Block> HIRCINE_SHRINE = REGISTRY.register("hircine_shrine", () -> new HircineShrineBlock());
	public static final RegistryObject<Block> MALACATH_SHRINE = REGISTRY.register("malacath_shrine", () -> new MalacathShrineBlock());
	public static final RegistryObject<Block> MEPHALA_SHRINE = REGISTRY.register("mephala_shrine", () -> new MephalaShrineBlock());
	public static final RegistryObject<Block> MERIDIA_SHRINE = REGISTRY.register("meridia_shrine", () -> new MeridiaShrineBlock());
	public static final RegistryObject<Block> NAMIRA_SHRINE = REGISTRY.register("namira_shrine", () -> new NamiraShrineBlock());
	public static final RegistryObject<Block> NOCTURNAL_SHRINE = REGISTRY.register("nocturnal_shrine", () -> new NocturnalShrineBlock());
	public static final RegistryObject<Block> PERYITE_SHRINE = REGISTRY.register("peryite_shrine", () -> new PeryiteShrineBlock());
	public static final RegistryObject<Block> SANGUINE_SHRINE = REGISTRY.register("sanguine_shrine", () -> new SanguineShrineBlock());
	public static final RegistryObject<Block> VAERMINA_SHRINE = REGISTRY.register("vaermina_shrine", () -> new VaerminaShrineBlock());
	/**
	 * No supplier here refers to another entry, so the order of these fields only sets
	 * registration order and does not change what gets built.
	 */
	public static final RegistryObject<Block> QUICK_SILVER_BLOCK = REGISTRY.register("quick_silver_block", () -> new QuickSilverBlockBlock());
	public static final RegistryObject<Block> EBONY_BLOCK = REGISTRY.register("ebony_block", () -> new EbonyBlockBlock());
	public static final RegistryObject<Block> MOONSTONE_BLOCK = REGISTRY.register("moonstone_block", () -> new MoonstoneBlockBlock());
	public static final RegistryObject<Block> ORICHALCUM_BLOCK = REGISTRY.register("orichalcum_block", () -> new OrichalcumBlockBlock());
	public static final RegistryObject<Block> DEADLANDS_SPIKE = REGISTRY.register("deadlands_spike", () -> new DeadlandsSpikeBlock());
	public static final RegistryObject<Block> SIGIL_STONE_BLOCK = REGISTRY.register("sigil_stone_block", () -> new SigilStoneBlockBlock());
	/**
	 * To add a block, add one more static field like this one; it is queued automatically when the
	 * class loads, so there is no separate list to update.
	 */
	public static final RegistryObject<Block> DEV_SIGIL_KEEP = REGISTRY.register("dev_sigil_keep", () -> new DEVSigilKeepBlock());
}
