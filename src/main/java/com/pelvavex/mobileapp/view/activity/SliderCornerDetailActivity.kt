package com.pelvavex.mobileapp.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.DaggerMainComponent
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.di.HasComponent
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerDetailFragment

class SliderCornerDetailActivity: BaseActivity(), HasComponent<MainComponent> {

    private var component: MainComponent? = null

    companion object {
        /**
         * The slider id is passed as a string extra under "key_slider_selected".
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, SliderCornerDetailActivity::class.java)
            intent.putExtra("key_slider_selected", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider_corner)

        addFragment(
            R.id.content,
            SliderCornerDetailFragment.newInstance("63ee05f5abd5380015e30d17") as Fragment
        )
    }

    /**
     * super is not called, so the system back button never closes this screen.
     */
    override fun onBackPressed() {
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

}
