/*
 * Swaps one cup item for a filled variant on right click when the fluid at the given position
 * suits the dimension. In Coldharbour, a fluid matching Blocks.f_49990_ gives the blood cup. In
 * hermaeusmoramod's apocrypha, the apocrypha_water fluid gives the apocrypha water cup, and that
 * case is checked only when the mod is loaded.
 */
package net.pelrorex.procedures;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;

public class CupofgoldRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The dimension key comes from the Level or a WorldGenLevel's underlying level, and
		// defaults to Level.f_46428_.
		if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : (world instanceof WorldGenLevel _wgl0 ? _wgl0.m_6018_().m_46472_() : Level.f_46428_))
				.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:coldharbour")))
				&& ((world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76188_()).m_60734_() == (Blocks.f_49990_))) {
			// At most one cup is removed before the new one is given. No count is checked first,
			// so the filled cup is given even if no cup was removed.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(new Predicate<ItemStack>() {
					public boolean test(ItemStack stack) {
						ItemStack _stktoremove = new ItemStack(PelroRexModItems.CUPOFGOLD.get());
						return _stktoremove.m_41720_() == stack.m_41720_();
					}
				}, 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PelroRexModItems.CUPOFGOLD_BLOOD.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer drops the stack in the world when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// The two checks are independent, but a world cannot match both dimension keys at once, so
		// at most one swap happens per call.
		if (ModList.get().isLoaded("hermaeusmoramod")) {
			if ((((world instanceof Level _lvl3 ? _lvl3.m_46472_() : (world instanceof WorldGenLevel _wgl3 ? _wgl3.m_6018_().m_46472_() : Level.f_46428_))
					.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("hermaeusmoramod:apocrypha")))
					&& ((world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76152_()) == BuiltInRegistries.f_257020_.m_7745_(new ResourceLocation("hermaeusmoramod", "apocrypha_water")))))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Predicate<ItemStack>() {
						public boolean test(ItemStack stack) {
							ItemStack _stktoremove = new ItemStack(PelroRexModItems.CUPOFGOLD.get());
							return _stktoremove.m_41720_() == stack.m_41720_();
						}
					}, 1, _player.f_36095_.m_39730_());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PelroRexModItems.CUPOFAPOCRYPHAWATER.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
