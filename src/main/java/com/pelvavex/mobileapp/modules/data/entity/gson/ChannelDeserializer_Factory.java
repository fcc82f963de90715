/*
 * Builds ChannelDeserializer objects for Dagger: get() pulls a Logger from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.pelvavex.mobileapp.modules.data.entity.gson;

import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDeserializer_Factory implements Factory<ChannelDeserializer> {
  private final Provider<Logger> loggerProvider;

  public ChannelDeserializer_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChannelDeserializer get() {
    // Each get() does a fresh provider lookup and returns a new deserializer; nothing is cached
    // here.
    return newInstance(loggerProvider.get());
  }

  public static ChannelDeserializer_Factory create(Provider<Logger> loggerProvider) {
    return new ChannelDeserializer_Factory(loggerProvider);
  }

  public static ChannelDeserializer newInstance(Logger logger) {
    return new ChannelDeserializer(logger);
  }
}
