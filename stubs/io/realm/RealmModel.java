// Stand-in for Realm Java's io.realm.RealmModel (the in-memory Realm of stubs/io/realm): the marker
// interface of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
