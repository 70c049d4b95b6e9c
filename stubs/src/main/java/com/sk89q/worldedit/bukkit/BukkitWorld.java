// Stand-in for WorldEdit's BukkitWorld.
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

public record BukkitWorld(World world) {

}
