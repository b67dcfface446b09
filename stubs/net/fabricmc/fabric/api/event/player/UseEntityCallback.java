// Stand-in for Fabric API's UseEntityCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface UseEntityCallback {
    /** Its invoker returns the first result that isn't PASS, else PASS. */
    Event<UseEntityCallback> EVENT = new Event<>(listeners -> (player, world, hand, entity, hit) -> listeners.stream()
            .map(l -> l.interact(player, world, hand, entity, hit)).filter(result -> result != class_1269.field_5811)
            .findFirst().orElse(class_1269.field_5811));

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, Object hitResult);
}
