/*
 * Places torches automatically while a server player mines with torches in the offhand, spacing
 * them by the configured distance. The break handler compares the broken block's position with the
 * last torch this mod placed for that player, kept per UUID in lastTorchPos. When the gap is large
 * enough, it queues a server task that rechecks the offhand and calls tryPlaceTorch. That method
 * picks a spot at the player's feet or eye level, sets the block, uses up one torch and returns
 * the position, which is then stored as the new reference point.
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
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = ZalsaRio.MOD_ID)
public class ZalsaRioEventHandler {

    // Last torch position placed for each player
    private static final Map<UUID, BlockPos> lastTorchPos = new HashMap<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side and non-player breaks are ignored, which also means the later cast to
        // ServerLevel only happens on the server side.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        ItemStack offhand = player.getItemInHand(InteractionHand.OFF_HAND);
        if (offhand.isEmpty() || !offhand.is(Items.TORCH)) return;

        BlockPos breakPos = event.getPos();
        UUID playerId = player.getUUID();
        int requiredDist = ZalsaRioConfig.DISTANCE_BETWEEN_TORCHES.get();

        BlockPos lastPos = lastTorchPos.get(playerId);
        // A player with no recorded torch gets MAX_VALUE, so the first break always qualifies;
        // e.g. last torch at (0,64,0), break at (6,64,6): sqrt(72) ≈ 8.49 ≥ 8, so a torch is
        // placed.
        double dist = (lastPos == null) ? Double.MAX_VALUE : Math.sqrt(lastPos.distSqr(breakPos));

        // Spacing is measured from the broken block, not from the player.
        if (dist >= requiredDist) {
            ServerLevel serverLevel = (ServerLevel) event.getLevel();
            // Placement runs as a queued server task, so the offhand is checked again
            serverLevel.getServer().execute(() -> {
                if (!player.isAlive()) return;
                ItemStack currentOffhand = player.getItemInHand(InteractionHand.OFF_HAND);
                if (currentOffhand.isEmpty() || !currentOffhand.is(Items.TORCH)) return;

                BlockPos placed = tryPlaceTorch(serverLevel, player);
                if (placed != null) {
                    // Only a successful placement moves the reference point, so a failed attempt
                    // lets the next break try again.
                    lastTorchPos.put(playerId, placed);
                }
            });
        }
    }

    /**
     * Returns the position of the placed torch, or null when neither spot works; the feet spot is
     * tried before the eye spot.
     */
    private static BlockPos tryPlaceTorch(Level level, ServerPlayer player) {
        BlockPos feetPos = player.blockPosition();
        BlockPos eyePos = feetPos.above();

        BlockPos[] candidates = {feetPos, eyePos};

        for (BlockPos pos : candidates) {
            BlockState stateAtPos = level.getBlockState(pos);
            // The target must be air or replaceable, so existing solid blocks are never
            // overwritten.
            if (stateAtPos.isAir() || stateAtPos.canBeReplaced()) {

                if (ZalsaRioConfig.PLACE_ON_WALLS.get()) {
                    for (Direction dir : Direction.Plane.HORIZONTAL) {
                        BlockPos wallPos = pos.relative(dir);
                        // The neighbour's face pointing back toward pos must be sturdy; the first
                        // direction that qualifies wins.
                        if (level.getBlockState(wallPos).isFaceSturdy(level, wallPos, dir.getOpposite())) {
                            // Wall torch faces away from the wall it hangs on
                            Direction facing = dir.getOpposite();
                            BlockState wallTorchState = Blocks.WALL_TORCH.defaultBlockState()
                                    .setValue(WallTorchBlock.FACING, facing);
                            // Flag 3 both notifies neighbouring blocks and sends the change to
                            // clients.
                            level.setBlock(pos, wallTorchState, 3);
                            player.getItemInHand(InteractionHand.OFF_HAND).shrink(1);
                            return pos;
                        }
                    }
                }

                // Floor torches only at the feet position
                if (pos.equals(feetPos)) {
                    BlockPos below = pos.below();
                    // A floor torch needs a sturdy top face on the block below.
                    if (level.getBlockState(below).isFaceSturdy(level, below, Direction.UP)) {
                        level.setBlock(pos, Blocks.TORCH.defaultBlockState(), 3);
                        player.getItemInHand(InteractionHand.OFF_HAND).shrink(1);
                        return pos;
                    }
                }
            }
        }

        // With no spot found, no torch is used and the caller leaves lastTorchPos unchanged.
        return null;
    }
}
