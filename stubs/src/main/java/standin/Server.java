// Stand-in for a Forge or NeoForge server: loads the mod as the loader of its mods file does, and plays a tunnel.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;

public class Server {
    // NeoForge's bus logs to log4j's simple logger.
    static {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final boolean forge = Server.class.getResource("/META-INF/mods.toml") != null;
    private final Path configDir;
    private final String modId;
    public final ServerLevel level = new ServerLevel();

    public Server(Path gameDir) throws Exception {
        configDir = Files.createDirectories(gameDir.resolve("config"));
        ModLoadingContext.server = this;
        URL modsFile = Server.class.getResource(forge ? "/META-INF/mods.toml" : "/META-INF/neoforge.mods.toml");
        // Only the first listed mod is loaded; a loader takes every entry of the file.
        List<Config> mods = new TomlParser().parse(modsFile).get("mods");
        modId = mods.get(0).get("modId");
        Path root = Path.of(modsFile.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> scanned = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
                Mod forgeMod = scanned.getAnnotation(Mod.class);
                Mod.EventBusSubscriber forgeSubscriber = scanned.getAnnotation(Mod.EventBusSubscriber.class);
                net.neoforged.fml.common.Mod mod = scanned.getAnnotation(net.neoforged.fml.common.Mod.class);
                EventBusSubscriber subscriber = scanned.getAnnotation(EventBusSubscriber.class);
                if (forge && forgeMod != null && forgeMod.value().equals(modId)) scanned.getConstructor().newInstance();
                if (forge && forgeSubscriber != null && forgeSubscriber.modid().equals(modId)) MinecraftForge.EVENT_BUS.register(scanned);
                // Only a constructor taking exactly an IEventBus and a ModContainer is used;
                // NeoForge also accepts constructors taking fewer of these, in any order, or Dist.
                if (!forge && mod != null && mod.value().equals(modId))
                    scanned.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), new ModContainer(this));
                if (!forge && subscriber != null && subscriber.modid().equals(modId)) NeoForge.EVENT_BUS.register(scanned);
            }
        }
    }

    public void registerConfig(Enum<?> type, ForgeConfigSpec spec) {
        spec.load(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public void dig(Player player, BlockPos pos) throws Exception {
        if (forge) MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player));
        else NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.level.BlockEvent.BreakEvent(level, pos, player));
        // The block becomes air whatever the listeners did; a server leaves it when a cancellable
        // break event is canceled.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        level.getServer().runAllTasks();
    }

    // A tunnel through stone, two blocks high, southwards from its open mouth at z = 0.
    public ServerPlayer tunnel(int length, int torches) throws Exception {
        for (int z = 0; z <= length; z++)
            for (int x = -1; x <= 1; x++)
                for (int y = 0; y <= 3; y++)
                    if (z > 0 || x != 0 || y % 3 == 0) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer();
        player.pos = new BlockPos(0, 1, 0);
        player.offhand = new ItemStack(Items.TORCH, torches);
        for (int z = 1; z <= length; z++) {
            for (int y = 1; y <= 2; y++) {
                int left = player.offhand.getCount();
                BlockState atFeet = level.getBlockState(player.pos);
                dig(player, new BlockPos(0, y, z));
                BlockPos at = level.getBlockState(player.pos).equals(atFeet) ? player.pos.above() : player.pos;
                if (player.offhand.getCount() < left) System.out.println("torch at " + at + ": " + level.getBlockState(at) + ", " + player.offhand.getCount() + " left");
            }
            player.pos = new BlockPos(0, 1, z);
        }
        return player;
    }

    public static void main(String[] args) throws Exception {
        new Server(Path.of("")).tunnel(args.length > 0 ? Integer.parseInt(args[0]) : 40, args.length > 1 ? Integer.parseInt(args[1]) : 64);
    }
}
