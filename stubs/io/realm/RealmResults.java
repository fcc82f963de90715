// Stand-in for Realm Java's io.realm.RealmResults (the in-memory Realm of stubs/io/realm): the rows a
// query found, in a read-only list; valid while the Realm that ran the query is open.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(rows);
        realm.store.lock.lock();
        try {
            sorted.sort(RealmQuery.order(realm.store, fieldNames, sortOrders));
        } finally {
            realm.store.lock.unlock();
        }
        return new RealmResults<>(realm, sorted);
    }

    /** Deletes these rows from the Realm, inside a transaction, and empties this list. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean any = !rows.isEmpty();
        realm.store.delete(rows);
        rows.clear();
        return any;
    }
}
