/*
 * Lets an object hand out a dependency component of type C to the code that asks for it.
 */
package com.pelvavex.mobileapp.di;

public interface HasComponent<C> {
  C getComponent();

}
