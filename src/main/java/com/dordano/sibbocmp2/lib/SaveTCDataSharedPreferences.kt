/*
 * Writes consent data into the app's default SharedPreferences under IABTCF_ and Sibbo_ keys, and
 * removes those keys again. One Editor is created at construction and reused by every method. Each
 * method queues its changes on it and ends with apply(), which updates memory at once and writes
 * to disk asynchronously. Because the editor is shared, a change queued by one method but not yet
 * applied becomes part of whichever apply() runs next.
 */
package com.dordano.sibbocmp2.lib

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.dordano.sibbocmp2.entity.TCDataEntity

/**
 * TCDataをSharedPreferenceに保存するクラス
 *
 * @param context SharedPreferencesに必要なコンテキスト
 */
class SaveTCDataSharedPreferences(context: Context) {

    /**
     * This is the app's default preferences file, so these keys sit alongside any other values the
     * app stores there.
     */
    var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Created once. An Editor can be reused after apply(), so every later call keeps queuing on
     * this same instance.
     */
    var editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * アプリ内の広告のみを許可を保存
     *
     * @param tcData　アプリ内のみの広告の許可データ
     */
    fun saveTCData(tcData: TCDataEntity) {

        editor.putInt("IABTCF_CmpSdkID", tcData.IABTCF_CmpSdkID)
        editor.putInt("IABTCF_CmpSdkVersion", tcData.IABTCF_CmpSdkVersion)
        editor.putInt("IABTCF_PolicyVersion", tcData.IABTCF_PolicyVersion)
        // A null gdprApplies leaves any previously stored value untouched; true is stored as 1 and
        // false as 0.
        tcData.IABTCF_gdprApplies?.let { editor.putInt("IABTCF_gdprApplies", if (it) 1 else 0) }
        editor.putString("IABTCF_PublisherCC", tcData.IABTCF_PublisherCC)
        // A null purposeOneTreatment falls to the else branch and is stored as 0, unlike
        // gdprApplies, which is skipped when null.
        if (tcData.IABTCF_purposeOneTreatment == true) {
            editor.putInt("IABTCF_PurposeOneTreatment", 1)
        } else {
            editor.putInt("IABTCF_PurposeOneTreatment", 0)
        }
        // The non-null boolean maps straight to 1 or 0.
        editor.putInt("IABTCF_UseNonStandardStacks", if (tcData.IABTCF_useNonStandardStacks) 1 else 0)
        editor.putString("IABTCF_TCString", tcData.IABTCF_TCString)
        // Nested entities are read through chained property access, so VendorEntity, PurposeEntity
        // and PublisherEntity must all be present on tcData.
        editor.putString(
            "IABTCF_VendorConsents",
            tcData.VendorEntity.IABTCF_VendorConsents
        )
        editor.putString(
            "IABTCF_VendorLegitimateInterests",
            tcData.VendorEntity.IABTCF_VendorLegitimateInterests
        )
        editor.putString(
            "IABTCF_PurposeConsents",
            tcData.PurposeEntity.IABTCF_PurposeConsents
        )
        editor.putString(
            "IABTCF_PurposeLegitimateInterests",
            tcData.PurposeEntity.IABTCF_PurposeLegitimateInterests
        )
        editor.putString(
            "IABTCF_SpecialFeaturesOptIns",
            tcData.IABTCF_SpecialFeaturesOptIns
        )
        editor.putString(
            "IABTCF_PublisherConsent",
            tcData.PublisherEntity.IABTCF_PublisherConsent
        )
        editor.putString(
            "IABTCF_PublisherLegitimateInterests",
            tcData.PublisherEntity.IABTCF_PublisherLegitimateInterests
        )
        editor.putString(
            "IABTCF_PublisherCustomPurposesConsents",
            tcData.PublisherEntity.CustomPurposeEntity.IABTCF_PublisherCustomPurposeConsents
        )
        editor.putString(
            "IABTCF_PublisherCustomPurposesLegitimateInterests",
            tcData.PublisherEntity.CustomPurposeEntity.IABTCF_PublisherCustomPurposesLegitimateInterests
        )
        editor.putString("IABTCF_AddtlConsent", tcData.IABTCF_AddtlConsent)

        // All the puts above are written as one batch here; none of them is persisted before this
        // line.
        editor.apply()
    }

    /**
     * サードパーティ含めた広告の許可を保存
     *
     * @param thirdData サードパーティ含めた広告の許可データ
     */
    fun saveThirdData(thirdData: String) {
        // thirdData is stored verbatim as a string, with no parsing.
        editor.putString("Sibbo_other_vendors", thirdData)
        editor.apply()
    }

    /**
     * DeviceIDを保存
     *
     * @param deviceID DeviceID
     */
    fun saveDeviceID(deviceID: String) {
        editor.putString("Sibbo_deviceID", deviceID)
        editor.apply()
    }

    /**
     * ベンダーリストのバージョンと保存時刻（秒）を保存
     *
     * @param version ベンダーリストのバージョン
     */
    fun saveVersionAndTimestamp(version: Int) {
        editor.putInt("Sibbo_vendorListVersion", version)
        // Dividing milliseconds by 1000 gives whole seconds since the Unix epoch, so 1700000000123
        // ms becomes 1700000000.
        val timestamp = System.currentTimeMillis() / 1000
        editor.putLong("Sibbo_timestamp", timestamp)
        editor.apply()
    }

    /**
     * SharedPreferenecsに保存したTCDataの削除
     */
    fun deleteAllPreferences() {
        // Removes every key that saveTCData, saveThirdData, saveDeviceID and
        // saveVersionAndTimestamp write; other keys in the default preferences are left in place.
        editor.remove("IABTCF_CmpSdkID")
        editor.remove("IABTCF_CmpSdkVersion")
        editor.remove("IABTCF_PolicyVersion")
        editor.remove("IABTCF_gdprApplies")
        editor.remove("IABTCF_PublisherCC")
        editor.remove("IABTCF_PurposeOneTreatment")
        editor.remove("IABTCF_UseNonStandardStacks")
        editor.remove("IABTCF_TCString")
        editor.remove("IABTCF_VendorConsents")
        editor.remove("IABTCF_VendorLegitimateInterests")
        editor.remove("IABTCF_PurposeConsents")
        editor.remove("IABTCF_PurposeLegitimateInterests")
        editor.remove("IABTCF_SpecialFeaturesOptIns")
        editor.remove("IABTCF_PublisherConsent")
        editor.remove("IABTCF_PublisherLegitimateInterests")
        editor.remove("IABTCF_PublisherCustomPurposesConsents")
        editor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests")
        editor.remove("Sibbo_other_vendors")
        editor.remove("Sibbo_deviceID")
        editor.remove("Sibbo_vendorListVersion")
        editor.remove("Sibbo_timestamp")
        editor.remove("IABTCF_AddtlConsent")
        // The removals take effect only when apply() runs.
        editor.apply()
    }

}
