/*
 * Declares a javax.inject scope annotation kept at runtime; ActivityComponent below carries it.
 */
package com.pelvavex.mobileapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
