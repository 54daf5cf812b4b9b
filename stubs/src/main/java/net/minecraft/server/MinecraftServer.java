// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /**
     * Always queues the task, unlike Minecraft, which runs it at once on the server thread.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public void runAllTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
}
