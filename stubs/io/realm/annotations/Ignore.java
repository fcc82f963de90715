// Stand-in for Realm Java's io.realm.annotations.Ignore (the in-memory Realm of stubs/io/realm).
// A field that is not stored: the stand-in neither saves it nor copies it out.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
