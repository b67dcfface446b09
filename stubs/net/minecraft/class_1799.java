// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(final class_1935 item, final int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    /**
     * Empty stacks match nothing here; Minecraft's match air.
     */
    public boolean method_31574(final class_1792 item) { return count > 0 && this.item == item; }
    public void method_7934(final int amount) { count -= amount; }
    public int method_7947() { return count; }
}
