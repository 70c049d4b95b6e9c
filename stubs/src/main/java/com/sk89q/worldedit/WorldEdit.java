// Stand-in for WorldEdit.
package com.sk89q.worldedit;

import com.sk89q.worldedit.bukkit.BukkitWorld;

public class WorldEdit {

    public static WorldEdit getInstance() {
        return new WorldEdit();
    }

    public WorldEdit getEditSessionFactory() {
        return this;
    }

    /**
     * maxBlocks is ignored; WorldEdit limits changes by it.
     */
    public EditSession getEditSession(BukkitWorld world, int maxBlocks) {
        return new EditSession(world);
    }

}
