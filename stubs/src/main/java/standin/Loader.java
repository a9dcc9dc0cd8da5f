// Stand-in host: loads the mod as Forge would (class scan, subscribers, @Mod, registration and setup events), then starts a server with one player and a client copy.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.server.ServerLifecycleHooks;
import top.theillusivec4.curios.common.CuriosInventory;

public final class Loader {
	private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "top.theillusivec4.", "standin.", "org.", "java.",
			"javax.", "io.netty.", "com.google.");
	/** The registries in the order their RegisterEvent is posted. */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRATION_ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
			Registries.ENTITY_TYPE, Registries.MOB_EFFECT, Registries.SOUND_EVENT, Registries.PARTICLE_TYPE, Registries.MENU, Registries.FEATURE,
			Registries.CREATIVE_MODE_TAB);

	private static Game game;
	private static ServerPlayer clientPlayer;
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new LinkedHashMap<>();

	private Loader() {
	}

	/** Loads the mod and starts the game once; later calls return the same game. */
	public static synchronized Game boot() {
		if (game != null)
			return game;
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		// The curios host: slot types from inter-mod messages, curio ticks from entity ticks.
		modBus.addListener(EventPriority.NORMAL, false, InterModProcessEvent.class, event -> CuriosInventory.processMessages());
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, CuriosInventory::tick);

		List<Class<?>> classes = modClasses();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null)
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			ModList.get().add(mod.value());
			ModLoadingContext.get().setActiveNamespace(mod.value());
			try {
				c.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + c.getName(), e);
			}
		}
		loadConfigs(Paths.get(""));

		for (ResourceKey<? extends Registry<?>> key : REGISTRATION_ORDER)
			modBus.post(new RegisterEvent(key));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new InterModEnqueueEvent());
		modBus.post(new InterModProcessEvent());
		Set<ResourceKey<CreativeModeTab>> tabs = new LinkedHashSet<>();
		tabs.add(CreativeModeTabs.f_256731_);
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.m_6566_())
			tabs.add(ResourceKey.m_135785_(Registries.CREATIVE_MODE_TAB, id));
		for (ResourceKey<CreativeModeTab> tab : tabs) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			TAB_CONTENTS.put(tab, event.getEntries());
		}
		modBus.post(new FMLClientSetupEvent());
		int renderers = ClientBoot.run(modBus);

		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), Commands.CommandSelection.ALL, new CommandBuildContext()));
		ServerLevel overworld = server.m_129783_();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
		ServerPlayer player = new ServerPlayer(server, overworld, profile);
		player.permissionLevel = 4;
		player.m_6021_(0, 64, 0);
		ClientLevel clientLevel = new ClientLevel(overworld.m_46472_());
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, profile);
		localPlayer.m_6021_(0, 64, 0);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = localPlayer;
		clientPlayer = player;
		server.m_6846_().add(player);
		game = new Game(server, player, modBus, renderers);
		return game;
	}

	/** The server player of the one client (the sender of its packets), a new object after it respawns; null while it is not on the server. */
	public static ServerPlayer clientPlayerOnServer() {
		if (clientPlayer != null)
			for (ServerPlayer player : clientPlayer.f_8924_.m_6846_().m_11314_())
				if (player.m_20148_().equals(clientPlayer.m_20148_()))
					return player;
		return null;
	}

	/** For each registry, how many entries the mods (any namespace but minecraft) put in it. */
	public static Map<String, Integer> registryCounts() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (DefaultedRegistry<?> store : BuiltInRegistries.all().values()) {
			int n = 0;
			for (ResourceLocation id : store.m_6566_())
				if (!id.toString().startsWith("minecraft:"))
					n++;
			if (n > 0)
				counts.put(store.key().m_135782_().m_135815_(), n);
		}
		return counts;
	}

	/** Reads each config the mods registered from its file in the game folder's config/, as at the start and when Forge reloads an edited file. */
	public static void loadConfigs(Path gameDir) {
		for (ModConfig config : ModLoadingContext.get().getConfigs())
			config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
	}

	/** What BuildCreativeModeTabContentsEvent handlers added to each tab. */
	public static Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents() {
		return TAB_CONTENTS;
	}

	/** Loads every class under the class path directories and jars that is not a host class. */
	private static List<Class<?>> modClasses() {
		Set<String> names = new LinkedHashSet<>();
		for (Path root : classPathRoots())
			for (String path : files(root, ".class"))
				names.add(toClassName(path));
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			if (HOST_PACKAGES.stream().anyMatch(name::startsWith) || name.endsWith("module-info") || name.endsWith("package-info"))
				continue;
			try {
				Class<?> c = Class.forName(name, false, Loader.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					classes.add(c);
			} catch (ReflectiveOperationException | LinkageError e) {
				// A class that cannot load cannot be a subscriber.
			}
		}
		return classes;
	}

	private static Set<Path> classPathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			roots.add(Path.of(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (URISyntaxException | RuntimeException e) {
			// Fall back to the class path alone.
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (entry.isEmpty())
				continue;
			Path path = Path.of(entry).toAbsolutePath();
			roots.add(path);
			if (Files.isRegularFile(path) && entry.endsWith(".jar"))
				roots.addAll(manifestClassPath(path));
		}
		return roots;
	}

	/** A launcher jar may hold the real class path in its manifest. */
	private static List<Path> manifestClassPath(Path jar) {
		List<Path> paths = new ArrayList<>();
		try (JarFile file = new JarFile(jar.toFile())) {
			Manifest manifest = file.getManifest();
			String cp = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
			if (cp != null)
				for (String url : cp.trim().split("\\s+"))
					paths.add(url.startsWith("file:") ? Path.of(URI.create(url)) : jar.resolveSibling(url));
		} catch (IOException | RuntimeException e) {
			// Not a readable jar: nothing to add.
		}
		return paths;
	}

	/** Plumbing: the files on the class path under a folder, as paths from their root ("data/ns/advancements/id.json"). */
	public static Set<String> resources(String folder, String suffix) {
		Set<String> found = new LinkedHashSet<>();
		for (Path root : classPathRoots())
			for (String path : files(root, suffix))
				if (path.startsWith(folder))
					found.add(path);
		return found;
	}

	private static List<String> files(Path root, String suffix) {
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(suffix))
						.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot scan " + root, e);
			}
		} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
			try (JarFile jar = new JarFile(root.toFile())) {
				jar.stream().filter(e -> e.getName().endsWith(suffix)).forEach(e -> names.add(e.getName()));
			} catch (IOException e) {
				// Not a readable jar: nothing to scan.
			}
		}
		return names;
	}

	private static String toClassName(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
