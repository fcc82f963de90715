/*
 * Declares the activity-scoped component for the login and change-password screens, built from
 * ApplicationComponent and ActivityModule and extending ActivityComponent with injection for those
 * two fragments.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.component.ActivityComponent;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.ChangePwdFragment;
import com.pelvavex.mobileapp.view.fragment.LoginFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponent extends ActivityComponent {

  void inject(LoginFragment loginFragment);

  void inject(ChangePwdFragment changePwdFragment);
}
