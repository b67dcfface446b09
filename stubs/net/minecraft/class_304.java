// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    static final List<class_304> ALL = new ArrayList<>();
    final int code;
    int timesPressed;

    /**
     * Ignores name, type and category, which Minecraft keeps.
     */
    public class_304(final String translationKey, final class_3675.class_307 type, final int code, final String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
