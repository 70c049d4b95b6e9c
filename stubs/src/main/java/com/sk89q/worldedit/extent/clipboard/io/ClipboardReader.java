// Stand-in for WorldEdit's ClipboardReader: text, groups "x y z type".
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.math.BlockVector3;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Scanner;

public class ClipboardReader implements Closeable {

    private final Scanner input;

    public ClipboardReader(InputStream input) {
        this.input = new Scanner(input);
    }

    /**
     * Parses text, not WorldEdit's binary NBT; malformed text throws Scanner exceptions.
     */
    public Clipboard read() {
        Clipboard clipboard = new Clipboard();
        while (input.hasNext()) {
            clipboard.put(BlockVector3.at(input.nextInt(), input.nextInt(), input.nextInt()), input.next());
        }
        return clipboard;
    }

    public void close() {
        input.close();
    }

}
