// Stand-in for Room's EmptyResultSetException (androidx.room:room-rxjava3, which this build doesn't
// take in): thrown when a query that must yield a row yields none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
