// Stand-in for Realm Java's io.realm.RealmObject (the in-memory Realm of stubs/io/realm): the base
// class of the models. An object is managed when the stand-in's store holds it (it was returned by a
// query); it stays valid until it is deleted. An object built with `new` is unmanaged and always valid.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realmStore;

    public final boolean isValid() {
        return realmStore == null || realmStore.isLive(this);
    }
}
