// Stand-in for WorldEdit's Clipboard: block types by offset.
package com.sk89q.worldedit.extent.clipboard;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.LinkedHashMap;

public class Clipboard extends LinkedHashMap<BlockVector3, String> {

}
