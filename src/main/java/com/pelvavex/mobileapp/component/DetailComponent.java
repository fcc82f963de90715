/*
 * Declares the detail screen's activity-scoped component, built from ApplicationComponent and
 * ActivityModule, which adds DetailFragment injection to what CommonComponent offers.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DetailComponent extends CommonComponent {
    void inject(DetailFragment detailFragment);
}
