package org.litepal;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LitePal (org.litepal:core, an SQLite ORM that is not served here). Models are kept
 * in memory, one table per model class, as copies of their fields; queries take LitePal's simple
 * "column = ?" conditions joined by and/or, and "column asc|desc" orders. Column names match
 * field names ignoring case, as LitePal's lower-case columns do.
 */
public class LitePal {

    static final Map<Class<?>, List<LitePalSupport>> TABLES = new HashMap<>();
    /**
     * One counter serves every model class, so ids run across all tables; in LitePal's SQLite
     * store each table numbers its own rows.
     */
    static long nextId = 1;

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        synchronized (TABLES) {
            for (LitePalSupport row : table(modelClass)) {
                if (row.getBaseObjId() == id) {
                    return modelClass.cast(copy(row));
                }
            }
        }
        return null;
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        // isEager is ignored here; in LitePal it decides whether associated models are loaded with
        // the rows.
        return new FluentQuery().find(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (TABLES) {
            List<LitePalSupport> rows = table(modelClass);
            int before = rows.size();
            rows.removeIf(row -> FluentQuery.matches(row, conditions));
            return before - rows.size();
        }
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return !new FluentQuery().where(conditions).find(modelClass).isEmpty();
    }

    // ---- the in-memory store behind LitePalSupport ----

    public static void store(LitePalSupport model) {
        synchronized (TABLES) {
            List<LitePalSupport> rows = table(model.getClass());
            if (model.isSaved()) {
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getBaseObjId() == model.getBaseObjId()) {
                        rows.set(i, copy(model));
                        return;
                    }
                }
            }
            long id = nextId++;
            model.assignBaseObjId(id);
            setIdField(model, id);
            rows.add(copy(model));
        }
    }

    public static int updateRow(LitePalSupport model, long id) {
        synchronized (TABLES) {
            for (LitePalSupport row : table(model.getClass())) {
                if (row.getBaseObjId() != id) {
                    continue;
                }
                for (Field field : columns(model.getClass())) {
                    try {
                        Object value = field.get(model);
                        if (!isDefault(field, value) || model.getFieldsToSetToDefault().contains(field.getName())) {
                            field.set(row, value);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                setIdField(row, id);
                model.getFieldsToSetToDefault().clear();
                return 1;
            }
        }
        return 0;
    }

    public static int deleteRow(LitePalSupport model) {
        synchronized (TABLES) {
            boolean removed = table(model.getClass()).removeIf(row -> row.getBaseObjId() == model.getBaseObjId());
            if (removed) {
                model.assignBaseObjId(0);
            }
            return removed ? 1 : 0;
        }
    }

    static List<LitePalSupport> table(Class<?> modelClass) {
        List<LitePalSupport> rows = TABLES.get(modelClass);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(modelClass, rows);
        }
        return rows;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || (column != null && column.ignore())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field column(Class<?> modelClass, String name) {
        for (Field field : columns(modelClass)) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        return null;
    }

    static LitePalSupport copy(LitePalSupport model) {
        try {
            java.lang.reflect.Constructor<? extends LitePalSupport> constructor = model.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            LitePalSupport copy = constructor.newInstance();
            for (Field field : columns(model.getClass())) {
                field.set(copy, field.get(model));
            }
            copy.assignBaseObjId(model.getBaseObjId());
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal models need a no-argument constructor: " + model.getClass(), e);
        }
    }

    private static void setIdField(LitePalSupport model, long id) {
        Field field = column(model.getClass(), "id");
        if (field == null) {
            return;
        }
        try {
            if (field.getType() == long.class || field.getType() == Long.class) {
                field.set(model, id);
            } else if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(model, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDefault(Field field, Object value) {
        if (value == null) {
            return true;
        }
        Class<?> type = field.getType();
        if (type == boolean.class) {
            return !((Boolean) value);
        }
        if (type.isPrimitive()) {
            return value instanceof Number ? ((Number) value).doubleValue() == 0 : value.equals('\0');
        }
        return false;
    }
}
