/*
 * Declares synchronous getters and setters for single stored values: session identity, acceptance
 * and pairing flags, PA settings, video settings, carrier details and a set of Long values in
 * getLast and putLast pairs. Nothing here returns an observable, so each call yields its value
 * directly. clear, clearFilter and clearMediaCache are the only operations that take no value and
 * set nothing specific.
 */
package com.pelvavex.mobileapp.domain.respository

interface SharedPrefsRepository {

    fun isFirstRun(): Boolean
    fun setFirstRun(firstRun: Boolean)
    fun isConditionsAccepted(): Boolean
    fun setIsConditionsAccepted(isConditionsAccepted: Boolean)
    fun setIsPaired(isPaired: Boolean)
    fun isPaired(): Boolean
    fun setUserPlan(userPlan: String)
    fun getUserPlan(): String
    fun setUserPlanName(userPlanName: String)
    fun getUserPlanName(): String
    fun setPlatform(platform: String)
    fun getPlatform(): String
    fun setUserId(userId: String)
    fun getUserId(): String
    fun getUserName(): String
    fun saveUserName(userName: String)
    fun saveAccessToken(accessToken: String)
    fun getAccessToken(): String
    /**
     * The MutableList type lets a caller modify the returned list in place.
     */
    fun setLanguages(languages: MutableList<String>)
    fun getLanguages(): MutableList<String>
    fun getPAAge(): String
    fun putPAAge(age: String)
    fun getPAMorning(): Boolean
    fun getPAAfterNoon(): Boolean
    fun getPANight(): Boolean
    fun putPAMorning(b: Boolean)
    fun putPAAfterNoon(b: Boolean)
    fun putPANight(b: Boolean)
    /**
     * Four separate string slots, One to Four, each with its own getter and put method rather than
     * a list.
     */
    fun getPAPinOne(): String
    fun getPAPinTwo(): String
    fun getPAPinThree(): String
    fun getPAPinFour(): String
    fun putPAPinFour(text: String)
    fun putPAPinOne(text: String)
    fun putPAPinTwo(text: String)
    fun putPAPinThree(text: String)
    /**
     * Video connection and quality are held as Int positions, going by the parameter names.
     */
    fun getSettingsVideoConnection(): Int
    fun putSettingsVideoConnection(posicion: Int)
    fun getSettingsVideoQuality(): Int
    fun putSettingsVideoQuality(position: Int)
    fun setQrUrl(url: String)
    fun getQrUrl(): String
    fun setDefaultAppLanguage(lan: String)
    fun getDefaultAppLanguage(): String
    fun getLastUserTimeLogged(): Long
    fun setImageQr(url: String)
    fun getImageQr(): String
    fun clear()
    fun putLastNow(value: Long)
    fun getLastNow(): Long
    fun isRequestedStoragePermissions(): Boolean
    /**
     * Unlike the other setters, this one takes no value.
     */
    fun hasRequestedStoragePermissions()
    fun putLastUserTimeLogged(lastUserTimeLogged: Long)
    fun getLastChannelId(): Int
    fun putLastChannelId(value: Int)
    fun putLastRecords(time: Long)
    fun getLastRecords(): Long
    fun putLastMissed(time: Long)
    fun getLastMissed(): Long
    fun putLastStart(time: Long)
    fun getLastStart(): Long
    fun putLastSlider(time: Long)
    fun getLastSlider(): Long
    fun getLastConfig(): Long
    fun putLastConfig(time: Long)

    /**
     * Filter depth and filter text are separate values; clearFilter takes no argument.
     */
    fun putFilterDepth(value: Int)
    fun getFilterDepth(): Int
    fun putFilter(value:String)
    fun getFilter() : String
    fun clearFilter()

    /**
     * Takes no argument and returns nothing, unlike the Observable-returning clearCache in
     * MediaRepository and UserRepository.
     */
    fun clearMediaCache()
    fun getLastPendingRecords(): Long
    fun putLastPendingRecords(lastPendingRecords: Long)

    fun getGuestFirstName(): String
    fun saveGuestFirstName(guest_first_name: String)

    fun getGuestLastName(): String
    fun saveGuestLastName(guest_last_name: String)

    fun setCarrierName(carrierName: String)
    fun getCarrierName(): String

    /**
     * Accepts a nullable logo while getCarrierLogo returns a non-null String.
     */
    fun saveCarrierLogo(carrierLogo: String?)
    fun getCarrierLogo(): String

    //apps Recientes
    fun saveAppsRecientes(AppsRecientes: String)
    fun getAppsRecientes(): String

    //P2P
    fun saveP2PConditions(showP2PConditions: Boolean)
    fun isP2PAvailable(): Boolean

    //Hotel mode
    fun isHotel(hotel:Boolean)
    fun isHotel():Boolean

    //Last
    fun getLastCategories(): Long
    fun putLastCategories(value: Long)
    fun getLastApps(): Long
    fun putLastApps(value: Long)
    fun getLastChannels(): Long
    fun putLastChannels(value: Long)

}
