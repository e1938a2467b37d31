// Stand-in for LiteOrm: keeps annotated objects in SQLite, one column per plain field (String, numbers, boolean).
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private final SQLiteDatabase db;
    private final Set<String> tables = new HashSet<String>();

    public LiteOrm(Context context, String name) {
        db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    /** Inserts the object, or replaces the row with the same key; returns the row id. */
    public long save(Object entity) {
        try {
            String table = ensureTable(entity.getClass());
            ContentValues values = new ContentValues();
            Field key = null;
            for (Field f : columns(entity.getClass())) {
                Object v = f.get(entity);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                    if (f.getAnnotation(PrimaryKey.class).value() == AssignType.AUTO_INCREMENT
                            && ((Number) v).longValue() == 0) {
                        continue;
                    }
                }
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
            long id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (key != null && id != -1 && ((Number) key.get(entity)).longValue() == 0) {
                if (key.getType() == int.class) {
                    key.setInt(entity, (int) id);
                } else {
                    key.setLong(entity, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> type = builder.getQueryClass();
        ArrayList<T> result = new ArrayList<T>();
        Cursor cursor = db.query(ensureTable(type), null, builder.getWhere(), builder.getWhereArgs(), null, null, null);
        try {
            while (cursor.moveToNext()) {
                T item = type.newInstance();
                for (Field f : columns(type)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> c = f.getType();
                    if (c == String.class) {
                        f.set(item, cursor.getString(i));
                    } else if (c == int.class || c == Integer.class) {
                        f.set(item, cursor.getInt(i));
                    } else if (c == long.class || c == Long.class) {
                        f.set(item, cursor.getLong(i));
                    } else if (c == float.class || c == Float.class) {
                        f.set(item, cursor.getFloat(i));
                    } else if (c == double.class || c == Double.class) {
                        f.set(item, cursor.getDouble(i));
                    } else {
                        f.set(item, cursor.getInt(i) != 0);
                    }
                }
                result.add(item);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Deletes every row of the class's table. */
    public int delete(Class<?> type) {
        return db.delete(ensureTable(type), null, null);
    }

    private String ensureTable(Class<?> type) {
        // A class without @Table fails here with a NullPointerException, while the library names
        // the table after the class.
        String table = type.getAnnotation(Table.class).value();
        if (tables.add(table)) {
            // An existing table keeps its first columns, so fields added later get no column here,
            // while the library adds the missing columns.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
            String sep = "";
            for (Field f : columns(type)) {
                // Each column takes the field's name, while the library uses a @Column name where
                // one is given.
                sql.append(sep).append(f.getName());
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    sql.append(" INTEGER PRIMARY KEY");
                }
                sep = ", ";
            }
            db.execSQL(sql.append(")").toString());
        }
        return table;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m)
                        || !(t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class)) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
