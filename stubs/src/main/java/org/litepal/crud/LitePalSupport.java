package org.litepal.crud;

import org.litepal.LitePal;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for LitePal's model base class (org.litepal:core, not served here). Models are kept by
 * {@link LitePal}'s in-memory store, keyed by the id it gives them on the first save.
 */
public class LitePalSupport {
    public static final String AES = "AES";

    private long baseObjId;
    private final Set<String> fieldsToSetToDefault = new HashSet<>();

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Stores the model (a new row the first time, the same row afterwards). */
    public boolean save() {
        LitePal.store(this);
        // Always true here; LitePal's save returns false when the write fails.
        return true;
    }

    /** Updates the row with this id from the fields that do not hold their default value (and those set to default). */
    public int update(long id) {
        return LitePal.updateRow(this, id);
    }

    public int delete() {
        return LitePal.deleteRow(this);
    }

    /** The next update also writes this field's default value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    public Set<String> getFieldsToSetToDefault() {
        return fieldsToSetToDefault;
    }
}
