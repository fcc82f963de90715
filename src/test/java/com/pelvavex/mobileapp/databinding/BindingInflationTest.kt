/*
 * Inflates a fixed list of the app's view bindings with a themed inflater and checks that every
 * public field of each binding is filled. This means each layout contains every view the binding
 * expects. A second test checks that the login video resource can be opened as a file descriptor.
 */
package com.pelvavex.mobileapp.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.pelvavex.mobileapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    /**
     * Wrapping in AppTheme lets theme attributes in the layouts resolve, since the configured
     * Application is the plain platform class and carries no app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindingsFindEveryViewOfTheirLayouts() {
        val settings = FragmentSettingsBinding.inflate(inflater)
        // The settings binding is kept apart so that its footer can be searched after the loop.
        val bindings: List<ViewBinding> = listOf(
            settings,
            FragmentLoginBinding.inflate(inflater),
            FragmentSubscriptionSelectionBinding.inflate(inflater),
            ItemShowNowBinding.inflate(inflater),
            ItemSubscriptionPlanBinding.inflate(inflater),
            LayoutOfferDialogBinding.inflate(inflater),
            LayoutPlayerOptionsBinding.inflate(inflater),
            ExoPlayerControlsViewBinding.inflate(inflater),
            ExoPlayerViewBinding.inflate(inflater, FrameLayout(context)),
            ItemShowEmptyBinding.inflate(inflater),
            ItemShowEmptyPosterBinding.inflate(inflater),
            LayoutPincodeBinding.inflate(inflater),
            LayoutPostalcodeBinding.inflate(inflater),
            LayoutPlayerDialChannelsBinding.inflate(inflater),
            FragmentPlayerBinding.inflate(inflater),
            AppBarMainBinding.inflate(inflater),
            HomeFragmentBinding.inflate(inflater),
            SlidercornerdetailFragmentBinding.inflate(inflater),
        )
        for (binding in bindings) {
            // The fields are the public fields that view binding generates for views with ids,
            // together with the root; a null one fails, and the message names the binding and the
            // field.
            for (field in binding.javaClass.fields) {
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
        // SettingsFragment finds the carrier logo of the included footer.
        assertNotNull(settings.root.findViewById<ImageView>(R.id.iv_logo_carrier))
    }

    @Test
    fun loginVideoCanBeOpenedAsAFileDescriptor() {
        // openRawResourceFd throws for a resource stored compressed, so this also checks how the
        // video is packaged; use closes the descriptor.
        context.resources.openRawResourceFd(R.raw.mountain).use { assertTrue(it.length > 0) }
    }
}
