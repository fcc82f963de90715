/*
 * Keeps the user's data in sync between the remote user API, a CDN source of carrier plans, a
 * local DAO and in-memory state held by UserDataManager, and exposes it as RxJava streams. The
 * username/password, external-app and anonymous logins and the signed-in check-login each write
 * the received user entity through updateUserLocally and store it via manageUser. getUser and the
 * getters built on it first run maybeUpdateUser, which may refresh the stored user from the API,
 * then read the cache or database, falling back to the API on error. Secure credentials are saved
 * before the local write in the external-app and signed-in check-login flows.
 */
package com.pelvavex.mobileapp.modules.data.repository

import android.os.Build
import android.util.Log

import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.api.UserApi
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.request.CheckLogin
import com.pelvavex.mobileapp.modules.data.entity.user.AddPlan
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserTokenModel
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.UserEntityMapper
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration
import com.pelvavex.mobileapp.modules.data.model.Carrier
import com.pelvavex.mobileapp.modules.data.model.LoginSimpleTVRequestModel
import com.pelvavex.mobileapp.modules.data.model.LoginType
import com.pelvavex.mobileapp.modules.data.model.Quota
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.UserStatus
import com.pelvavex.mobileapp.modules.data.model.VastTagItem
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.security.SecurityManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val userApi: UserApi,
    private val cdnSync: CdnSync,
    private val userDao: UserDao,
    private val deviceSpecProvider: DeviceSpecProvider,
    private val appConfiguration: AppConfiguration,
    private val securityMananger: SecurityManager,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val userDataManager: UserDataManager,
    private val logger: Logger,

    ): UserRepository {

    companion object {
        /**
         * Thirty minutes (30 × 60 × 1000 ms). isCacheExpired measures last_user_update_time
         * against this window, so getUser only refetches after it has passed unless updateUser
         * forces a refresh.
         */
        const val CACHE_EXPIRE_TIME_MS = 1800000L
        val TAG = "UserRespositoryImpl"
    }

    private val LOG_TAG = "UserRepositoryImpl"

    /**
     * platform and version go into the username/password login request, and platform is also sent
     * to createID.
     */
    private val platform = "ANDROIDMOBILE"
    private val version = "2.38.4"
    private val model = Build.MODEL

    /**
     * Computed on each access, so a device id saved later in UserDataManager is picked up; an
     * absent id becomes an empty string.
     */
    private val deviceId: String
        get() {
           return userDataManager.deviceId() ?: ""
        }

    private val lang: String
        get() = deviceSpecProvider.currentPreferredLanguageIso()

    private val fastlyToken: String
        get() = userDataManager.fastlyToken(
            "=A+oI+n7a9jU7riDUpv/3VpwF5uwsx3sBuV/RIo/E3n6",
            "/v4/auth/loginB2C/" + lang
        )

    private fun isUserAnonymous(): Boolean {
        return userDataManager.isUserAnonymous()
    }

    /**
     * Signed-in users count as valid without any network call; anonymous users have their plan
     * checked against the default carrier's plans fetched from the CDN.
     */
    override fun isUserPlanAnonymousValid(): Single<Boolean> {
        if (!isUserAnonymous()) {
            return Single.just(true)
        }
        return requestAnonymousCarrierAndCheck(userDataManager.defaultCarrierIdTivifyB2c)

    }

    override fun loginWithExternalApp(externalAppUserModel: ExternalAppUserModel?,
                                      loginType: LoginType): Single<User> {
        // A null model makes no request and yields a user with status NONE.
        if (externalAppUserModel == null) return Single.just(User(UserStatus.NONE))
        return userApi.registerUser(externalAppUserModel)
            .flatMap {
                val user = userDataManager.generateUserRegisteredWithExternalApp(it, loginType)
                // The token, id and username are saved securely before the database write; if
                // either step fails the Single errors and manageUser is not run.
                securityMananger.saveAccess(SecureAccessEntity(user.token, user.id, user.username))
                    .andThen(updateUserLocally(user))
                    .toSingleDefault(user)
            }
            .doOnSuccess { manageUser(it) }
            .map(UserEntityMapper::transform)
    }

    /**
     * Caches the fetched carrier in UserDataManager as a side effect of mapping, then reports
     * whether that carrier offers an anonymous plan.
     */
    private fun requestAnonymousCarrierAndCheck(carrierId: String): Single<Boolean> {
        return getPlansByCarrier(carrierId).map {
            userDataManager.saveUserAnonymousCarrier(it)
            return@map it.hasAnonymousPlan()
        }
    }

    /**
     * A failed refresh is swallowed inside maybeUpdateUser, so onErrorResumeNext only catches a
     * failed cache or database read, such as an empty user table. It then returns the API user
     * without storing it.
     */
    override fun getUser(): Single<User> {
        return maybeUpdateUser()
            .andThen(getUserFromDb())
            .onErrorResumeNext { getUserFromApi() }
            .map(UserEntityMapper::transform)
    }

    override fun getCarrier(): Single<Carrier> {
        return getUser().map { it.carrier }
    }

    override fun getVastTagItem(type: VastTagType): Single<VastTagItem> {
        return getUser().map { it.getAdvertisementAvailableIn(type)!! }
    }

    override fun getUserPlan(): Single<String> {
        return getUser().map { it.plan.id }
    }

    override fun getUserExtraPlans(): Single<List<String>> {
        return getUser().map { it.extraPlans.map { extraPlan -> extraPlan.id } }
    }

    /**
     * Prefers the carrier id stored in the DAO; on any error from that read it falls back to the
     * full getUser chain.
     */
    override fun getCarrierId(): Single<String> {
        return userDao.getCarrierId().onErrorResumeWith(
            getUser().map { it.carrier.id }
        )
    }

    override fun getQuota(): Single<Quota> = userApi.getQuota()

    override fun changePwd(oldPassword: String, newPassword: String): Single<User> {
        return userApi.changePassword(oldPassword, newPassword)
            .map(UserEntityMapper::transform)
    }

    /**
     * Delete runs first, so if the insert fails the table is left empty and the error is logged
     * and still propagated.
     */
    override fun saveChannelList(list: List<UserChannelListItemEntity>): Completable {
        return userDao.deleteUserChannelList()
            .andThen(userDao.insertUserChannelList(list).doOnError(logger::logException))
    }

    override fun resetChannelsLineUp(): Completable {

        // The local channel list is cleared only after the server reset completes.
        return userApi.resetChannelsLineUp()
            .andThen(userDao.deleteUserChannelList())

    }

    override fun reset(): Completable {

        return Completable.complete()
    }

    override fun getPlansByCarrier(carrierId: String): Single<CarrierEntity> {
        return cdnSync.getPlansByCarrier(carrierId)
    }


    override fun loginAnonymous(user: UserEntity): Single<User> {
        return updateUserLocally(user).toSingleDefault(user)
            .doOnSuccess { manageUser(it) }
            .map(UserEntityMapper::transform)
            .doOnError {
                Log.d(
                    LOG_TAG,
                    "Error creating anonymous user."
                )
            }

    }

    /**
     * A cached anonymous id returns at once with no network call. Otherwise a new id is requested
     * with the device id and plan id, each sent as an empty string when unset.
     */
    override fun getUserIdForAnonymous(): Single<UserTokenModel> {
        userDataManager.userAnonymousId()?.let {
            Log.d(LOG_TAG, "Anonymous user id from cache: $it")
            return Single.just(UserTokenModel(userId = it))
        }

        val deviceId = userDataManager.deviceId() ?: ""

        val plan = userDataManager.getPlanId() ?: ""

        val tokenId = userDataManager.fastlyToken(
                "=oefE7vgR0/WBOLfsJs7FJcl35v+U5gK7L1Pa5+fIOK4",
                "/user/createId"
            )
        return userApi.createID(tokenId, deviceId, plan, platform, "ve.simpleplus.app")

    }


    /**
     * Anonymous users send only platform and app version. Signed-in users also send a device id
     * (the stored one, else the device spec's id) and the model. The endpoint path is returned
     * with the body so requestCheckLogin can pass both to the API.
     */
    private fun requestDataCheckLogin(): Pair<String, CheckLogin> {

        val baseRequest = if (isUserAnonymous()) {
            CheckLogin(
                deviceSpecProvider.device.platform,
                appConfiguration.version


            )
        } else {
            CheckLogin(
                deviceSpecProvider.device.platform,
                appConfiguration.version,
                userDataManager.deviceId() ?: deviceSpecProvider.device.id,
                deviceSpecProvider.device.model
            )
        }
        return Pair("v1/simpletv/checkLogin", baseRequest)
    }

    private fun requestCheckLogin(): Single<UserEntity> {
        val (endPoint, request) = requestDataCheckLogin()
        return userApi.requestCheckLogin(endPoint, request)
    }

    /**
     * Both branches refresh the key_check_login cache time on success. Only the signed-in branch
     * saves credentials, writes the user to the database and runs manageUser; the anonymous result
     * is only mapped.
     */
    override fun checkLogin(): Single<User> {

        return if (userDataManager.isUserAnonymous()) {
            requestCheckLogin().doOnSuccess {
                keyValuePairStorage.updateCacheTime("key_check_login")
            }.map(UserEntityMapper::transform)

        } else {
            requestCheckLogin().flatMap {
                val user = userDataManager.checkLoginUserReceived(it)
                securityMananger.saveAccess(
                    SecureAccessEntity(
                        user.token,
                        user.id,
                        user.username
                    )
                )
                    .andThen(updateUserLocally(user))
                    .toSingleDefault(user)
            }.doOnSuccess {
                manageUser(it)
                keyValuePairStorage.updateCacheTime("key_check_login")

            }.map(UserEntityMapper::transform)

        }

    }

    /**
     * Stores the entity in UserDataManager and runs its channel check, then returns the same
     * instance so it can sit inside a chain.
     */
    private fun manageUser(user: UserEntity): UserEntity {
        userDataManager.saveUser(user)
        user.checkChannels()
        return user
    }

    override fun login(username: String, password: String, externalAppUser: ExternalAppUserModel?): Single<User> {
        // Without an external-app model the default login type is used, which sends username and
        // password; only the two types accepted by isLoginWithExternalApp take the external route.
        val loginType = externalAppUser?.loginType() ?: LoginType.TVUp
        return if (isLoginWithExternalApp(loginType)) loginWithExternalApp(externalAppUser, loginType) else loginWithTVUp(username, password)
    }

    private fun isLoginWithExternalApp(loginType: LoginType) =
        loginType == LoginType.Amazon || loginType == LoginType.Google

    /**
     * Unlike the external-app path, this saves no secure credentials and calls manageUser before
     * the database write.
     */
    private fun loginWithTVUp(username: String, pwd: String): Single<User> {
        return loginRequest(username, pwd)
            .flatMap {
                val user = manageUser(it)
                updateUserLocally(user).toSingleDefault(user)
            }
            .map(UserEntityMapper::transform)

    }

    private fun loginRequest(username: String, password: String): Single<UserEntity> {
        return loginSimpleTVRequest(username, password)
    }

    private fun loginSimpleTVRequest(username: String, password: String): Single<UserEntity> {
        // Built from the class constants plus the current device id and Build.MODEL; the preferred
        // language is passed alongside it to the API.
        val request = LoginSimpleTVRequestModel(
            username,
            password,
            platform,
            version,
            deviceId,
            model
        )

        return userApi.doLoginSimpleTV(request, lang)
    }

    override fun exists(): Single<Boolean> {
        // Reads a stored flag synchronously. Only the int value 1 under user_state_ok counts as
        // valid, and a missing key reads as 0.
        return Single.just(userIsValidState())
    }

    override fun getUserChannelList(): Single<List<UserChannelListItemEntity>> {
        // Read failures are logged and replaced by an empty list, so callers never receive an
        // error from this Single.
        return userDao.getCustomChannelList()
            .doOnError(logger::logException)
            .onErrorReturnItem(emptyList())
    }

    override fun getUserChannelListFromCache(): List<UserChannelListItemEntity> {
        return userDataManager.getUserChannelListFromCache().orEmpty()
    }

    override fun addPlan(code: String?, channelCode: String?, functionality: String?): Completable {
        val addPlan = AddPlan(code, channelCode, functionality)
        return userApi.upgradePlan(addPlan).doOnError { logger.logException(it) }
    }

    override fun updateUser(): Completable {
        return maybeUpdateUser(forceUpdate = true)
    }

    /**
     * When UserDataManager's should-update flag is set, no refresh happens at all. Otherwise the
     * API is called only if the cache window has expired or forceUpdate is true. Errors are logged
     * and turned into completion, so the refresh never fails updateUser or getUser.
     */
    private fun maybeUpdateUser(forceUpdate: Boolean = false): Completable {
        return if (userDataManager.getShouldUserUpdateDB()) {
            Completable.complete()
        } else (
                if (!isCacheExpired() && !forceUpdate) {
                    Completable.complete()
                } else getUserFromApi()
                    .flatMapCompletable(this::updateUserLocally)
                ).doOnError(logger::logException).onErrorComplete()
    }

    private fun userIsValidState(): Boolean {
        return keyValuePairStorage.getInt("user_state_ok", 0) == 1
    }

    private fun isCacheExpired(): Boolean {
        return keyValuePairStorage.hasExpired("last_user_update_time", CACHE_EXPIRE_TIME_MS)
    }

    private fun getUserFromApi(): Single<UserEntity> {
        return userApi.getUser()
    }

    /**
     * The stored copy has updated set to the current time. last_user_update_time is written only
     * after both the user insert and the channel replacement complete, which restarts the
     * 30-minute window; a failure leaves the old timestamp.
     */
    private fun updateUserLocally(user: UserEntity): Completable {
        return userDao.insertUser(user.copy(updated = Date()))
            .andThen(insertCustomChannelList(user))
            .doOnError {
                Log.d(LOG_TAG, it.toString())
                logger.logException(it)
            }
            .doOnComplete {
                keyValuePairStorage.putLong(
                    "last_user_update_time",
                    timeInMillis()
                )
            }
    }

    private fun insertCustomChannelList(user: UserEntity): Completable {
        // Existing channels are always deleted first, so a null or empty list leaves the table
        // empty rather than keeping the old entries.
        val channels = user.channels?.takeIf { it.isNotEmpty() }
        return userDao.deleteUserChannelList()
            .andThen(channels?.let(userDao::insertUserChannelList) ?: Completable.complete())
    }

    /**
     * The in-memory cache wins. Only on a miss is the DAO queried, where an empty table makes
     * toSingle fail with NoSuchElementException, and a loaded user's id is attached to the logger.
     */
    private fun getUserFromDb(): Single<UserEntity> {
        return userDataManager.getUserFromCache()?.let { Single.just(it) }
            ?: userDao.getUser().toSingle()
                .doOnError(logger::logException)
                .doOnSuccess { u ->
                    logger.putKey(Logger.Key.UserId(u.id))
                }
    }

    /**
     * Only the DAO delete is called here.
     */
    override fun delete(): Completable {
        return userDao.delete()
    }
}
