/*
 * Holds one Object and one int whose meaning depends on which constructor built the instance. The
 * modes are a growable long list, a cursor over a list, a lazily loaded codec list, a stored
 * bottom-sheet state, a variable-length integer reader, a pattern map and a plain status/value
 * pair. Each method casts value to the type its own mode needs, so calling it on an instance built
 * for another mode fails with a cast or null-pointer exception. TypefaceLoader reads a fetched
 * font result through count as a status and value as a FontFileInfo array. A static method checks
 * two tables of a SQLite database against expected definitions.
 */
package app.fonts;

import allocation.ArrayAllocator;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import buffers.ByteArrayHolder;

import codecs.CodecFilter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import config.DefaultOptions;
import config.ExtractorConfig;

import androidx.sqlite.db.SupportSQLiteDatabase;

import extractor.ExtractorInput;

import items.ItemHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import net.calmetra.calmetra.datatbase.AppDatabase_Impl;

import schema.ColumnInfo;
import schema.TableInfo;

import sizing.SizeCalculator;

import state.ViewCommand;

import strings.StringFormatter;

import androidx.room.RoomOpenHelper.ValidationResult;

public final class MultiStateHolder implements CodecFilter, ViewCommand {
    public Object value;
    public int count;

    /**
     * Stores both fields as given; this is the form in which TypefaceLoader reads a fetch status
     * from count and a FontFileInfo array from value.
     */
    public MultiStateHolder(int count, Object value) {
        this.count = count;
        this.value = value;
    }

    /**
     * Kind 8 keeps size in count and wraps an ArrayAllocator; any other kind makes a long array of
     * capacity size for addLong, with count left at 0 so the list starts empty.
     */
    public MultiStateHolder(int size, int kind) {
        if (kind != 8) {
            this.value = new long[size];
            return;
        }
        this.count = size;
        this.value = new ArrayAllocator(this, SizeCalculator.computeSize(size, 4, 3, 1));
    }

    /**
     * Kind 5 gives an empty 32-slot long list, kind 7 the shared DefaultOptions used by
     * createConfig, and every other kind an 8-byte buffer for readVarInt, which fits one marker
     * byte plus up to seven following bytes.
     */
    public MultiStateHolder(int kind) {
        if (kind == 5) {
            this.value = new long[32];
        } else if (kind == 7) {
            this.value = DefaultOptions.DEFAULT;
        } else {
            this.value = new ByteArrayHolder(8);
        }
    }

    public MultiStateHolder(AppDatabase_Impl impl) {
        this.value = impl;
        this.count = 15;
    }

    public MultiStateHolder(ArrayList list) {
        this.value = list;
    }

    /**
     * Leaves value null so the codec methods load it lazily; count becomes the MediaCodecList
     * kind, 1 (ALL_CODECS) if either flag is set and 0 (REGULAR_CODECS) only when both are false.
     */
    public MultiStateHolder(boolean first, boolean second) {
        this.count = !first && !second ? 0 : 1;
    }

    /**
     * count holds the BottomSheetBehavior state that perform applies later.
     */
    public MultiStateHolder(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.value = bottomSheetBehavior;
        this.count = state;
    }

