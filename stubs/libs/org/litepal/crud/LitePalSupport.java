// Stand-in for LitePal's LitePalSupport: base class of the models that are kept as table rows.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Id of this object's row; 0 until it is saved or when it was not loaded from the table. */
    private long baseObjId;

    /** Inserts this object as a new row, or updates its row when it was saved or loaded before. */
    public boolean save() {
        try {
            baseObjId = LitePal.saveRow(this, baseObjId);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Writes the fields whose values differ from those of a newly made object into every row that
     * matches the conditions ("col = ?" and its arguments), and returns how many rows changed.
     */
    public int updateAll(String... conditions) {
        return LitePal.updateAll(getClass(), LitePal.changedValues(this), conditions);
    }
}
