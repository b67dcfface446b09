// Stand-in for Minecraft's GoalSelector; priorities are not weighed.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(final int priority, final class_1352 goal) { goals.add(goal); }

    public void method_6275() {
        for (final class_1352 goal : goals) {
            if (running.contains(goal) ? goal.method_6266() : goal.method_6264()) {
                running.add(goal);
                goal.method_6268();
            } else if (running.remove(goal)) {
                goal.method_6270();
            }
        }
    }
}
