package net.minecraftforge.fml;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): mod loader (mods.toml, @Mod, events).

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    private static final String TOML = "META-INF/mods.toml";
    private final List<IEventBus> buses = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
    public final BlockColors blockColors = new BlockColors();
    public final ItemColors itemColors = new ItemColors();
    private boolean loaded;

    public static ModLoader get() { return INSTANCE; }
    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes() { return attributes; }
    public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key) { return tabs.getOrDefault(key, List.of()); }

    /**
     * Runs every stage in order on the calling thread, at most once per process, whereas Forge
     * dispatches setup stages through its own lifecycle and worker threads.
     */
    public synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            ClassLoader cl = ModLoader.class.getClassLoader();
            for (URL url : Collections.list(cl.getResources(TOML))) loadRoot(cl, url);
        } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException("Mod loading failed", e); }
        for (IForgeRegistry<?> r : ForgeRegistries.all()) fire(new RegisterEvent(r));
        loadConfigs();
        fire(new RegisterCapabilitiesEvent());
        fire(new EntityAttributeCreationEvent(attributes));
        fire(new FMLCommonSetupEvent());
        // Client-only events fire here unconditionally, whereas Forge fires them only on the
        // physical client.
        fire(new RegisterColorHandlersEvent.Block(blockColors));
        fire(new RegisterColorHandlersEvent.Item(itemColors, blockColors));
        fire(new EntityRenderersEvent.RegisterLayerDefinitions());
        fire(new EntityRenderersEvent.RegisterRenderers());
        fire(new FMLClientSetupEvent());
        IForgeRegistry<CreativeModeTab> reg = ForgeRegistries.byKey(Registries.f_279569_);
        Set<ResourceKey<CreativeModeTab>> keys = new LinkedHashSet<>(List.of(CreativeModeTabs.f_256968_, CreativeModeTabs.f_256797_));
        for (ResourceLocation id : reg.getKeys()) keys.add(ResourceKey.create(Registries.f_279569_, id));
        for (ResourceKey<CreativeModeTab> key : keys) {
            CreativeModeTab tab = reg.getValue(key.location());
            List<ItemStack> list = new ArrayList<>(tab == null ? List.of() : tab.displayItems());
            fire(new BuildCreativeModeTabContentsEvent(key, list));
            tabs.put(key, list);
        }
    }

    // Host: (re)reads every registered config from FMLPaths.CONFIGDIR, as Forge does when a config file changes.
    public void loadConfigs() { for (ModConfig c : ModLoadingContext.get().configs) c.getSpec().load(FMLPaths.CONFIGDIR.configDir.resolve(c.getFileName())); }

    private void fire(Event e) { for (IEventBus b : buses) b.post(e); }

    @SuppressWarnings("unchecked")
    private void loadRoot(ClassLoader cl, URL url) throws IOException, ReflectiveOperationException {
        Config toml;
        try (Reader r = new InputStreamReader(url.openStream(), "UTF-8")) { toml = new TomlParser().parse(r); }
        String u = url.toString();
        URI root = URI.create(u.substring(0, u.length() - TOML.length()));
        if ("jar".equals(root.getScheme()))
            try { FileSystems.newFileSystem(root, Map.of()); } catch (FileSystemAlreadyExistsException e) { /* open already */ }
        Path base = Path.of(root);
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> s = Files.walk(base)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                String rel = base.relativize(p).toString().replace('\\', '/');
                // Classes are chosen by searching their bytes for the Mod annotation's internal
                // name, whereas Forge reads annotations from its mod file scan data.
                if (rel.endsWith(".class") && new String(Files.readAllBytes(p), "ISO-8859-1").contains("net/minecraftforge/fml/common/Mod"))
                    try { found.add(Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, cl)); } catch (LinkageError e) { /* not loadable */ }
            }
        }
        for (Config m : (List<Config>) toml.get("mods")) {
            String modId = m.get("modId");
            IEventBus bus = new IEventBus.Impl();
            buses.add(bus);
            new FMLJavaModLoadingContext(bus);
            ModLoadingContext.get().modId = modId;
            for (Class<?> c : found) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) c.getDeclaredConstructor().newInstance();
            }
            for (Class<?> c : found) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && Arrays.asList(s.value()).contains(FMLEnvironment.dist) && (s.modid().isEmpty() ? modId : s.modid()).equals(modId))
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
    }
}
