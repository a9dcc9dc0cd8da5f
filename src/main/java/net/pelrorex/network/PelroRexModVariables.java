/*
 * Holds the mod's saved state at three scopes and mirrors it to clients. PlayerVariables is a
 * capability attached to every player, MapVariables is one SavedData kept with the overworld, and
 * WorldVariables is a SavedData per level. Server code gets a set with get() or the capability and
 * changes its fields, then calls syncData, which calls m_77762_ and sends the set, or
 * syncPlayerVariables, which only sends. Without that call, clients keep stale copies. The two
 * message types carry a set's NBT form to clients, who keep it in the static clientSide fields or
 * in their own player's capability.
 */
package net.pelrorex.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.pelrorex.PelroRexMod;
import net.pelrorex.configuration.PelroRexConfigConfiguration;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PelroRexModVariables {
	/**
	 * Resolved by type token. It is the key matched in attachCapabilities' getCapability and used
	 * by every capability lookup below.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message type hands over its writer, its reading constructor and its handler. Both
		// are added at common setup, before any sync can be sent.
		PelroRexMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		PelroRexMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		// Registers the type so PLAYER_VARIABLES_CAPABILITY resolves to a live capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncAll(event.getEntity());
		}

		/**
		 * Sends the player its own variables and the map and world variables of the level it is in.
		 */
		private static void syncAll(Player player) {
			// Only a ServerPlayer is acted on, so the same events seen on the client send nothing.
			if (player instanceof ServerPlayer serverPlayer) {
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(player));
				// Type 0 marks MapVariables and 1 marks WorldVariables, matching the decoding
				// constructor of SavedDataSyncMessage; both sets go only to this player.
				PelroRexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
				PelroRexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Copies through a fresh CompoundTag, so the new player gets the values, not a shared
			// object. If either player lacks the capability, nothing is copied and the new player
			// keeps its defaults.
			event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(original -> event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT())));
		}

		/**
		 * Every player gets one PlayerVariables instance, saved with the player; other entities get none.
		 */
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player) {
				// Created once per player entity and shared by the holder and the serializer, so
				// capability reads and saved NBT see the same object.
				PlayerVariables instance = new PlayerVariables();
				LazyOptional<PlayerVariables> holder = LazyOptional.of(() -> instance);
				// This key names the saved NBT under the player, so changing it leaves data in
				// existing saves unmatched.
				event.addCapability(new ResourceLocation("more_divines", "player_variables"), new ICapabilitySerializable<CompoundTag>() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						// The side argument is ignored; any other capability gets an empty
						// optional.
						return cap == PLAYER_VARIABLES_CAPABILITY ? holder.cast() : LazyOptional.empty();
					}

					@Override
					public CompoundTag serializeNBT() {
						return instance.writeNBT();
					}

					@Override
					public void deserializeNBT(CompoundTag nbt) {
						instance.readNBT(nbt);
					}
				});
			}
		}
	}

	/**
	 * One set for the whole server, kept with the overworld. The four switches below are read from
	 * the config each time, so they are never saved.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key of the saved file; get() looks the data up under it.
		 */
		public static final String DATA_NAME = "more_divines_mapvars";
		/**
		 * The copy get() returns without a server level; on the client, SavedDataSyncMessage
		 * replaces it wholesale.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * These four are overwritten from the config on every get(). They appear in neither read
		 * nor m_7176_, so neither the file nor a sync message carries them.
		 */
		public boolean QuestEnabled = true;
		public boolean StructuresEnabled = true;
		public boolean UndergroundStructuresEnabled = true;
		public boolean MerideaBeaconEnabled = true;
		public boolean OrcSpawn = false;
		public boolean OrcSpawned = false;
		// True in a new world: the village detector spawns the first reveler only while it is set.
		public boolean SanguineSpawn = true;
		public boolean SanguineSpawned = false;
		public boolean BarabasSpawn = false;
		public boolean BarabasSpawned = false;
		public boolean MolagBalSpawned = false;

		public static MapVariables load(CompoundTag tag) {
			// A new instance starts from the field defaults, then read overwrites each saved flag.
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Keys must match those in m_7176_. A flag absent from the tag takes whatever
			// m_128471_ gives for a missing key, not its field default, which matters for
			// SanguineSpawn.
			OrcSpawn = nbt.m_128471_("OrcSpawn");
			OrcSpawned = nbt.m_128471_("OrcSpawned");
			SanguineSpawn = nbt.m_128471_("SanguineSpawn");
			SanguineSpawned = nbt.m_128471_("SanguineSpawned");
			BarabasSpawn = nbt.m_128471_("BarabasSpawn");
			BarabasSpawned = nbt.m_128471_("BarabasSpawned");
			MolagBalSpawned = nbt.m_128471_("MolagBalSpawned");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes the seven saved flags. A new field must be added here and in read, or it is
			// lost on reload and never reaches clients.
			nbt.m_128379_("OrcSpawn", OrcSpawn);
			nbt.m_128379_("OrcSpawned", OrcSpawned);
			nbt.m_128379_("SanguineSpawn", SanguineSpawn);
			nbt.m_128379_("SanguineSpawned", SanguineSpawned);
			nbt.m_128379_("BarabasSpawn", BarabasSpawn);
			nbt.m_128379_("BarabasSpawned", BarabasSpawned);
			nbt.m_128379_("MolagBalSpawned", MolagBalSpawned);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs on either side. The broadcast to every player follows only when the
			// accessor is a Level whose m_5776_() is false, so a non-Level accessor sends nothing.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				PelroRexMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		public static MapVariables get(LevelAccessor world) {
			MapVariables data = clientSide;
			// Any server level passed in resolves to the same storage via
			// m_129880_(Level.f_46428_), so all dimensions share one set. Anything that isn't a
			// ServerLevelAccessor gets clientSide.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				data = serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Applied on both paths and on every call, so each side's copy reflects the config as
			// read on that side.
			data.QuestEnabled = PelroRexConfigConfiguration.QUESTENABLED.get();
			data.StructuresEnabled = PelroRexConfigConfiguration.STRUCTURESENABLED.get();
			data.UndergroundStructuresEnabled = PelroRexConfigConfiguration.UNDERGROUNDSTRUCTURESENABLED.get();
			data.MerideaBeaconEnabled = PelroRexConfigConfiguration.MERIDEABEACONENABLED.get();
			return data;
		}
	}

	/**
	 * One set per level (the saved return position).
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key of this set in each level's own storage, so every level keeps a separate copy.
		 */
		public static final String DATA_NAME = "more_divines_worldvars";
		/**
		 * Holds the last set synced for the level the client is in.
		 */
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Zero until something stores a position.
		 */
		public double PlayerLocationX = 0;
		public double PlayerLocationY = 0;
		public double PlayerLocationZ = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Keys must match those in m_7176_, or the position resets on reload.
			PlayerLocationX = nbt.m_128459_("PlayerLocationX");
			PlayerLocationY = nbt.m_128459_("PlayerLocationY");
			PlayerLocationZ = nbt.m_128459_("PlayerLocationZ");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("PlayerLocationX", PlayerLocationX);
			nbt.m_128347_("PlayerLocationY", PlayerLocationY);
			nbt.m_128347_("PlayerLocationZ", PlayerLocationZ);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Sent only to players in this level's dimension, because the set belongs to one
			// level.
			if (world instanceof Level level && !level.m_5776_())
				PelroRexMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		public static WorldVariables get(LevelAccessor world) {
			// Only a ServerLevel reaches saved data; every other accessor, a ServerLevelAccessor
			// or not, gets clientSide, unlike MapVariables.get.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries either saved-data set as a type int followed by its NBT. 0 means MapVariables, and
	 * any other value means WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private final SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// Decoding builds a new instance, so on the client it replaces the old copy entirely.
			// MapVariables' four config switches come back at their field defaults until the next
			// get() sets them.
			this.data = type == 0 ? MapVariables.load(nbt) : WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// Only what m_7176_ writes is sent, so fields outside it never reach the client.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Ignored unless travelling to the client. The cast matches the class chosen for
				// the same type when decoding.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	public static class PlayerVariables {
		/**
		 * Quest stages and kill counts are doubles and every flag starts false; all of them are
		 * saved and synced through writeNBT and readNBT.
		 */
		public double AzuraQuestStage = 0;
		public double BoethiahQuestStage = 0;
		public double HircineQuestStage = 0;
		public double HircineKills = 0;
		public double MalacathQuestStage = 0;
		public double MephalaQuestStage = 0;
		public double NamiraQuestStage = 0;
		public double NamiraKills = 0;
		public double NocturnalQuestStage = 0;
		public double NocturnalKills = 0;
		public double PeryiteQuestStage = 0;
		public double SanguineQuestStage = 0;
		public double VaerminaQuestStage = 0;
		public boolean AxeGenerated = false;
		public boolean AzuraStarGenerated = false;
		public boolean BeaconGenerated = false;
		public boolean BeenInDeadlands = false;
		public boolean KilledBarabas = false;
		public boolean MadItemsCollected = false;
		public boolean PlayerDeathColdharbour = false;
		public boolean PortalScreen = false;
		public boolean RestoredBeacon = false;
		public boolean SearchAxe = false;
		public boolean SearchAzuraStar = false;
		public boolean WentDimension = false;

		/**
		 * Sends this set to the client copy of the same player.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Does nothing for a non-server player. Nothing is marked for saving here, since the
			// capability is saved with the player through its serializer.
			if (entity instanceof ServerPlayer serverPlayer)
				PelroRexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			// Keys here and in readNBT must match exactly. A field added to the class needs a line
			// in both, or it resets on reload, on clone and on every sync.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AzuraQuestStage", AzuraQuestStage);
			nbt.m_128347_("BoethiahQuestStage", BoethiahQuestStage);
			nbt.m_128347_("HircineQuestStage", HircineQuestStage);
			nbt.m_128347_("HircineKills", HircineKills);
			nbt.m_128347_("MalacathQuestStage", MalacathQuestStage);
			nbt.m_128347_("MephalaQuestStage", MephalaQuestStage);
			nbt.m_128347_("NamiraQuestStage", NamiraQuestStage);
			nbt.m_128347_("NamiraKills", NamiraKills);
			nbt.m_128347_("NocturnalQuestStage", NocturnalQuestStage);
			nbt.m_128347_("NocturnalKills", NocturnalKills);
			nbt.m_128347_("PeryiteQuestStage", PeryiteQuestStage);
			nbt.m_128347_("SanguineQuestStage", SanguineQuestStage);
			nbt.m_128347_("VaerminaQuestStage", VaerminaQuestStage);
			nbt.m_128379_("AxeGenerated", AxeGenerated);
			nbt.m_128379_("AzuraStarGenerated", AzuraStarGenerated);
			nbt.m_128379_("BeaconGenerated", BeaconGenerated);
			nbt.m_128379_("BeenInDeadlands", BeenInDeadlands);
			nbt.m_128379_("KilledBarabas", KilledBarabas);
			nbt.m_128379_("MadItemsCollected", MadItemsCollected);
			nbt.m_128379_("PlayerDeathColdharbour", PlayerDeathColdharbour);
			nbt.m_128379_("PortalScreen", PortalScreen);
			nbt.m_128379_("RestoredBeacon", RestoredBeacon);
			nbt.m_128379_("SearchAxe", SearchAxe);
			nbt.m_128379_("SearchAzuraStar", SearchAzuraStar);
			nbt.m_128379_("WentDimension", WentDimension);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Every field is overwritten, so a tag missing a key sets that field to what m_128459_
			// or m_128471_ returns for it rather than keeping its current value.
			AzuraQuestStage = nbt.m_128459_("AzuraQuestStage");
			BoethiahQuestStage = nbt.m_128459_("BoethiahQuestStage");
			HircineQuestStage = nbt.m_128459_("HircineQuestStage");
			HircineKills = nbt.m_128459_("HircineKills");
			MalacathQuestStage = nbt.m_128459_("MalacathQuestStage");
			MephalaQuestStage = nbt.m_128459_("MephalaQuestStage");
			NamiraQuestStage = nbt.m_128459_("NamiraQuestStage");
			NamiraKills = nbt.m_128459_("NamiraKills");
			NocturnalQuestStage = nbt.m_128459_("NocturnalQuestStage");
			NocturnalKills = nbt.m_128459_("NocturnalKills");
			PeryiteQuestStage = nbt.m_128459_("PeryiteQuestStage");
			SanguineQuestStage = nbt.m_128459_("SanguineQuestStage");
			VaerminaQuestStage = nbt.m_128459_("VaerminaQuestStage");
			AxeGenerated = nbt.m_128471_("AxeGenerated");
			AzuraStarGenerated = nbt.m_128471_("AzuraStarGenerated");
			BeaconGenerated = nbt.m_128471_("BeaconGenerated");
			BeenInDeadlands = nbt.m_128471_("BeenInDeadlands");
			KilledBarabas = nbt.m_128471_("KilledBarabas");
			MadItemsCollected = nbt.m_128471_("MadItemsCollected");
			PlayerDeathColdharbour = nbt.m_128471_("PlayerDeathColdharbour");
			PortalScreen = nbt.m_128471_("PortalScreen");
			RestoredBeacon = nbt.m_128471_("RestoredBeacon");
			SearchAxe = nbt.m_128471_("SearchAxe");
			SearchAzuraStar = nbt.m_128471_("SearchAzuraStar");
			WentDimension = nbt.m_128471_("WentDimension");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Builds a detached instance; the handler copies its values into the real capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set is sent every time, not just the changed fields.
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * Copies the received set into the client's own player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Skipped while Minecraft.m_91087_().f_91074_ is null, so a sync arriving before
				// the local player exists is dropped. Copying through NBT keeps the attached
				// instance and only changes its fields.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT && Minecraft.m_91087_().f_91074_ != null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
