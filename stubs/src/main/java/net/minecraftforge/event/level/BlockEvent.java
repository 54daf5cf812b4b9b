// Stand-in for Forge's BlockEvent: NeoForge's, under Forge's name.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockEvent {
    public static class BreakEvent extends net.neoforged.neoforge.event.level.BlockEvent.BreakEvent {
        /**
         * Forge's constructor also takes the broken block's state.
         */
        public BreakEvent(Level level, BlockPos pos, Player player) { super(level, pos, player); }
    }
}
