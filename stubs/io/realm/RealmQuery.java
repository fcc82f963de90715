// Stand-in for Realm Java's io.realm.RealmQuery (the in-memory Realm of stubs/io/realm): the conditions
// the project's code uses, over field paths such as "show.category.name". A path through a list or a
// backlink matches when any of its elements does; a null link reads as a null value.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each condition becomes a test on one row, and findAll keeps only the rows of the class that pass
 * every test, reading a copy of the table under the store's lock and then sorting. Unlike Realm,
 * whose RealmResults update themselves as the data change, the rows found here are a fixed list:
 * rows that are added, changed or deleted later are not reflected in it. findFirst, min and max
 * each run findAll again.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> any(String field, Predicate<Object> test) {
        conditions.add(row -> realm.store.values(row, field).stream().anyMatch(test));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && (casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) v) : value.equals(v)));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return any(field, value::equals);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return any(field, v -> v != null && compare(v, value) == 0);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        conditions.add(row -> !realm.store.values(row, field).contains(value));
        return this;
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> isNull(String field) {
        return any(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        conditions.add(row -> !realm.store.values(row, field).contains(null));
        return this;
    }

    public RealmQuery<E> isEmpty(String field) {
        conditions.add(row -> realm.store.values(row, field).isEmpty());
        return this;
    }

    public RealmQuery<E> isNotEmpty(String field) {
        conditions.add(row -> !realm.store.values(row, field).isEmpty());
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        return sort(new String[]{field}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] sortOrders) {
        this.sortFields = fields;
        this.sortOrders = sortOrders;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        realm.store.lock.lock();
        try {
            for (Object row : realm.store.rows(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(row))) {
                    rows.add((E) row);
                }
            }
            if (sortFields != null) {
                rows.sort(order(realm.store, sortFields, sortOrders));
            }
        } finally {
            realm.store.lock.unlock();
        }
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The smallest value of a numeric field among the matching rows, or null when none matches. */
    public Number min(String field) {
        return extreme(field, -1);
    }

    public Number max(String field) {
        return extreme(field, 1);
    }

    private Number extreme(String field, int sign) {
        Number result = null;
        for (E row : findAll()) {
            Number value = (Number) first(realm.store.values(row, field));
            if (value != null && (result == null || sign * compare(value, result) > 0)) {
                result = value;
            }
        }
        if (result instanceof Float || result instanceof Double) {
            return result.doubleValue();
        }
        return result == null ? null : (Number) result.longValue();
    }

    static <T> Comparator<T> order(RealmStore store, String[] fields, Sort[] orders) {
        Comparator<T> comparator = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            Comparator<T> byField = (a, b) -> compareNullsFirst(first(store.values(a, field)), first(store.values(b, field)));
            comparator = comparator.thenComparing(orders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return comparator;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    private static int compareNullsFirst(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
