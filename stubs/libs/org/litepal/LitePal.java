// Stand-in for LitePal's LitePal: keeps model objects as rows of the app's SQLite database.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One table per model class, named after the class; one column per non-static field of a
 * supported type; the column "id" is the primary key and fills a field named id. Conditions come
 * as a where clause with "?" placeholders followed by its arguments.
 */
public class LitePal {

    /**
     * Only fields of these types become columns, and any other field is neither stored nor read
     * back. LitePal also stores java.util.Date fields.
     */
    private static final Map<Class<?>, String> SQL_TYPES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{int.class, Integer.class, long.class, Long.class, short.class,
                Short.class, byte.class, Byte.class, boolean.class, Boolean.class})
            SQL_TYPES.put(type, "INTEGER");
        for (Class<?> type : new Class<?>[]{float.class, Float.class, double.class, Double.class})
            SQL_TYPES.put(type, "REAL");
        for (Class<?> type : new Class<?>[]{String.class, char.class, Character.class})
            SQL_TYPES.put(type, "TEXT");
    }

    private static Context context;
    private static LitePalDB litePalDB;
    private static SQLiteOpenHelper helper;
    /** Tables known to exist in the open database. */
    private static final Set<String> tables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();

    public static void initialize(Context context) {
        LitePal.context = context;
    }

    /** Switches to the given database; it is opened on the next use. */
    public static synchronized void use(LitePalDB litePalDB) {
        if (helper != null)
            helper.close();
        helper = null;
        tables.clear();
        LitePal.litePalDB = litePalDB;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            // Without a prior use(LitePalDB) call this stub throws. LitePal instead falls back to
            // the database configured in litepal.xml.
            if (litePalDB == null)
                throw new IllegalStateException("LitePal.use(LitePalDB) has not been called");
            String name = litePalDB.dbName.endsWith(".db") ? litePalDB.dbName : litePalDB.dbName + ".db";
            helper = new OpenHelper(context, name, litePalDB);
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(table(modelClass), clause(conditions), arguments(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        if (values.size() == 0)
            return 0;
        return getDatabase().update(table(modelClass), values, clause(conditions), arguments(conditions));
    }

    /** Used by LitePalSupport.save(): inserts the model (id 0) or updates its row; returns the row id. */
    public static long saveRow(Object model, long id) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass()))
            if (!isId(field))
                put(values, field.getName(), get(field, model));
        if (id > 0) {
            getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
        } else {
            id = getDatabase().insertOrThrow(table, null, values);
        }
        for (Field field : columns(model.getClass()))
            if (isId(field))
                set(field, model, field.getType() == int.class || field.getType() == Integer.class ? (Object) (int) id : (Object) id);
        return id;
    }

    /** Used by LitePalSupport.updateAll(): the model's column values that a newly made object does not have. */
    public static ContentValues changedValues(Object model) {
        Object fresh = newInstance(model.getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = get(field, model);
            if (!isId(field) && (value == null ? get(field, fresh) != null : !value.equals(get(field, fresh))))
                put(values, field.getName(), value);
        }
        return values;
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        String sql = "SELECT * FROM " + table(modelClass);
        if (clause(conditions) != null)
            sql += " WHERE " + clause(conditions);
        if (orderBy != null)
            sql += " ORDER BY " + orderBy;
        if (limit != null)
            sql += " LIMIT " + limit;
        List<T> rows = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(sql, arguments(conditions));
        try {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(isId(field) ? "id" : field.getName());
                    if (index >= 0)
                        set(field, row, read(cursor, index, field.getType()));
                }
                if (row instanceof LitePalSupport)
                    set(baseObjId(), row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The model class's table name; the table is created on its first use. */
    private static synchronized String table(Class<?> modelClass) {
        String name = tableName(modelClass.getName());
        if (!tables.contains(name)) {
            createTable(getDatabase(), modelClass);
            tables.add(name);
        }
        return name;
    }

    /** The class name without its package, a nested class's '$' made '_'. */
    private static String tableName(String className) {
        return className.substring(className.lastIndexOf('.') + 1).replace('$', '_');
    }

    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass.getName()))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass))
            if (!isId(field))
                sql.append(", ").append(field.getName()).append(' ').append(SQL_TYPES.get(field.getType()));
        db.execSQL(sql.append(')').toString());
    }

    /** The non-static fields of supported types, the superclasses' included. */
    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = columns.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            Set<String> names = new HashSet<>();
            for (Class<?> type = modelClass; type != LitePalSupport.class && type != Object.class; type = type.getSuperclass())
                for (Field field : type.getDeclaredFields())
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
                            && SQL_TYPES.containsKey(field.getType()) && names.add(field.getName().toLowerCase())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
            columns.put(modelClass, fields);
        }
        return fields;
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id");
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()
                ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null)
            values.putNull(column);
        else if (value instanceof Boolean)
            values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Float || value instanceof Double)
            values.put(column, ((Number) value).doubleValue());
        else if (value instanceof Number)
            values.put(column, ((Number) value).longValue());
        else
            values.put(column, value.toString());
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index))
            return defaultValue(type);
        if (type == int.class || type == Integer.class)
            return cursor.getInt(index);
        if (type == long.class || type == Long.class)
            return cursor.getLong(index);
        if (type == short.class || type == Short.class)
            return cursor.getShort(index);
        if (type == byte.class || type == Byte.class)
            return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class)
            return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class)
            return cursor.getFloat(index);
        if (type == double.class || type == Double.class)
            return cursor.getDouble(index);
        if (type == char.class || type == Character.class)
            return cursor.getString(index).isEmpty() ? defaultValue(type) : cursor.getString(index).charAt(0);
        return cursor.getString(index);
    }

    /** 0, false or '\0' for a primitive type, else null. */
    private static Object defaultValue(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    /** Made with the constructor of fewest parameters, each given its default value. */
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
            for (Constructor<?> candidate : modelClass.getDeclaredConstructors())
                if (candidate.getParameterTypes().length < constructor.getParameterTypes().length)
                    constructor = candidate;
            constructor.setAccessible(true);
            Object[] arguments = new Object[constructor.getParameterTypes().length];
            for (int i = 0; i < arguments.length; i++)
                arguments[i] = defaultValue(constructor.getParameterTypes()[i]);
            return modelClass.cast(constructor.newInstance(arguments));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + modelClass.getName(), e);
        }
    }

    private static Field baseObjId() {
        try {
            Field field = LitePalSupport.class.getDeclaredField("baseObjId");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class OpenHelper extends SQLiteOpenHelper {

        private final LitePalDB litePalDB;

        OpenHelper(Context context, String name, LitePalDB litePalDB) {
            super(context, name, null, litePalDB.version);
            this.litePalDB = litePalDB;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String className : litePalDB.classNames)
                createTable(db, modelClass(className));
        }

        /** The listed tables are dropped and made anew. */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a version change every listed table is dropped and created anew, so all saved
            // rows are lost. LitePal upgrades tables in place and keeps the rows in columns that
            // still exist.
            for (String className : litePalDB.classNames)
                db.execSQL("DROP TABLE IF EXISTS " + tableName(className));
            onCreate(db);
        }

        private static Class<?> modelClass(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
