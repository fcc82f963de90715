/*
 * Builds one kind of ListenableWorker; WorkerFactory picks an implementation by worker class.
 */
package com.pelvavex.mobileapp.modules.common.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
