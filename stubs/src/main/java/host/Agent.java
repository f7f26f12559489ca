// Stand-in loader (host's part): Java agent that starts Mixin and passes every game/mod class through its transformer.
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.gson.JsonObject;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
    /** Errors thrown inside the transformer (the JVM would swallow them); tests assert this is empty. */
    public static final List<Throwable> ERRORS = Collections.synchronizedList(new ArrayList<>());

    public static void premain(String args, Instrumentation inst) {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        // The side is fixed to client here, whereas Fabric Loader sets it from the environment the
        // game runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : Loader.mods())
            if (mod.has("mixins"))
                mod.getAsJsonArray("mixins").forEach(e -> Mixins.addConfiguration(Loader.name(e, "config")));
        MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixin = MixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || name == null || redefined != null
                        || !(name.startsWith("net/minecraft/") || name.startsWith("org/obvetor/"))) return null;
                String dotted = name.replace('/', '.'); // Mixin wants binary names with dots
                try {
                    byte[] out = mixin.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    System.err.println("[host.Agent] mixin transform of " + name + " failed:");
                    t.printStackTrace();
                    ERRORS.add(t);
                    return null;
                } finally {
                    MixinService.LOADED.add(dotted);
                }
            }
        });
    }
}
