package net.calmetra.calmetra.models.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of cached_items: a value (often JSON) under its key.
 */
@Entity(tableName = "cached_items")
public class CachedItem {
    @PrimaryKey
    @NonNull
    public String item_key;
    @NonNull
    public String item_value;

    public CachedItem(@NonNull String item_key, @NonNull String item_value) {
        this.item_key = item_key;
        this.item_value = item_value;
    }
}
