// Stand-in for Realm Java's io.realm.exceptions.RealmException (the in-memory Realm of stubs/io/realm):
// thrown when a model class can't be read or built.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
