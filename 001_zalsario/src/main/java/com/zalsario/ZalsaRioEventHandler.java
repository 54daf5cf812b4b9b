/*
 * Places a torch automatically when a server player breaks a block while the off-hand stack passes
 * the empty and Items.f_42000_ checks. A break is ignored while it lies closer than the configured
 * distance to the position last recorded for that player. Otherwise a task is queued on the server
 * that rechecks the player and off-hand and calls tryPlaceTorch. lastTorchPos is the shared state:
 * it is read to throttle and written only after a placement succeeds.
 */
package com.zalsario;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// This class is used by Minecraft Forge to automatically place torches
// when a player breaks a block while holding a torch in the off-hand.
@Mod.EventBusSubscriber(modid = ZalsaRio.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZalsaRioEventHandler {

    /**
     * Holds one entry per player UUID; entries are only overwritten here, never removed.
     */
    private static final Map<UUID, BlockPos> lastTorchPos = new HashMap<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Other breakers are ignored, and the pattern binds player for use in the deferred task.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        ItemStack offhand = player.m_21120_(InteractionHand.OFF_HAND);
        if (offhand.m_41619_() || !offhand.m_150930_(Items.f_42000_)) return;

        BlockPos breakPos = event.getPos();
        UUID playerId = player.m_20148_();

        int requiredDist = ZalsaRioConfig.DISTANCE_BETWEEN_TORCHES.get();
        BlockPos lastPos = lastTorchPos.get(playerId);
        // With no entry, dist is Double.MAX_VALUE, so a player's first break always passes; with
        // requiredDist 8, a dist of 7.9 returns and exactly 8 proceeds.
        double dist = (lastPos == null) ? Double.MAX_VALUE : Math.sqrt(lastPos.m_123331_(breakPos));
        if (dist < requiredDist) return;

        ServerLevel serverLevel = (ServerLevel) event.getLevel();
        // Defer torch placement to a later server task.
        serverLevel.m_7654_().execute(() -> {
            // The checks are repeated because the player or off-hand may change before the task
            // runs.
            if (!player.m_6084_()) return;
            ItemStack stack = player.m_21120_(InteractionHand.OFF_HAND);
            if (stack.m_41619_() || !stack.m_150930_(Items.f_42000_)) return;
            BlockPos placed = tryPlaceTorch(serverLevel, player);
            if (placed != null) {
                // Failed attempts leave the old position, so the next qualifying break tries
                // again.
                lastTorchPos.put(playerId, placed);
            }
        });
    }

    private static BlockPos tryPlaceTorch(Level level, ServerPlayer player) {
        BlockPos feetPos = player.m_20183_();
        BlockPos eyePos = feetPos.m_7494_();
        // feetPos is tried before eyePos, and the first success ends the search.
        BlockPos[] candidates = new BlockPos[]{ feetPos, eyePos };

        for (BlockPos pos : candidates) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || state.m_247087_()) {
                if (ZalsaRioConfig.PLACE_ON_WALLS.get()) {
                    // The first horizontal neighbour passing m_60783_ wins, and the torch faces
                    // the opposite direction.
                    for (Direction dir : Direction.Plane.HORIZONTAL) {
                        BlockPos wallPos = pos.m_121945_(dir);
                        if (level.m_8055_(wallPos)
                                 .m_60783_(level, wallPos, dir.m_122424_())) {
                            Direction facing = dir.m_122424_();
                            BlockState wallTorchState = Blocks.f_50082_.m_49966_()
                                .m_61124_(WallTorchBlock.f_58119_, facing);
                            level.m_7731_(pos, wallTorchState, 3);
                            player.m_21120_(InteractionHand.OFF_HAND).m_41774_(1);
                            return pos;
                        }
                    }
                }
                // The floor fallback applies only to feetPos, so eyePos can take only a wall
                // torch.
                if (pos.equals(feetPos)) {
                    BlockPos below = pos.m_7495_();
                    if (level.m_8055_(below).m_60783_(level, below, Direction.UP)) {
                        level.m_7731_(pos, Blocks.f_50081_.m_49966_(), 3);
                        player.m_21120_(InteractionHand.OFF_HAND).m_41774_(1);
                        return pos;
                    }
                }
            }
        }
        // A null result means nothing was placed and no item was used.
        return null;
    }
}
