/*
 * Supplies SecureAccessDao for injection. get() resolves a Context, passes it to
 * DbModule.provideSecureAccessDao and checks that the result is not null.
 */
package com.pelvavex.mobileapp.modules.data.di;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSecureAccessDaoFactory implements Factory<SecureAccessDao> {
  private final DbModule module;

  /**
   * Resolved on each get() rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public DbModule_ProvideSecureAccessDaoFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureAccessDao get() {
    // No caching: each call runs the module method again.
    return provideSecureAccessDao(module, contextProvider.get());
  }

  public static DbModule_ProvideSecureAccessDaoFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideSecureAccessDaoFactory(module, contextProvider);
  }

  public static SecureAccessDao provideSecureAccessDao(DbModule instance,
      Context context) {
    // A null SecureAccessDao throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSecureAccessDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
