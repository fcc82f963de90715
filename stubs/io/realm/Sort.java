// Stand-in for Realm Java's io.realm.Sort (the in-memory Realm of stubs/io/realm).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
