// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1297 {
    public boolean spectator;
    private final class_1656 abilities = new class_1656();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1657(final class_1937 world) { super(class_1299.field_6097, world); }

    public class_1799 method_5998(final class_1268 hand) { return hands.getOrDefault(hand, new class_1799(class_1802.field_8162, 0)); }
    public void method_6122(final class_1268 hand, final class_1799 stack) { hands.put(hand, stack); }
    public class_1656 method_31549() { return abilities; }
    /**
     * Reads a settable field here; Minecraft derives spectator mode from the player's game mode.
     */
    public boolean method_7325() { return spectator; }
}
