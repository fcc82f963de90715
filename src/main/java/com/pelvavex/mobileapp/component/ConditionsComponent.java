/*
 * Declares the component that injects ConditionsFragment, reading shared objects through
 * ApplicationComponent's provision methods and the Activity from ActivityModule; activity() is
 * inherited from ActivityComponent.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.component.ActivityComponent;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.ConditionsFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects the conditions fragment.
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ConditionsComponent extends ActivityComponent {

    void inject(ConditionsFragment conditionsFragment);
}