    /**
     * Checks the airtime_requests table, then cached_items, against hard-coded definitions with no
     * foreign keys or indices, and returns at the first mismatch with a message listing the
     * expected and found TableInfo. Only when both match does it return a valid result with a null
     * message.
     */
    public static ValidationResult validateSchema(SupportSQLiteDatabase supportDatabase) {
        HashMap columns = new HashMap(19);
        columns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        columns.put("to_carrier", new ColumnInfo(0, 1, "to_carrier", "TEXT", null, true));
        columns.put("payer_carrier", new ColumnInfo(0, 1, "payer_carrier", "TEXT", null, true));
        columns.put("payment_method", new ColumnInfo(0, 1, "payment_method", "TEXT", null, true));
        columns.put("payment_link", new ColumnInfo(0, 1, "payment_link", "TEXT", null, false));
        columns.put("promotion_id", new ColumnInfo(0, 1, "promotion_id", "TEXT", null, false));
        columns.put("isCc_enabled", new ColumnInfo(0, 1, "isCc_enabled", "INTEGER", null, true));
        columns.put("last_state", new ColumnInfo(0, 1, "last_state", "TEXT", null, true));
        columns.put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));
        columns.put("updated_at", new ColumnInfo(0, 1, "updated_at", "TEXT", null, true));
        columns.put("om_version", new ColumnInfo(0, 1, "om_version", "INTEGER", null, true));
        columns.put("schedule_at", new ColumnInfo(0, 1, "schedule_at", "TEXT", null, true));
        columns.put("to", new ColumnInfo(0, 1, "to", "TEXT", null, true));
        columns.put("payer", new ColumnInfo(0, 1, "payer", "TEXT", null, true));
        columns.put("amount", new ColumnInfo(0, 1, "amount", "INTEGER", null, true));
        columns.put("lang", new ColumnInfo(0, 1, "lang", "TEXT", null, true));
        columns.put("code", new ColumnInfo(0, 1, "code", "TEXT", null, false));
        columns.put("cancel_url", new ColumnInfo(0, 1, "cancel_url", "TEXT", null, true));
        columns.put("return_url", new ColumnInfo(0, 1, "return_url", "TEXT", null, true));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("airtime_requests", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(supportDatabase, "airtime_requests");
        HashMap cachedItemColumns;
        if (!expected.equals(found)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("airtime_requests(net.calmetra.calmetra.models.entities.AirtimeRequest).\n Expected:\n");
            stringBuilder.append(expected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(found);
            return new ValidationResult(false, stringBuilder.toString());
        }
        cachedItemColumns = new HashMap(2);
        cachedItemColumns.put("item_key", new ColumnInfo(1, 1, "item_key", "TEXT", null, true));
        cachedItemColumns.put("item_value", new ColumnInfo(0, 1, "item_value", "TEXT", null, true));
        foreignKeys = new HashSet(0);
        indices = new HashSet(0);
        TableInfo expected2 = new TableInfo("cached_items", cachedItemColumns, foreignKeys, indices);
        TableInfo found2 = TableInfo.read(supportDatabase, "cached_items");
        if (!expected2.equals(found2)) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("cached_items(net.calmetra.calmetra.models.entities.CachedItem).\n Expected:\n");
            stringBuilder2.append(expected2);
            stringBuilder2.append("\n Found:\n");
            stringBuilder2.append(found2);
            return new ValidationResult(false, stringBuilder2.toString());
        }
        return new ValidationResult(true, null);
    }

    /**
     * Grows by doubling when count has reached capacity, e.g. the 33rd add on a 32-slot array
     * copies into 64 slots, then writes at index count and advances it.
     */
    public final void addLong(long value) {
        if (this.count == ((long[]) this.value).length) {
            this.value = Arrays.copyOf((long[]) this.value, this.count * 2);
        }
        long[] values = (long[]) this.value;
        int index = this.count;
        this.count = index + 1;
        values[index] = value;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // The codec array is fetched from MediaCodecList only on first use and kept in value, so
        // later calls reuse it; count selects regular or all codecs.
        if ((MediaCodecInfo[]) this.value == null) {
            this.value = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value)[index];
    }

    public static MultiStateHolder createDefault() {
        return new MultiStateHolder(7);
    }

    /**
     * Only valid on instances from createDefault, whose value is DefaultOptions; count stays 0
     * there, so the config receives 0.
     */
    public final ExtractorConfig createConfig() {
        return new ExtractorConfig(this.count, (DefaultOptions) this.value);
    }

    /**
     * Applies the stored state to the stored bottom sheet and returns true to report the view
     * command as handled.
     */
    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) this.value).setState(this.count);
        return true;
    }

    @Override
    public final int getCodecCount() {
        // Same lazy load as getCodecInfoAt, so whichever of the two runs first fills value for
        // both.
        if ((MediaCodecInfo[]) this.value == null) {
            this.value = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value).length;
    }

    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    public final long getLongAt(int index) {
        // Checks against count rather than the array length, since slots past count are spare
        // capacity; e.g. with count 3 and capacity 32, index 3 throws.
        if (index >= 0 && index < this.count) {
            return ((long[]) this.value)[index];
        }
        throw new IndexOutOfBoundsException(
                StringFormatter.buildMessage("Invalid index ", index, ", size is ").append(this.count).toString());
    }

    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // mimeType is not consulted; the answer comes from the capabilities alone.
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean isModernApi() {
        return true;
    }

    /**
     * In list mode count is a cursor: items before it have already been returned by nextItem.
     */
    public final boolean hasMoreItems() {
        return this.count < ((List) this.value).size();
    }

    /**
     * Returns the item at the cursor and advances it, throwing NoSuchElementException once every
     * list item has been consumed.
     */
    public final ItemHolder nextItem() {
        if (hasMoreItems()) {
            List list = (List) this.value;
            int index = this.count;
            this.count = index + 1;
            return (ItemHolder) list.get(index);
        }
        throw new NoSuchElementException();
    }

    /**
     * Synchronized on this instance so concurrent puts into the LinkedHashMap are serialized;
     * value must already be a LinkedHashMap set through the count-and-value constructor.
     */
    public final synchronized void putPattern(Object key, Pattern pattern) {
        ((LinkedHashMap) this.value).put(key, pattern);
    }

    // Reads a variable-length integer whose byte count is marked by the first set bit of its first byte.
    public final long readVarInt(ExtractorInput extractorInput) throws IOException {
        byte[] data = ((ByteArrayHolder) this.value).data;
        int index = 0;
        extractorInput.readFully(data, 0, 1, false);
        int firstByte = ((ByteArrayHolder) this.value).data[0] & 0xff;
        // A zero first byte has no marker bit, so no length can be derived; Long.MIN_VALUE is
        // returned with count unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // Counts zero bits above the marker: e.g. a first byte of 0x40 stops at mask 0x40 with one
        // extra byte to read, while 0x80 needs none.
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears only the marker bit so the remaining low bits of the first byte become the top of
        // the value.
        long result = firstByte & ~mask;
        extractorInput.readFully(((ByteArrayHolder) this.value).data, 1, extraBytes, false);
        // index is bumped before each read, so bytes 1 through extraBytes are shifted in
        // big-endian order; e.g. 0x40 followed by 0x05 gives (0 << 8) + 5 = 5.
        while (index < extraBytes) {
            byte[] bytes = ((ByteArrayHolder) this.value).data;
            index++;
            result = (bytes[index] & 0xff) + (result << 8);
        }
        // count totals the bytes consumed across calls, marker byte included; the example above
        // adds 2.
        this.count = extraBytes + 1 + this.count;
        return result;
    }
}
