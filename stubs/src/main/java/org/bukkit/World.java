// Stand-in for Bukkit's World: block types by position.
package org.bukkit;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.HashMap;

public class World extends HashMap<BlockVector3, String> {

}
