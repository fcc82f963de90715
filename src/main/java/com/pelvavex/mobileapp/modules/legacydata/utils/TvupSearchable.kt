/*
 * Answers channel and program searches from a local Realm store opened with the injected
 * configuration. Each method opens its own Realm instance and copies the query results into
 * unmanaged objects. It closes the instance before those copies are mapped to DTOs, so nothing
 * returned depends on an open Realm. With singleton scope, callers share one instance, but no
 * Realm is held between calls.
 */
package com.pelvavex.mobileapp.modules.legacydata.utils

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.domain.utils.TVupSearch
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ShowEntityDtoMapper

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvupSearchable @Inject constructor(
    private val realmConfiguration: RealmConfiguration
) : TVupSearch {

    override fun getChannels(): List<ChannelDto> {
        val mapper = ChannelEntityDtoMapper()
        val instance = Realm.getInstance(realmConfiguration)
        // The sort on the "dial" field is ascending, so the channel with dial 1 is returned before
        // the one with dial 12.
        val results = instance.where(ChannelEntity::class.java).findAll().sort("dial")
        val channels = if (results != null && results.isValid) {
            // copyFromRealm detaches the objects, which keeps them readable after the close below.
            instance.copyFromRealm(results)
        } else {
            ArrayList()
        }
        instance.close()
        return mapper.transformChannelEntityList(channels)
    }

    /**
     * Returns true only when at least one ChannelEntity row exists, so an empty table gives false.
     */
    fun isValid(): Boolean {
        val instance = Realm.getInstance(realmConfiguration)
        val results = instance.where(ChannelEntity::class.java).findAll().sort("dial")
        val isValid = (results != null && results.isValid && results.size > 0)
        instance.close()
        return isValid

    }

    override fun getPrograms(): List<ShowDto> {
        val mapper = ShowEntityDtoMapper()
        val instance = Realm.getInstance(realmConfiguration)
        val results = instance.where(ShowEntity::class.java).findAll()
        val resultsMissed = instance.where(MissedShowEntity::class.java).findAll()
        val shows: ArrayList<ShowEntity> = ArrayList()
        // Missed-show results are copied only when the query produced at least one row. Otherwise
        // an empty list is used.
        val missed = if(resultsMissed != null && resultsMissed.isValid && resultsMissed.size > 0){
            instance.copyFromRealm(resultsMissed);
        }else{
            ArrayList()
        }
        for(missedShow in missed){
            // The nested show of each missed entry is taken with !!, so a missed entry without a
            // show throws a NullPointerException.
            shows.add(missedShow.show!!)
        }
        val listResult = if (results != null && results.size > 0 && results.isValid) {
            instance.copyFromRealm(results)
        } else {
            ArrayList()
        }
        instance.close()
        // Missed-derived shows come first and stored ShowEntity rows follow. The same show can
        // therefore appear twice.
        shows.addAll(listResult)
        return mapper.transform(shows)!!
    }
}
