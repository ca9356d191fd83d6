// Stand-in for LitePal's LitePalDB: the name, version and model classes of one database.
package org.litepal;

import java.util.ArrayList;
import java.util.List;

public class LitePalDB {

    final String dbName;
    final int version;
    final List<String> classNames = new ArrayList<>();

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }

    /** Each listed model class gets its table when the database is created or upgraded. */
    public void addClassName(String className) {
        classNames.add(className);
    }
}
