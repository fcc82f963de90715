/*
 * Contract for reading apps, grouped by category, by id or as a count, all as RxJava Singles, with
 * disposal from DisposableSource.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.response.AppsByCategory
import com.pelvavex.mobileapp.modules.data.model.App

import io.reactivex.rxjava3.core.Single

interface AppRepository : DisposableSource {

    fun getApps(): Single<List<App>>

    fun getAppsByCategory(): Single<List<AppsByCategory>>

    fun getAppById(appId: String): Single<App>

    fun getAppCount(): Single<Long>
}
