/*
 * Room type converters that store complex column values as JSON text through Gson, Date as a Long
 * timestamp, and PresentationType as its constant name. Each pair maps one type to a storable
 * value and back. Room picks a pair by the column's declared type, so a field must use exactly one
 * of these signatures, for example ArrayList<ChannelService> rather than List<ChannelService>.
 * Most readers turn a NULL column into null, but the UpgradablePlans and UserChannelListItemEntity
 * readers return an empty list instead.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.entity.channel.ChannelAdvertisement
import com.pelvavex.mobileapp.modules.data.entity.channel.ChannelServices
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.response.UpgradablePlans
import com.pelvavex.mobileapp.modules.data.entity.user.CurrentPlanSubscriptionEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.model.AdsImpression
import com.pelvavex.mobileapp.modules.data.model.AdsProvider
import com.pelvavex.mobileapp.modules.data.model.AdsSections
import com.pelvavex.mobileapp.modules.data.model.AdsWindow
import com.pelvavex.mobileapp.modules.data.model.Advertisement
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.model.PresentationType
import com.pelvavex.mobileapp.modules.data.model.VastTagItem
import com.pelvavex.mobileapp.modules.data.model.VastTags
import java.lang.reflect.Type
import java.util.Collections
import java.util.Date

class Converters {

	/**
	 * This shared instance serves the single-object converters and the UpgradablePlans and
	 * UserChannelListItemEntity pairs. The other list, map and string-list converters create a new
	 * Gson on each call.
	 */
	var gson = Gson()

	@TypeConverter
	fun stringToChannelServices(data: String?): ChannelServices? {
		// A NULL column returns null before Gson is called.
		if (data == null) {
			return null
		}

		// The anonymous TypeToken subclass records the target type at runtime; the other
		// single-object readers below follow the same pattern.
		val type: Type = object : TypeToken<ChannelServices>() {

		}.type

		// Malformed JSON makes Gson throw JsonSyntaxException, which propagates out of the Room
		// read.
		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun channelServicesToString(someObject: ChannelServices): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToChannelAdvertisement(data: String?): ChannelAdvertisement? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<ChannelAdvertisement>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun channelAdvertisementToString(someObject: ChannelAdvertisement): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToVastTagItem(data: String?): VastTagItem? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<VastTagItem>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun vastTagItemToString(someObject: VastTagItem): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToAdsSections(data: String?): AdsSections? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<AdsSections>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun adsSectionsToString(someObject: AdsSections): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToAdsWindow(data: String?): AdsWindow? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<AdsWindow>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun adsWindowToString(someObject: AdsWindow): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToAdsImpression(data: String?): AdsImpression? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<AdsImpression>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun adsImpressionToString(someObject: AdsImpression): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToVastTags(data: String?): VastTags? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<VastTags>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun vastTagsToString(someObject: VastTags): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToAdsProvider(data: String?): AdsProvider? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<AdsProvider>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun adsProviderToString(someObject: AdsProvider): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToAdvertisement(data: String?): Advertisement? {
		if (data == null) {
			return null
		}

		val type: Type = object : TypeToken<Advertisement>() {
		}.type

		return gson.fromJson(data, type)
	}

	@TypeConverter
	fun advertisementToString(someObject: Advertisement): String {
		return gson.toJson(someObject)
	}

	@TypeConverter
	fun stringToList(data: String?): List<String>? {
		// List<String> is generic, so the TypeToken keeps the element type that erasure would
		// otherwise drop.
		val listType = object : TypeToken<List<String>>() {}.type
		return data?.let { Gson().fromJson(it, listType) }
	}

	@TypeConverter
	fun listToString(data: List<String?>?): String? {
		val listType = object : TypeToken<List<String?>>() {}.type
		return data?.let { Gson().toJson(it, listType) }
	}

	@TypeConverter
	fun fromTimestamp(value: Long?): Date? {
		// The stored Long is treated as milliseconds since the epoch, the same unit Date.time
		// gives dateToTimestamp.
		return value?.let { Date(it) }
	}

	// A missing date is stored as the current time
	@TypeConverter
	fun dateToTimestamp(date: Date?): Long? {
		// Because null falls back to timeInMillis(), this writer never returns null. A null Date
		// therefore reads back through fromTimestamp as a non-null Date holding the time of the
		// write.
		return date?.time ?: timeInMillis()
	}

	@TypeConverter
	fun fromStringToPresentationType(value: String?): PresentationType? {
		// valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
		// otherwise, for example after a constant is renamed.
		return value?.let { PresentationType.valueOf(it) }
	}

	@TypeConverter
	fun presentationTypeToString(presentationType: PresentationType?): String? {
		// Stores the name rather than the ordinal, so reordering the constants leaves stored
		// values readable.
		return presentationType?.name
	}

	@TypeConverter
	fun plansToString(plans: List<UserPlanEntity>?): String? {
		// Gson takes the element type from the runtime objects here. stringToPlans reads the JSON
		// array back as an ArrayList<UserPlanEntity>.
		return plans?.let { Gson().toJson(it) }
	}

	@TypeConverter
	fun stringToPlans(plans: String?): ArrayList<UserPlanEntity>? {
		return plans?.let {
			// Without the TypeToken, Gson would build generic maps instead of UserPlanEntity
			// objects for the array elements.
			Gson().fromJson(it, object : TypeToken<ArrayList<UserPlanEntity>>() {}.type)
		}
	}

	@TypeConverter
	fun presentationTypeListToString(presentationList: ArrayList<PresentationType>?): String? {
		return presentationList?.let {
			val gson = Gson()
			// By default Gson writes each PresentationType constant as its name, and
			// stringToPresentationTypeList reads it back with the matching TypeToken.
			gson.toJson(it)
		}
	}

	@TypeConverter
	fun stringToPresentationTypeList(presentationList: String?): ArrayList<PresentationType>? {
		return presentationList?.let {
			val gson = Gson()
			val type = object : TypeToken<ArrayList<PresentationType>>() {

			}.type
			gson.fromJson(presentationList, type)
		}
	}

	@TypeConverter
	fun channelServiceListToString(channelServiceList: ArrayList<ChannelService>?): String? {
		return channelServiceList?.let {
			val gson = Gson()
			gson.toJson(it)
		}
	}

	@TypeConverter
	fun stringToChannelServiceList(channelServiceList: String?): ArrayList<ChannelService>? {
		return channelServiceList?.let {
			// The TypeToken supplies ChannelService as the element type, so each JSON object
			// becomes a ChannelService instead of a map.
			Gson().fromJson(
				it,
				object : TypeToken<ArrayList<ChannelService>>() {}.type
			)
		}
	}

	@TypeConverter
	fun upgradablePlansToString(someObjects: List<UpgradablePlans>?): String? {
		return someObjects?.let { gson.toJson(it) }
	}

	@TypeConverter
	fun stringToUpgradablePlansList(data: String?): List<UpgradablePlans> {
		// Unlike most readers here, a NULL column becomes an empty, immutable list rather than
		// null.
		if (data == null) {
			return Collections.emptyList()
		}

		return gson.fromJson(data, object : TypeToken<List<UpgradablePlans>>() {}.type)
	}

	@TypeConverter
	fun userChannelListItemEntityArrayListToString(someObjects: ArrayList<UserChannelListItemEntity>?): String? {
		return someObjects?.let { gson.toJson(it) }
	}

	@TypeConverter
	fun stringToUserChannelListItemEntityArrayList(data: String?): ArrayList<UserChannelListItemEntity> {
		if (data == null) {
			// A NULL column becomes a new, mutable, empty ArrayList.
			return arrayListOf()
		}

		// The token asks for List, and Gson's default List implementation is ArrayList, which fits
		// the ArrayList return type.
		return gson.fromJson(data, object : TypeToken<List<UserChannelListItemEntity>>() {}.type)
	}

	@TypeConverter
	fun subscriptionPeriodicityToString(list: Map<String, UserPlanEntity.PlanSubscriptionEntity.PeriodicityEntity>?): String? {
		// Map keys become JSON object member names, and each PeriodicityEntity value becomes a
		// nested object.
		return list?.let { Gson().toJson(it) }
	}

	@TypeConverter
	fun stringToSubscriptionPeriodicity(json: String?): Map<String, UserPlanEntity.PlanSubscriptionEntity.PeriodicityEntity>? {
		return json?.let {
			// The TypeToken restores PeriodicityEntity as the value type. Gson returns its own
			// default Map implementation, not the one that was written.
			Gson().fromJson(
				it,
				object :
					TypeToken<Map<String, UserPlanEntity.PlanSubscriptionEntity.PeriodicityEntity>>() {}.type
			)
		}
	}

	@TypeConverter
	fun incrementalPlansToString(list: Map<String, CurrentPlanSubscriptionEntity.IncrementalPlanEntity>?): String? {
		return list?.let { Gson().toJson(it) }
	}

	@TypeConverter
	fun stringToIncrementalPlans(json: String?): Map<String, CurrentPlanSubscriptionEntity.IncrementalPlanEntity>? {
		return json?.let {
			// Mirrors stringToSubscriptionPeriodicity, with IncrementalPlanEntity as the value
			// type. A NULL column gives null.
			Gson().fromJson(
				it,
				object :
					TypeToken<Map<String, CurrentPlanSubscriptionEntity.IncrementalPlanEntity>>() {}.type
			)
		}
	}
}
