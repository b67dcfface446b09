// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(final class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 854, 480);
        }
    }

    /** A press of the key with this code, as the keyboard reports it. */
    public void pressKey(final int code) {
        class_304.ALL.stream().filter(binding -> binding.code == code).forEach(binding -> binding.timesPressed++);
    }

    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
