/*
 * Keeps channels in Realm and records the save time in shared preferences so that freshness can be
 * judged separately from content. saveChannels wipes every stored ChannelEntity, inserts the new
 * list in one transaction, and then stamps the current time. isExpired compares that stamp against
 * a ten-minute window. Each read opens its own Realm instance, queries all channels sorted by
 * dial, copies them out, and closes the instance before emitting. getOTTChannels runs the same
 * query as getChannels.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache

import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelCacheImpl @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val sharedPreferences: MySharedPreferences
) : ChannelCache {

    // 10 minutos
    private val EXPIRATIONTIME = TimeUnit.MINUTES.toMillis(10)

    override fun saveChannels(channelEntityList: List<ChannelEntity>) {
        // Clearing first means channels missing from the new list do not survive. The delete
        // commits in its own transaction, so if the insert below throws, the store is left empty.
        deleteChannels()

        val realm = Realm.getInstance(realmConfiguration)

        realm.executeTransaction { realm1 -> realm1.insertOrUpdate(channelEntityList) }

        realm.close()


        // This line is reached only after the insert commits, so isExpired measures from the last
        // completed save.
        sharedPreferences.putLastChannels(timeInMillis())
    }

    override fun getChannels(): Observable<List<ChannelEntity>> {

        val realm = Realm.getInstance(realmConfiguration)

        val results = realm.where(ChannelEntity::class.java).findAll().sort("dial")

        val channelEntityList: List<ChannelEntity>
        if (results != null && results.isValid) {
            // copyFromRealm detaches the rows so the list stays usable after realm.close below.
            // Live results become invalid once their instance closes.
            channelEntityList = realm.copyFromRealm(results)
        } else {
            // If the query gives no valid results, an empty list is emitted instead of an error.
            channelEntityList = ArrayList()
        }

        realm.close()

        // The query has already run at call time, so subscribers get that snapshot once and then
        // completion, not later changes.
        return Observable.just(channelEntityList)
    }

    override fun getOTTChannels(): Observable<List<ChannelEntity>> {

        val realm = Realm.getInstance(realmConfiguration)

        val results = realm.where(ChannelEntity::class.java).findAll().sort("dial")

        val channelEntityList: List<ChannelEntity>
        if (results != null && results.isValid) {
            channelEntityList = realm.copyFromRealm(results)
        } else {
            channelEntityList = ArrayList()
        }

        realm.close()

        return Observable.just(channelEntityList)
    }

    override fun isValid(): Boolean {

        val realm = Realm.getInstance(realmConfiguration)

        val results = realm.where(ChannelEntity::class.java).findAll().sort("dial")

        var valid = false
        // Valid only means at least one channel is stored; age is judged separately by isExpired.
        if (results != null && results.isValid && results.isNotEmpty()) {
            valid = true
        }

        realm.close()

        return valid
    }

    override fun isExpired(): Boolean {

        val lastChannels = sharedPreferences.getLastChannels()

        // With ten minutes at 600,000 ms, a save at 1,000,000 ms checked at 1,600,001 ms gives
        // 600,001 > 600,000, so the channels are expired. At exactly 600,000 ms elapsed they are
        // not.
        return timeInMillis() - lastChannels > EXPIRATIONTIME
    }


    private fun deleteChannels() {
        val realm = Realm.getInstance(realmConfiguration)

        // Removes every ChannelEntity in a single transaction and is used by saveChannels before
        // inserting.
        realm.executeTransaction { realm1 ->
            realm1.where(ChannelEntity::class.java).findAll().deleteAllFromRealm()
        }
        realm.close()

    }
}
