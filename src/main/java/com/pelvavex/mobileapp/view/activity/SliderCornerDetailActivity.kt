package com.pelvavex.mobileapp.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.DaggerMainComponent
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.di.HasComponent
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId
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
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerDetailFragment

class SliderCornerDetailActivity: BaseActivity(), HasComponent<MainComponent>, OnMainFragmentListener {

    private var component: MainComponent? = null

    companion object {
        /**
         * The slider id is passed as a string extra under "key_slider_selected", its title under
         * "key_slider_title".
         */
        fun startActivity(context: Context, id: String, title: String?) {
            val intent = Intent(context, SliderCornerDetailActivity::class.java)
            intent.putExtra("key_slider_selected", id)
            intent.putExtra("key_slider_title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider_corner)

        addFragment(
            R.id.content,
            SliderCornerDetailFragment.newInstance(intent.getStringExtra("key_slider_selected")!!, intent.getStringExtra("key_slider_title"))
        )
    }

    /**
     * Back pops a page opened on top of the corner page; on the corner page itself it closes this
     * screen, as the corner page is on the back stack too.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) super.onBackPressed() else finish()
    }

    /**
     * Built on first request and reused for this activity's lifetime. Fragments get it through
     * HasComponent.
     */
    override fun getComponent(): MainComponent {
        if (component == null) {
            component = DaggerMainComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        }

        return component!!
    }

    // The corner page's fragment reports here: a corner slider opens its own page, an event
    // slider its show as the main screen does, a row its list, a show the player; the main
    // screen's other sections don't exist on this page.
    override fun onSlideSelected(sliderItem: SliderModel, backgroundImage: ImageView?) {
        val id = sliderItem.identifier ?: sliderItem.id
        if (sliderItem.isCornerType()) SliderCornerDetailActivity.startActivity(this, id, sliderItem.title)
        else if (sliderItem.isEventType()) MainActivity.openEventSlider(GetEventByEventId(applicationComponent.exposeAppRepository(),
            applicationComponent.exposeMediaRepository()), applicationComponent.exposeRxScheduler(), id) { onShowSelected(it, backgroundImage) }
    }

    override fun onMediaSelected(media: MediaModel) = addFragment(R.id.content, ShowEpgListFragment.newInstance(media))

    override fun onPlayShowSelected(showModel: ShowModel) = PlayerActivity.navigate(this, showModel)

    override fun onSubscriptionsSelected() {}

    override fun onRecordsCategorySelected(channel: ChannelModel) {}

    override fun onItemSelected(item: LastShowsU7dEntity) {}

    override fun onSearchSectionSelected(title: String, item: ChannelModel) {}

    override fun clearFilterUi() {}

    override fun onChannelNowSelected(channel: ChannelModel) {}

    override fun getConfigs(): ConfigModel? = null

    override fun onChannelSelected(channelItem: ChannelItem) {}

    override fun getSharedPrefsRepository(): SharedPrefsRepository = mySharedPreferences

    override fun keyValuePairStorage(): KeyValuePairStorage = keyValuePairStorage

    override fun getUserCapabilitiesController(): UserCapabilitiesController =
        userCapabilitiesControllerProvider.provideController()

}
