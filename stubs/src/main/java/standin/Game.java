// Stand-in host: what Loader.boot hands back, the running server, its one player and the mod bus.
package standin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.IEventBus;

public record Game(MinecraftServer server, ServerPlayer player, IEventBus modBus, int renderers) {
}
