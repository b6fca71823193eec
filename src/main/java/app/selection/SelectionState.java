/*
 * Serializes a record made of an optional label, two integer lists and an optional title through
 * Java's Externalizable hooks. writeExternal and readExternal must keep one field order: label
 * flag and text, first list count and values, second list count and values, then title flag and
 * text. A reader using any other order misreads every later field.
 */
package app.selection;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * Externalizable record: an optional label, two lists of ints and an optional title.
 */
public final class SelectionState implements Externalizable {
    public String label = "";
    /**
     * Holds Integer values only, because writeExternal casts each element to Integer and any other
     * element type throws ClassCastException while writing.
     */
    public final ArrayList ids = new ArrayList();
    public final ArrayList extraIds = new ArrayList();
    public String title = "";
    public boolean hasLabel;
    public boolean hasTitle;

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        if (input.readBoolean()) {
            this.label = input.readUTF();
            this.hasLabel = true;
        }
        // A zero or negative count adds nothing. Values are appended, so only a fresh instance
        // ends up with exactly the stream's contents.
        int count = input.readInt();
        for (int index = 0; index < count; ++index) {
            this.ids.add(input.readInt());
        }
        count = input.readInt();
        for (int index = 0; index < count; ++index) {
            this.extraIds.add(input.readInt());
        }
        if (input.readBoolean()) {
            this.title = input.readUTF();
            this.hasTitle = true;
        }
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        // Example: no label, ids [7, 9], no extra ids and title "x" are written as false, 2, 7, 9,
        // 0, true, "x".
        output.writeBoolean(this.hasLabel);
        if (this.hasLabel) {
            output.writeUTF(this.label);
        }
        ArrayList list = this.ids;
        int size = list.size();
        output.writeInt(size);
        int extraIndex = 0;
        int index = 0;
        while (index < size) {
            output.writeInt((Integer)list.get(index));
            ++index;
        }
        list = this.extraIds;
        size = list.size();
        output.writeInt(size);
        // extraIndex is still 0 here and serves as the index for the second list.
        while (extraIndex < size) {
            output.writeInt((Integer)list.get(extraIndex));
            ++extraIndex;
        }
        output.writeBoolean(this.hasTitle);
        if (this.hasTitle) {
            output.writeUTF(this.title);
        }
    }
}
