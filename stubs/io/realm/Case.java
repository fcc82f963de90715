// Stand-in for Realm Java's io.realm.Case (the in-memory Realm of stubs/io/realm): how equalTo compares strings.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
