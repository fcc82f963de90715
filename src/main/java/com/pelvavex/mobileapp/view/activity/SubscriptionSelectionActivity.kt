/*
 * Shows the subscription selection screen for one channel. startActivity puts the channel id into
 * the intent extras. onCreate inflates the view binding, makes its root the content view and
 * places SubscriptionSelectionFragment with that id in its container. getComponent builds the
 * MainComponent on first use and keeps it in a field for later calls.
 */
package com.pelvavex.mobileapp.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.DaggerMainComponent
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.databinding.ActivitySubscriptionSelectionBinding
import com.pelvavex.mobileapp.di.HasComponent
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionFragment

class SubscriptionSelectionActivity : BaseActivity(), HasComponent<MainComponent> {

    companion object {
        private const val KEY_CHANNEL_ID = "key_channel_id"
        fun startActivity(context: Context, channelId: String) {
            context.startActivity(Intent(context, SubscriptionSelectionActivity::class.java).apply {
                putExtra(KEY_CHANNEL_ID, channelId)
            })
        }
    }

    private var component: MainComponent? = null

    private lateinit var binding: ActivitySubscriptionSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_slider_corner)

        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // replace puts the fragment in the container in place of any fragment already there; with
        // no extras the fragment gets a null channel id.
        supportFragmentManager.beginTransaction().replace(
            binding.fragmentContainerView.id,
            SubscriptionSelectionFragment.newInstance(intent.extras?.getString(KEY_CHANNEL_ID))
        ).commit()
    }

    override fun getComponent(): MainComponent {
        if (component == null) {
            component = DaggerMainComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        }

        return component!!
    }
}
