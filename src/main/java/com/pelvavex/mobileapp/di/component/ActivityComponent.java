/*
 * Declares a Dagger component scoped with PerActivity that builds on ApplicationComponent's
 * bindings and on ActivityModule, and exposes the Activity to its callers.
 */
package com.pelvavex.mobileapp.di.component;

import android.app.Activity;

import com.pelvavex.mobileapp.component.ApplicationComponent;
import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {
  //Exports
  Activity activity();
}
