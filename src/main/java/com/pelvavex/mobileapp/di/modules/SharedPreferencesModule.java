/*
 * Supplies the app's SharedPreferences file under the qualifier "legacy" and binds
 * SharedPrefsRepository to the injected MySharedPreferences. Both bindings are @Singleton.
 */
package com.pelvavex.mobileapp.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class SharedPreferencesModule {

    /**
     * Used only to open the preferences file, so it must be non-null when that binding is first
     * requested.
     */
    private Context context;

    public SharedPreferencesModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    @Named("legacy")
    SharedPreferences provideSharedPreferences() {
        // Injection points need @Named("legacy") to receive this instance. MODE_PRIVATE keeps the
        // file accessible only to this app.
        return context.getSharedPreferences("PrefTVPlus", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SharedPrefsRepository provideSharedPreferencesRepository(MySharedPreferences mySharedPreferences) {
        return mySharedPreferences;
    }
}
