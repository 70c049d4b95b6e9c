// Stand-in for WorldEdit's EditSession.
package com.sk89q.worldedit;

import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.math.BlockVector3;

import java.util.LinkedHashMap;

public class EditSession implements AutoCloseable {

    private final BukkitWorld world;
    private final LinkedHashMap<BlockVector3, String> before = new LinkedHashMap<>();

    public EditSession(BukkitWorld world) {
        this.world = world;
    }

    public BukkitWorld getWorld() {
        return world;
    }

    public void setBlock(BlockVector3 position, String type) {
        before.putIfAbsent(position, world.world().getOrDefault(position, "air"));
        world.world().put(position, type);
        System.out.println(position.x() + " " + position.y() + " " + position.z() + " " + type);
    }

    public void undo(EditSession undoSession) {
        before.forEach(undoSession::setBlock);
    }

    /**
     * Does nothing here; WorldEdit's EditSession flushes pending changes to the world on close.
     */
    public void close() {
    }

}
