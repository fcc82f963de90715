/*
 * Dagger map key holding a ListenableWorker class, allowed on binding functions only.
 */
package com.pelvavex.mobileapp.modules.common.di

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class WorkerKey(val value: KClass<out ListenableWorker>)
