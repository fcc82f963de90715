// Stand-in for Realm Java's io.realm.annotations.RealmClass (the in-memory Realm of stubs/io/realm):
// marks a model class; the stand-in stores any RealmModel, so it only documents the class.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
}
