// Stand-in for WorldEdit's ClipboardFormat.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.InputStream;

public class ClipboardFormat {

    public ClipboardReader getReader(InputStream input) {
        return new ClipboardReader(input);
    }

}
