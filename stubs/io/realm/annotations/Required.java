// Stand-in for Realm Java's io.realm.annotations.Required (the in-memory Realm of stubs/io/realm).
// Marks a field that must not be null; kept for the model classes, the stand-in stores whatever value it is given.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
