// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item TORCH = new Item(), f_42000_ = TORCH;
}
