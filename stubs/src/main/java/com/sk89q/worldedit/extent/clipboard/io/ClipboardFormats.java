// Stand-in for WorldEdit's ClipboardFormats.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.File;

public class ClipboardFormats {

    public static ClipboardFormat findByFile(File file) {
        // Name only; WorldEdit's formats also read the file.
        return file.getName().matches(".*\\.schem(atic)?") ? new ClipboardFormat() : null;
    }

}
