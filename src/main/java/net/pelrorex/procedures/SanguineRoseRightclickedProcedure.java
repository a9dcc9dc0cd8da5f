/*
 * When a player uses the Sanguine rose on the server, it puts the item on cooldown and spawns a
 * dremora at the given coordinates. The dremora is bound to that player through
 * configureSanguineSummon, then finalized as a summoned mob and added to the world.
 */
package net.pelrorex.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.entity.DremoraEntity;
import net.pelrorex.init.PelroRexModEntities;

public class SanguineRoseRightclickedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			if (world instanceof ServerLevel _level) {
				// 3000 ticks is 150 seconds at 20 ticks per second. The cooldown covers the whole
				// item type and is set before spawning, so it applies even when create returns
				// null.
				_player.getCooldowns().addCooldown(itemstack.getItem(), 3000);

				// Izveido Dremoru
				DremoraEntity dremora = PelroRexModEntities.DREMORA.get().create(_level);
				if (dremora == null)
					return;

				// The dremora gets a random yaw from 0 to 360 degrees and a level pitch.
				dremora.moveTo(x, y, z, _level.getRandom().nextFloat() * 360F, 0);
				// Konfigurē Dremoru kā Sanguine izsaukumu šim spēlētājam
				dremora.configureSanguineSummon(_player);

				// Pabeidz spawn konfigurāciju
				dremora.finalizeSpawn(_level, _level.getCurrentDifficultyAt(dremora.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);

				// Pievieno Dremoru pasaulei
				_level.addFreshEntity(dremora);

				// Atiestata kustību
				dremora.setDeltaMovement(0, 0, 0);
			}
		}
	}
}
