/*
 * Declares deferred Forge registrations for fifteen shrine and trap block entity types under the
 * more_divines namespace. Each entry pairs a block entity constructor with the matching block from
 * PelroRexModBlocks, and its supplier runs only when REGISTRY processes its entries during
 * registration, so the blocks must be registered by then. Each builder is finished with
 * m_58966_(null).
 */
package net.pelrorex.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.block.entity.AzuraShrineTileEntity;
import net.pelrorex.block.entity.BoethiahShrineTileEntity;
import net.pelrorex.block.entity.CvShrineTileEntity;
import net.pelrorex.block.entity.HircineShrineTileEntity;
import net.pelrorex.block.entity.MalacathShrineTileEntity;
import net.pelrorex.block.entity.MephalaShrineTileEntity;
import net.pelrorex.block.entity.MeridiaShrineTileEntity;
import net.pelrorex.block.entity.MolagBalTrapTileEntity;
import net.pelrorex.block.entity.MolagbalShrineBloodTileEntity;
import net.pelrorex.block.entity.MolagbalShrineTileEntity;
import net.pelrorex.block.entity.NamiraShrineTileEntity;
import net.pelrorex.block.entity.NocturnalShrineTileEntity;
import net.pelrorex.block.entity.PeryiteShrineTileEntity;
import net.pelrorex.block.entity.SanguineShrineTileEntity;
import net.pelrorex.block.entity.VaerminaShrineTileEntity;

public class PelroRexModBlockEntities {
	/**
	 * Every RegistryObject below stays empty until this register's entries are processed; calling
	 * get() earlier fails.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "more_divines");
	/**
	 * The block's get() is called inside the lambda, so the block only has to exist when the type
	 * is built, not when this class loads.
	 */
	public static final RegistryObject<BlockEntityType<BoethiahShrineTileEntity>> BOETHIAH_SHRINE = REGISTRY.register(
			"boethiah_shrine",
			() -> BlockEntityType.Builder
					.m_155273_(BoethiahShrineTileEntity::new, PelroRexModBlocks.BOETHIAH_SHRINE.get()).m_58966_(null));
	/**
	 * The name is the path of the id; with the namespace above this entry becomes
	 * more_divines:molag_bal_trap.
	 */
	public static final RegistryObject<BlockEntityType<MolagBalTrapTileEntity>> MOLAG_BAL_TRAP = REGISTRY.register(
			"molag_bal_trap",
			() -> BlockEntityType.Builder
					.m_155273_(MolagBalTrapTileEntity::new, PelroRexModBlocks.MOLAG_BAL_TRAP.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MolagbalShrineTileEntity>> MOLAGBAL_SHRINE = REGISTRY.register(
			"molagbal_shrine",
			() -> BlockEntityType.Builder
					.m_155273_(MolagbalShrineTileEntity::new, PelroRexModBlocks.MOLAGBAL_SHRINE.get()).m_58966_(null));
	/**
	 * Only the single block passed to m_155273_ is given to this type, so it pairs with the
	 * MOLAGBAL_SHRINE_BLOOD block and no other.
	 */
	public static final RegistryObject<BlockEntityType<MolagbalShrineBloodTileEntity>> MOLAGBAL_SHRINE_BLOOD = REGISTRY
			.register("molagbal_shrine_blood",
					() -> BlockEntityType.Builder.m_155273_(MolagbalShrineBloodTileEntity::new,
							PelroRexModBlocks.MOLAGBAL_SHRINE_BLOOD.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CvShrineTileEntity>> CV_SHRINE = REGISTRY.register("cv_shrine",
			() -> BlockEntityType.Builder.m_155273_(CvShrineTileEntity::new, PelroRexModBlocks.CV_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<AzuraShrineTileEntity>> AZURA_SHRINE = REGISTRY.register("azura_shrine",
			() -> BlockEntityType.Builder.m_155273_(AzuraShrineTileEntity::new, PelroRexModBlocks.AZURA_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<HircineShrineTileEntity>> HIRCINE_SHRINE = REGISTRY.register("hircine_shrine",
			() -> BlockEntityType.Builder.m_155273_(HircineShrineTileEntity::new, PelroRexModBlocks.HIRCINE_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<MalacathShrineTileEntity>> MALACATH_SHRINE = REGISTRY.register("malacath_shrine",
			() -> BlockEntityType.Builder.m_155273_(MalacathShrineTileEntity::new, PelroRexModBlocks.MALACATH_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<MephalaShrineTileEntity>> MEPHALA_SHRINE = REGISTRY.register("mephala_shrine",
			() -> BlockEntityType.Builder.m_155273_(MephalaShrineTileEntity::new, PelroRexModBlocks.MEPHALA_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<MeridiaShrineTileEntity>> MERIDIA_SHRINE = REGISTRY.register("meridia_shrine",
			() -> BlockEntityType.Builder.m_155273_(MeridiaShrineTileEntity::new, PelroRexModBlocks.MERIDIA_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<NamiraShrineTileEntity>> NAMIRA_SHRINE = REGISTRY.register("namira_shrine",
			() -> BlockEntityType.Builder.m_155273_(NamiraShrineTileEntity::new, PelroRexModBlocks.NAMIRA_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<NocturnalShrineTileEntity>> NOCTURNAL_SHRINE = REGISTRY.register("nocturnal_shrine",
			() -> BlockEntityType.Builder.m_155273_(NocturnalShrineTileEntity::new, PelroRexModBlocks.NOCTURNAL_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<PeryiteShrineTileEntity>> PERYITE_SHRINE = REGISTRY.register("peryite_shrine",
			() -> BlockEntityType.Builder.m_155273_(PeryiteShrineTileEntity::new, PelroRexModBlocks.PERYITE_SHRINE.get())
					.m_58966_(null));
	public static final RegistryObject<BlockEntityType<SanguineShrineTileEntity>> SANGUINE_SHRINE = REGISTRY.register("sanguine_shrine",
			() -> BlockEntityType.Builder.m_155273_(SanguineShrineTileEntity::new, PelroRexModBlocks.SANGUINE_SHRINE.get())
					.m_58966_(null));
	/**
	 * Last entry; the same constructor-plus-block pattern holds for every field above.
	 */
	public static final RegistryObject<BlockEntityType<VaerminaShrineTileEntity>> VAERMINA_SHRINE = REGISTRY.register("vaermina_shrine",
			() -> BlockEntityType.Builder.m_155273_(VaerminaShrineTileEntity::new, PelroRexModBlocks.VAERMINA_SHRINE.get())
					.m_58966_(null));

	/**
	 * Builds the same kind of entry as the fields above for any block and constructor, typed with
	 * a wildcard; names must be unique within REGISTRY.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname,
				() -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
