// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    public BlockPos pos;
    public ItemStack offhand;

    /**
     * Any hand gives offhand, null if unset, unlike Minecraft's never-null stack of that hand.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return offhand; }
    public UUID getUUID() { return uuid; }
    public boolean isAlive() { return true; }
    public BlockPos blockPosition() { return pos; }

    public ItemStack m_21120_(InteractionHand hand) { return getItemInHand(hand); }
    public UUID m_20148_() { return getUUID(); }
    public boolean m_6084_() { return isAlive(); }
    public BlockPos m_20183_() { return blockPosition(); }
}
