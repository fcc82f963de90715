// Stand-in for Realm Java's io.realm.annotations.LinkingObjects (the in-memory Realm of stubs/io/realm).
// A RealmResults field holding the rows of its element class whose field `value` links to this row;
// the stand-in works them out when a query reads the field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
