/*
 * Declares the RxJava contract for user and carrier data: several login paths, user, quota and
 * plan lookups, channel line-up storage, VAST tag items, password change and account reset.
 * Lookups return Single and side-effecting operations return Completable.
 * getUserChannelListFromCache is the exception: it returns a plain list directly on the calling
 * thread.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserTokenModel
import com.pelvavex.mobileapp.modules.data.model.Carrier
import com.pelvavex.mobileapp.modules.data.model.LoginType
import com.pelvavex.mobileapp.modules.data.model.Quota
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.VastTagItem
import com.pelvavex.mobileapp.modules.data.model.VastTagType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserRepository: DisposableSource {
    fun getCarrier(): Single<Carrier>
    fun getCarrierId(): Single<String>
    fun getUserChannelList(): Single<List<UserChannelListItemEntity>>
    fun resetChannelsLineUp(): Completable
    fun getUserChannelListFromCache(): List<UserChannelListItemEntity>
    fun updateUser(): Completable

    fun getPlansByCarrier(carrierId: String): Single<CarrierEntity>
    fun getUser(): Single<User>
    fun checkLogin(): Single<User>
    /**
     * externalAppUser may be null, which is also allowed by loginWithExternalApp.
     */
    fun login(
        username: String,
        password: String,
        externalAppUser: ExternalAppUserModel?
    ): Single<User>

    /**
     * Takes a whole UserEntity rather than credentials.
     */
    fun loginAnonymous(user: UserEntity): Single<User>
    fun getQuota(): Single<Quota>
    fun saveChannelList(list: List<UserChannelListItemEntity>) : Completable
    fun reset(): Completable
    fun changePwd(oldPassword: String, newPassword: String): Single<User>
    fun exists(): Single<Boolean>
    /**
     * All three arguments are nullable, so callers can leave any of them unset.
     */
    fun addPlan(code: String?, channelCode: String?, functionality: String?): Completable
    fun getUserExtraPlans(): Single<List<String>>
    fun getUserPlan(): Single<String>

    fun getVastTagItem(type: VastTagType): Single<VastTagItem>
    fun loginWithExternalApp(user: ExternalAppUserModel?, loginType: LoginType): Single<User>
    fun isUserPlanAnonymousValid(): Single<Boolean>

    fun getUserIdForAnonymous(): Single<UserTokenModel>
}
