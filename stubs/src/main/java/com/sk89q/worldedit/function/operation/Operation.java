// Stand-in for WorldEdit's Operation.
package com.sk89q.worldedit.function.operation;

public interface Operation extends Runnable {

}
