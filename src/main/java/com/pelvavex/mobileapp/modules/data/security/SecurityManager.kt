/*
 * Keeps the stored access entity, whose token the interceptor sends as a header, behind one
 * app-wide singleton. Save, read and delete pass straight to SecureAccessDao, and delete fulfils
 * DisposableSource.
 */
package com.pelvavex.mobileapp.modules.data.security

import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityManager @Inject constructor(private val secureAccessDao: SecureAccessDao) : DisposableSource {

    /**
     * The lock covers only the call that builds the Rx value, not any work done later when it is
     * subscribed.
     */
    @Synchronized
    fun saveAccess(secureAccessEntity: SecureAccessEntity): Completable = secureAccessDao.insert(secureAccessEntity)

    @Synchronized
    fun getAccess(): Maybe<SecureAccessEntity> = secureAccessDao.getIfExists()

    @Synchronized
    override fun delete() = secureAccessDao.delete()
}
