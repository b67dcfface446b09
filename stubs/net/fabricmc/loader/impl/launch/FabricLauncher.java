// Stand-in for Fabric Loader's launch: fabric.mod.json, mixins (as a Java agent) and entrypoints.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class FabricLauncher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static boolean launched;

    private record Key(String name) implements IPropertyKey { }

    private static List<JsonObject> mods() throws IOException {
        final List<JsonObject> mods = new ArrayList<>();
        for (final URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
            }
        }
        return mods;
    }

    /** Boots Mixin with every mod's configs, then transforms game classes as they load. */
    public static void premain(final String args, final Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", FabricLauncher.class.getName());
        MixinBootstrap.init();
        for (final JsonObject mod : mods()) {
            // Each mod's fabric.mod.json must carry a mixins array of plain config names here;
            // Fabric treats mixins as optional and also accepts objects there.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        final Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        final IMixinTransformer transformer = ((FabricLauncher) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(final ClassLoader loader, final String name, final Class<?> redefined,
                    final ProtectionDomain domain, final byte[] bytes) {
                final String dotted = name.replace('/', '.');
                // Only classes under net/minecraft/ reach Mixin here, so mixins on other classes
                // are not applied; under Fabric, mixins can target other loaded classes too.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(dotted, dotted, bytes) : null;
            }
        });
    }

    /** Calls every mod's main entrypoints, then on a client its client entrypoints; once. */
    public static synchronized void launch(final EnvType env) throws Exception {
        final List<JsonObject> mods = mods();
        for (final String key : launched ? List.<String>of() : env == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            for (final JsonObject mod : mods) {
                // Each key read must be present with an array of class-name strings; Fabric allows
                // a mod to omit a key and accepts entries written as objects with an adapter and a
                // value.
                for (final JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    final Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        launched = true;
    }

    // The Mixin service.
    @Override public String getName() { return "Fabric stand-in"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(final String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public IPropertyKey resolveKey(final String name) { return new Key(name); }
    @Override public <T> T getProperty(final IPropertyKey key) { return getProperty(key, null); }
    @Override public void setProperty(final IPropertyKey key, final Object value) { PROPERTIES.put(key, value); }

    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(final IPropertyKey key, final T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(final IPropertyKey key, final String defaultValue) { return getProperty(key, defaultValue); }

    @Override public ClassNode getClassNode(final String name) throws IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(final String name, final boolean run) throws IOException { return getClassNode(name, run, 0); }

    @Override
    public ClassNode getClassNode(final String name, final boolean run, final int flags) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            final ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }
}
