// Stand-in for WorldEdit's ClipboardHolder.
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;

public record ClipboardHolder(Clipboard clipboard) {

    public PasteBuilder createPaste(EditSession editSession) {
        // The target starts null here, so build() fails when run without to(); WorldEdit's starts
        // at zero.
        return new PasteBuilder(clipboard, editSession, null);
    }

    public record PasteBuilder(Clipboard clipboard, EditSession editSession, BlockVector3 to) {

        public PasteBuilder to(BlockVector3 to) {
            return new PasteBuilder(clipboard, editSession, to);
        }

        public Operation build() {
            return () -> clipboard.forEach((offset, type) -> editSession.setBlock(to.add(offset), type));
        }

    }

}
