/*
 * Builds the app's configuration of links, Widevine license URLs and the image base URL, either
 * from JSON through the SerializedName names or from a list of name/value pairs. The factory looks
 * up each key by scanning the whole list, and the isUserAnonymous flag chooses between the
 * anonymous and signed-in license keys.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class ConfigEntity(
   var id: Long = 0L,

   @SerializedName("urlRegister")
   val urlRegister: String?,

   @SerializedName("urlAccount")
   val urlAccount: String?,

   @SerializedName("urlHelp")
   val urlHelp: String,

   @SerializedName("urlPrivacity")
   val urlPrivacy: String,

   @SerializedName("urlControlParental")
   val urlControlParental: String?,


   @SerializedName("urlForgotPassword")
   val urlForgotPassword: String,

   @SerializedName("urlFAQs")
   val urlFAQs: String,

   @SerializedName("widevine")
   val widevine: WidevineConfigEntity,

   @SerializedName("baseImgUrl")
   val baseImgUrl: String
) {
   /**
    * These pair names are matched exactly and case-sensitively, and they differ from the JSON
    * names (for example "privacity_link" versus "urlPrivacity").
    */
   companion object {
      private const val KEY_REGISTER = "register_link"
      private const val KEY_ACCOUNT = "account_link"
      private const val KEY_HELP = "help_link"
      private const val KEY_PRIVACY = "privacity_link"
      private const val KEY_CONTROL_PARENTAL = "parental_link"
      private const val KEY_FORGOT_PASSWD = "forgotPassword_link"
      private const val KEY_FAQ = "FAQ_link"

      private const val KEY_WV_CHANNEL = "channelLicense"
      private const val KEY_WV_VOD = "vodLicense"

      private const val KEY_ANONYMOUS_WV_VOD = "freeVodLicense"
      private const val KEY_ANONYMOUS_WV_CHANNEL = "freeChannelLicense"

      private const val KEY_BASE_IMAGE_URL = "baseImgUrl"

      /**
       * When several pairs share a name, the first one in list order is used.
       */
      fun fromStringKeyPairValue(
         values: List<CdnKeyValuePairEntity>,
         isUserAnonymous: Boolean
      ): ConfigEntity {
         // Missing or non-text link values fall back to an empty string
         val register = values.firstOrNull { it.name.equals(KEY_REGISTER) }?.value as? String ?: ""
         val account = values.firstOrNull { it.name.equals(KEY_ACCOUNT) }?.value as? String ?: ""
         val help = values.firstOrNull { it.name.equals(KEY_HELP) }?.value as? String ?: ""
         val privacy = values.firstOrNull { it.name.equals(KEY_PRIVACY) }?.value as? String ?: ""
         val controlParental = values.firstOrNull { it.name.equals(KEY_CONTROL_PARENTAL) }?.value as? String
            ?: ""
         val forgotPasswd = values.firstOrNull { it.name.equals(KEY_FORGOT_PASSWD) }?.value as? String ?: ""
         val faq = values.firstOrNull { it.name.equals(KEY_FAQ) }?.value as? String ?: ""

         // Anonymous users read the free license keys instead. A missing entry leaves the license
         // null, but a value that is not a String throws ClassCastException, because as String? is
         // a hard cast.
         val wvChannel =
            values.firstOrNull { it.name.equals(if (isUserAnonymous) KEY_ANONYMOUS_WV_CHANNEL else KEY_WV_CHANNEL) }?.value as String?
         val wvVod =
            values.firstOrNull { it.name.equals(if (isUserAnonymous) KEY_ANONYMOUS_WV_VOD else KEY_WV_VOD) }?.value as String?
         val widevine = WidevineConfigEntity(wvChannel, wvVod)

         // This value is required: if no pair matches, !! throws NullPointerException, and a value
         // that is not a String throws ClassCastException.
         val baseImgUrl = values.firstOrNull { it.name.equals(KEY_BASE_IMAGE_URL) }!!.value as String

         // id is not passed, so it keeps its default of 0L.
         return ConfigEntity(
            urlRegister = register,
            urlAccount = account,
            urlHelp = help,
            urlPrivacy = privacy,
            urlControlParental = controlParental,
            urlForgotPassword = forgotPasswd,
            urlFAQs = faq,
            widevine = widevine,
            baseImgUrl = baseImgUrl
         )
      }
   }
}
