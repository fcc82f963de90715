// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the in-memory Realm of stubs/io/realm).
// The field that identifies a row: insertOrUpdate replaces the row whose field holds the same value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
