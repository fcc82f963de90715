/*
 * Contract for a source whose contents can be deleted, reported as a Completable.
 */
package com.pelvavex.mobileapp.modules.data.repository

import io.reactivex.rxjava3.core.Completable

interface DisposableSource {

    fun delete(): Completable
}
