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
    /**
     * Sent only when hasLabel is true, so setting label without the flag is not serialized and
     * reads back as the empty default.
     */
    public String label = "";
    public final ArrayList ids = new ArrayList();
    public final ArrayList extraIds = new ArrayList();
    public String title = "";
    public boolean hasLabel;
    public boolean hasTitle;

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // The field order must match writeExternal exactly: label flag and text, ids count and
        // values, extraIds count and values, title flag and text.
        if (objectInput.readBoolean()) {
            this.label = objectInput.readUTF();
            this.hasLabel = true;
        }
        // Values are appended to whatever the lists already hold. A count of zero or below reads
        // no elements.
        int n10 = objectInput.readInt();
        for (int i10 = 0; i10 < n10; ++i10) {
            this.ids.add(objectInput.readInt());
        }
        n10 = objectInput.readInt();
        for (int i11 = 0; i11 < n10; ++i11) {
            this.extraIds.add(objectInput.readInt());
        }
        if (objectInput.readBoolean()) {
            this.title = objectInput.readUTF();
            this.hasTitle = true;
        }
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeBoolean(this.hasLabel);
        if (this.hasLabel) {
            objectOutput.writeUTF(this.label);
        }
        ArrayList arrayList = this.ids;
        int n10 = arrayList.size();
        objectOutput.writeInt(n10);
        int n11 = 0;
        int n12 = 0;
        while (n12 < n10) {
            // Every element must be a non-null Integer. Anything else fails with a cast or
            // unboxing exception part-way through the write.
            objectOutput.writeInt((Integer)arrayList.get(n12));
            ++n12;
        }
        arrayList = this.extraIds;
        n10 = arrayList.size();
        objectOutput.writeInt(n10);
        // n11 is still 0 here and serves as the index for the second list.
        while (n11 < n10) {
            objectOutput.writeInt((Integer)arrayList.get(n11));
            ++n11;
        }
        objectOutput.writeBoolean(this.hasTitle);
        if (this.hasTitle) {
            objectOutput.writeUTF(this.title);
        }
    }
}
