package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal's query builder (org.litepal:core, not served here), reading the in-memory
 * store of {@link LitePal}.
 */
public class FluentQuery {
    String[] conditions;
    String orderBy;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        synchronized (LitePal.TABLES) {
            List<LitePalSupport> rows = new ArrayList<>();
            for (LitePalSupport row : LitePal.table(modelClass)) {
                if (matches(row, conditions)) {
                    rows.add(LitePal.copy(row));
                }
            }
            if (orderBy != null) {
                rows.sort(comparator(modelClass, orderBy));
            }
            for (LitePalSupport row : rows) {
                result.add(modelClass.cast(row));
            }
        }
        return result;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        // isEager is ignored; real LitePal loads associated models when it is true.
        return findFirst(modelClass);
    }

    /** Whether the row meets "column = ?" / "column = value" terms joined by and/or (and binds first). */
    static boolean matches(LitePalSupport row, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return true;
        }
        int[] arg = {1};
        // LitePal hands the whole clause to SQLite, so operators such as like or > and parentheses
        // work there but not here, where a term without = throws.
        for (String alternative : conditions[0].split("(?i)\\s+or\\s+")) {
            boolean all = true;
            for (String term : alternative.split("(?i)\\s+and\\s+")) {
                int eq = term.indexOf('=');
                if (eq < 0) {
                    throw new IllegalArgumentException("unsupported condition: " + term);
                }
                String name = term.substring(0, eq).trim();
                String expected = term.substring(eq + 1).trim();
                if (expected.equals("?")) {
                    expected = arg[0] < conditions.length ? conditions[arg[0]] : null;
                    arg[0]++;
                } else if (expected.length() >= 2 && expected.startsWith("'") && expected.endsWith("'")) {
                    expected = expected.substring(1, expected.length() - 1);
                }
                if (all && !valueEquals(value(row, name), expected)) {
                    all = false;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static Object value(LitePalSupport row, String column) {
        if (column.equalsIgnoreCase("id")) {
            Field id = LitePal.column(row.getClass(), "id");
            if (id == null) {
                return row.getBaseObjId();
            }
        }
        Field field = LitePal.column(row.getClass(), column);
        if (field == null) {
            throw new IllegalArgumentException("no column " + column + " in " + row.getClass());
        }
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean valueEquals(Object value, String expected) {
        if (value == null || expected == null) {
            return value == null && expected == null;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value ? "1" : "0").equals(expected) || value.toString().equalsIgnoreCase(expected);
        }
        // A double field holding 1.0 reads as "1.0" and fails to match "1", though SQLite compares
        // the two as numbers and finds them equal.
        return value.toString().equals(expected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<LitePalSupport> comparator(Class<?> modelClass, String orderBy) {
        Comparator<LitePalSupport> result = null;
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            String column = words[0];
            boolean desc = words.length > 1 && words[1].toLowerCase(Locale.US).equals("desc");
            Comparator<LitePalSupport> one = (a, b) -> {
                Comparable x = (Comparable) value(a, column);
                Comparable y = (Comparable) value(b, column);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return x.compareTo(y);
            };
            if (desc) {
                one = one.reversed();
            }
            result = result == null ? one : result.thenComparing(one);
        }
        return result;
    }
}
