/*
 * Hosts a ChannelL7dFragment for one channel and passes it the channel id and request type read
 * from the launching Intent. navigate builds that Intent and stores the request type as its enum
 * name string, which getRequestType reads back unchanged. The dependency component is built lazily
 * on the first getComponent call, and the BaseActivity helpers are served to the fragments.
 * Selecting a show opens DetailActivity with a shared element, playing one opens PlayerActivity,
 * most other callbacks have empty bodies, and both close and back finish with the exit transition.
 */
package com.pelvavex.mobileapp.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.ChannelU7dComponent
import com.pelvavex.mobileapp.component.DaggerChannelU7dComponent
import com.pelvavex.mobileapp.di.HasComponent
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel
import com.pelvavex.mobileapp.view.fragment.ChannelL7dFragment
import com.pelvavex.mobileapp.view.fragment.channellist.RequestType

class ChannelL7dActivity : BaseActivity(), HasComponent<ChannelU7dComponent>, OnMainFragmentListener {

    /**
     * Builds the component once and caches it in component, so later calls reuse it. The !! is
     * reached only after the null check has assigned a value.
     */
    override fun getComponent(): ChannelU7dComponent {
        if (component == null) {
            component =
                DaggerChannelU7dComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .build()
        }

        return component!!
    }

    /**
     * Always returns null, so callers get no configuration from this screen.
     */
    override fun getConfigs(): ConfigModel? {
        return null
    }

    override fun getUserCapabilitiesController(): UserCapabilitiesController {
        // Delegates to the provider on every call and keeps no controller here.
        return userCapabilitiesControllerProvider.provideController()
    }

    override fun getSharedPrefsRepository(): SharedPrefsRepository {
        return mySharedPreferences
    }

    override fun keyValuePairStorage(): KeyValuePairStorage {
        return keyValuePairStorage
    }

    override fun onSlideSelected(sliderModel: SliderModel, sharedView: ImageView) {
    }

    override fun onShowSelected(showModel: ShowModel, sharedElement: ImageView) {

        DetailActivity.navigate(
            this,
            sharedElement,
            showModel
        )
    }

    override fun onPlayShowSelected(showModel: ShowModel) {
        PlayerActivity.navigate(
            this,
            showModel
        )
    }

    override fun onChannelSelected(channelItem: ChannelItem) {
        TODO("Not yet implemented")
    }

    override fun onChannelNowSelected(channelModel: ChannelModel) {
    }

    override fun onSubscriptionsSelected() {
    }

    override fun clearFilterUi() {
    }

    override fun onRecordsCategorySelected(channelModel: ChannelModel) {
    }

    override fun onSearchSectionSelected(
        search: String,
        channelModel: ChannelModel
    ) {
    }

    /**
     * Null until getComponent first runs.
     */
    private var component: ChannelU7dComponent? = null

    companion object {
        /**
         * Both keys are fixed strings prefixed by the class name. navigate writes them, and the
         * two private getters read them.
         */
        private val EXTRA_CHANNEL_ID = "ChannelL7dActivity" + ".extras" + ".channelId"
        private val EXTRA_CHANNEL_FAST_ID = "ChannelL7dActivity" + ".extras" + ".fast" + ".channelId"

        /**
         * requestType defaults to RequestType.ChannelL7d and travels as its name, for example the
         * string ChannelL7d.
         */
        fun navigate(activity: AppCompatActivity, channelId:String, requestType: RequestType = RequestType.ChannelL7d) {
            val intent = Intent(activity, ChannelL7dActivity::class.java)
            intent.putExtra(EXTRA_CHANNEL_ID, channelId)
            intent.putExtra(EXTRA_CHANNEL_FAST_ID, requestType.name)
            ActivityCompat.startActivity(activity, intent, null)

        }
    }

    /**
     * Returns null when there are no extras, the key is absent or its value is null. Otherwise it
     * returns the string.
     */
    private fun getChannelId():String? {
        return if (intent.extras != null && intent.extras!!.containsKey(EXTRA_CHANNEL_ID) && intent.getStringExtra(
                EXTRA_CHANNEL_ID
            ) != null
        ) {
            intent.getStringExtra(EXTRA_CHANNEL_ID)
        } else {
            null
        }
    }

    /**
     * Makes the same checks as getChannelId. The result is the raw enum name, not a RequestType,
     * and it is not validated here.
     */
    private fun getRequestType() =
        if (intent.extras != null && intent.extras!!.containsKey(EXTRA_CHANNEL_FAST_ID) && intent.getStringExtra(
                EXTRA_CHANNEL_FAST_ID
            ) != null
        ) {
            intent.getStringExtra(EXTRA_CHANNEL_FAST_ID)
        } else {
            null
        }

    /**
     * Returning true shows the menu inflated from menu_detail.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                finishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On API 26 exactly, the orientation is left unspecified, and on every other version it is
        // pinned to portrait. For example, API 29 rotated to landscape takes the else branch and
        // gets SCREEN_ORIENTATION_PORTRAIT, while API 26 gets UNSPECIFIED in any orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_l7d)
        // Either intent value may be null and is passed to the fragment as is.
        addFragment(R.id.content, ChannelL7dFragment.newInstance(getChannelId(), getRequestType()))
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Shows the title but no home or up button in the action bar.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        }
    }

    override fun onItemSelected(lastShowsU7dEntity: LastShowsU7dEntity) {
        TODO("Not yet implemented")
    }

    override fun onMediaSelected(mediaModel: MediaModel) {
    }

    /**
     * Back finishes with the exit transition instead of the default back handling.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }
}
