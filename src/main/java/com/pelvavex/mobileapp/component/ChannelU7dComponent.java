/*
 * Declares the component that injects ChannelL7dFragment; it reads shared objects only through
 * ApplicationComponent's provision methods and gets the Activity from ActivityModule, while its
 * other inject targets and activity() come from CommonComponent.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.ChannelL7dFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects the channel last-seven-days fragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ChannelU7dComponent extends CommonComponent {
    void inject(ChannelL7dFragment channelL7DFragment);
}
