// Stand-in for Minecraft's GoalSelector: ticks each goal on every tick it can start; priorities are not weighed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_6277(final int priority, final class_1352 goal) { goals.add(goal); }
    public void method_6275() { goals.stream().filter(class_1352::method_6264).forEach(class_1352::method_6268); }
}
