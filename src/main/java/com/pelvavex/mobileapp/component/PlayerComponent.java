/*
 * Declares the player screen's activity-scoped component, built from ApplicationComponent and
 * ActivityModule, which adds PlayerFragment injection to what CommonComponent declares.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.PlayerFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PlayerComponent extends CommonComponent {

  void inject(PlayerFragment playerFragment);
}
