// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    /**
     * Only the count decides; Minecraft also counts air stacks as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public boolean is(Item other) { return item == other; }
    public void shrink(int amount) { count -= amount; }
    public int getCount() { return count; }

    public boolean m_41619_() { return isEmpty(); }
    public boolean m_150930_(Item other) { return is(other); }
    public void m_41774_(int amount) { shrink(amount); }
}
