/*
 * Shows the plans a user can subscribe to and passes the chosen plan to a purchase flow. On view
 * creation the fragment gets its view model, observes its LiveData streams and then asks for
 * products for an optional channel id. The streams drive loading state, the user's current plan
 * text, the plan list, the add-plan result panel, error dialogs and closing the screen. Views are
 * reached only through a nullable binding that is cleared in onDestroyView, so late callbacks do
 * nothing. onDestroy tells the view model the fragment is going away.
 */
package com.pelvavex.mobileapp.view.fragment.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.databinding.FragmentSubscriptionSelectionBinding
import com.pelvavex.mobileapp.modules.common.formatHtml
import com.pelvavex.mobileapp.modules.common.joinWithCommaSpace
import com.pelvavex.mobileapp.modules.common.utils.purchases.PlanViewData
import com.pelvavex.mobileapp.modules.common.utils.purchases.PurchaseResponseErrorType
import com.pelvavex.mobileapp.modules.common.utils.purchases.UserViewData
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.view.activity.MainActivity
import com.pelvavex.mobileapp.view.fragment.BaseFragment
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import javax.inject.Inject

class SubscriptionSelectionFragment : BaseFragment(), SingleSelectionDialog.SingleSelectionDialogListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; every view access uses safe calls so
     * events that arrive without a view are dropped.
     */
    private var _binding: FragmentSubscriptionSelectionBinding? = null
    private val binding get() = _binding

    private lateinit var subscriptionSelectionViewModel: SubscriptionSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen here, before onViewCreated, because bindViewModel needs
        // globalViewModelFactory and the plan adapter needs imageLoader.
        getComponent(MainComponent::class.java).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSubscriptionSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
        setViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindViewModel() {
        // Scoped to this fragment, while the observers below use viewLifecycleOwner, so they are
        // removed when the view is destroyed even though the view model lives on.
        subscriptionSelectionViewModel = ViewModelProviders.of(this, globalViewModelFactory)[SubscriptionSelectionViewModel::class.java]

        subscriptionSelectionViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            showLoading(it)
        }

        subscriptionSelectionViewModel.availablePlans.observe(viewLifecycleOwner) { availablePlans ->
            showAvailablePlans(availablePlans.toMutableList())
        }

        subscriptionSelectionViewModel.userData.observe(viewLifecycleOwner) { data ->
            val planNameWithTerm = when (data.planPeriodicity) {
                30 -> data.planName + " ${getString(R.string.monthly)}"
                365 -> data.planName + " ${getString(R.string.annual)}"

                else -> data.planName
            }

            binding?.run {
                userPlanTV.text = resources.getString(R.string.current_plan_subscription, planNameWithTerm)

                // With no extra plans the line is hidden; otherwise the names are joined into one
                // string.
                if (data.extraPlansName.isEmpty()) {
                    userExtraPlansTV.visibility = View.GONE
                } else {
                    userExtraPlansTV.text = resources.getString(R.string.current_subscriptions_extra_plan,
                            data.extraPlansName.joinWithCommaSpace())
                    userExtraPlansTV.visibility = View.VISIBLE
                }
            }
        }

        // The event is destructured into a success flag and a nullable badge URL, and the flag
        // picks the message.
        subscriptionSelectionViewModel.showAddPlanSuccess.observe(viewLifecycleOwner) { (success, badgeUrl) ->
            val message = if (success) getString(R.string.add_plan_success_to_subscribe_in_other_device)
            else getString(R.string.error_user_add_plan_message)

            onShowMessage(message, badgeUrl)
        }

        subscriptionSelectionViewModel.showError.observe(viewLifecycleOwner) {
            it?.let {
                showError(it)
            }

        }

        // MainActivity is told to reload its screen before this fragment is popped. Other
        // activities are only popped.
        subscriptionSelectionViewModel.dismiss.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss) {
                (activity as? MainActivity)?.loadScreen()
                activity?.onBackPressed()
            }
        }

        // Missing arguments or key give null, which is passed on as is. This runs on every view
        // creation, so products are requested again after the view is recreated.
        val channelId = arguments?.getString(KEY_CHANNEL_ID)
        subscriptionSelectionViewModel.getProducts(channelId)
    }

    private fun setViews() {
        binding?.apply {

            plansInformationTV.setText(getString(R.string.more_info_of_each_plan).formatHtml())
            plansInformationTV.setOnClickListener {
                Utils.displayUrl("https://www.streaming-app.example/es/planes/", plansInformationTV.context)
            }

            addPlanResponseLL.visibility = View.GONE

            cancelButton.setOnClickListener {
                activity?.onBackPressed()
            }

            // Without a channel id the screen is treated as a plan change and the heading text is
            // replaced.
            if (arguments?.getString(KEY_CHANNEL_ID).isNullOrEmpty()) {
                seeContentTV.text = getString(R.string.current_subscription_change)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        binding?.apply {
            // The progress bar and the plan content are shown one at a time.
            progressPB.visibility = if (show) View.VISIBLE else View.GONE
            purchasesSC.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Receives a fresh mutable copy made in the observer, so reordering does not touch the list
     * held by the LiveData.
     */
    private fun showAvailablePlans(upgradePlanDataList: MutableList<PlanViewData>) {

		if (upgradePlanDataList.isNotEmpty()) {
            // The first plan whose name contains "plus" is listed at the top
            upgradePlanDataList.moveItemToFirstPosition { it.planName.contains(firstPlanViewText, ignoreCase = true) }
            val adapter = SubscriptionListAdapter(upgradePlanDataList, imageLoader) { sku ->
                openPurchaseActivity(sku)
            }

            // run yields Unit when it runs, so the elvis return only fires when the binding is
            // gone. In that case the empty-state view is left alone.
            binding?.subscriptionPlansRV?.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                this.adapter = adapter

                visibility = View.VISIBLE
            } ?: return

            binding?.noAvailablePlansTV?.visibility = View.GONE
        } else {
            binding?.run {
                noAvailablePlansTV.visibility = View.VISIBLE
                subscriptionPlansRV.visibility = View.GONE
            }
        }
    }

    private fun openPurchaseActivity(sku: String) {
        subscriptionSelectionViewModel.requestPurchase(requireActivity(), sku)
    }

    /**
     * Replaces both the spinner and the plan content with the result panel. The badge image is
     * loaded only when a URL came with the event.
     */
    private fun onShowMessage(message: String, planBadge: String?) {
        binding?.apply {
            planBadge?.let {
                imageLoader.load(
                    ImageRequest.fromUrl(it),
                    this.planBadgeIV
                )
            }
            addPlanResultTV.text = message

            progressPB.visibility = View.GONE
            purchasesSC.visibility = View.GONE
            addPlanResponseLL.visibility = View.VISIBLE

            closeAddPlanResponseBT.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun showError(error: PurchaseResponseErrorType) {
        // The error's ordinal serves as the dialog's request code, and only a cancel label is
        // given as a button.
        val singleSelectionDialog = SingleSelectionDialog.newInstance(
            SingleSelectionDialog.Config(
                error.ordinal,
                getString(error.errorResource),
                getString(R.string.cancelar),
                null,
                null,
                null
            )
        )

        singleSelectionDialog.show(childFragmentManager, "single_selection")
    }

    /**
     * Finds the first match, removes it and inserts it at index 0. For example, [Basic, Plus,
     * Premium] becomes [Plus, Basic, Premium]. The return is non-local because the function is
     * inline, so iteration stops right after the list changes. With no match the list is left as
     * is, and with several matches only the first is moved.
     */
    private inline fun <T> MutableList<T>.moveItemToFirstPosition(predicate: (T) -> Boolean) {
        this.forEachIndexed { index, item ->
            if (predicate(item)) {
                this.removeAt(index)
                this.add(0, item)
                return
            }
        }
    }

    companion object {
        private const val TAG = "SubscriptionSelectionFragment"
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val firstPlanViewText = "plus"

        @JvmStatic
        fun newInstance(channelId: String? = null): SubscriptionSelectionFragment {
            return SubscriptionSelectionFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString(KEY_CHANNEL_ID, channelId)
                        }
                    }
        }
    }

    override fun onDestroy() {
        subscriptionSelectionViewModel.onDestroyFragment()
        super.onDestroy()
    }

    /**
     * Any choice from the error dialog, whatever its request code, only hides the loading spinner
     * and shows the plan content again.
     */
    override fun onMultipleSelectionChosen(
        selection: SingleSelectionDialog.SingleSelectionDialogListener.Selection,
        requestCode: Int,
    ) {
        showLoading(false)
    }
}
