// Stand-in for Realm Java's io.realm.Realm (the in-memory Realm of stubs/io/realm). Realm's native core
// doesn't load on a desktop JVM, so each configuration's data live in a RealmStore in memory, from
// Realm.init(context) until Realm.init is called with another application. Writes go through
// executeTransaction, one at a time; a failed transaction keeps what it wrote before the failure.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static final Map<String, RealmStore> stores = new HashMap<>();

    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != applicationContext) {
            applicationContext = application;
            stores.clear();
        }
    }

    static synchronized boolean initialised() {
        return applicationContext != null;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (Realm.class) {
            RealmStore store = stores.get(configuration.name);
            if (store == null) {
                store = new RealmStore();
                stores.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.lock.lock();
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
            store.lock.unlock();
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.upsert(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.upsert(object, done);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        store.lock.lock();
        try {
            return (E) store.copy(realmObject, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        store.lock.lock();
        try {
            for (E object : realmObjects) {
                copies.add((E) store.copy(object, done));
            }
        } finally {
            store.lock.unlock();
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.delete(store.rows(clazz));
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
