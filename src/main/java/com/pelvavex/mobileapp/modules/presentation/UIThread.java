package com.pelvavex.mobileapp.modules.presentation;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The PostExecutionThread of the interactors: results are delivered on the Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
