/*
 * Base observer whose onNext, onError and onComplete do nothing, so subclasses override only the
 * events they need.
 */
package com.pelvavex.mobileapp.domain.interactor;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DefaultObserver<T> extends DisposableObserver<T> {

  @Override
  public void onComplete() {
    // no-op
  }

  @Override
  public void onError(Throwable exception) {
    // no-op
  }

  @Override
  public void onNext(T data) {
    // no-op
  }
}
