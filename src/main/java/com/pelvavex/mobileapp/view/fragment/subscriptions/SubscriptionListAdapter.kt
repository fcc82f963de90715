/*
 * Binds a fixed list of subscription plans to RecyclerView rows. Each row loads the plan's badge
 * icon through the injected ImageLoader and shows the plan name and a price labelled by
 * periodicity. It shows a per-month amount only when one is present. Tapping a row hands the
 * plan's SKU to the onClick callback, and the caller decides what purchase or navigation follows.
 */
package com.pelvavex.mobileapp.view.fragment.subscriptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.databinding.ItemSubscriptionPlanBinding
import com.pelvavex.mobileapp.modules.common.joinWithSpaces
import com.pelvavex.mobileapp.modules.common.utils.purchases.PlanViewData
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest
import com.pelvavex.mobileapp.modules.data.model.UserPlan

class SubscriptionListAdapter(
    private val subscriptionPlans: List<PlanViewData>,
    private val imageLoader: ImageLoader,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<SubscriptionListAdapter.SubscriptionsViewHolder>() {

    inner class SubscriptionsViewHolder(val binding: ItemSubscriptionPlanBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsViewHolder {
        val binding = ItemSubscriptionPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionsViewHolder, position: Int) {
        // The adapter position indexes straight into subscriptionPlans, so it is valid only while
        // the list matches getItemCount.
        val curItem = subscriptionPlans[position]
        holder.binding.run {
            // The listener captures this row's plan, so a tap reports the SKU of the plan bound at
            // that moment.
            clItem.setOnClickListener {
                onClick.invoke(curItem.sku)
            }

            val context = holder.itemView.context
            imageLoader.load(ImageRequest.fromUrl(curItem.iconUrl), ivPlanBadge)
            tvPlanName.text = curItem.planName
            // Only the Anual periodicity key gets the annual label; every other value falls back
            // to monthly. For example, an annual plan priced "49,99 €" renders as the annual
            // string, a space, then "49,99 €".
            tvPlanPrice.text = (
                listOf(
                    if (curItem.periodicity == UserPlan.Subscription.PeriodicityKey.Anual)
                        context.getString(R.string.annual)
                    else
                        context.getString(R.string.monthly), curItem.planPrice
                )
            ).joinWithSpaces()

            val monthlyAmount = curItem.monthlyAmount
            // Both null and empty strings hide the line, and GONE also frees its layout space.
            if (monthlyAmount.isNullOrEmpty()) {
                tvPlanMensualPrice.visibility = View.GONE
            } else {
                // Visibility is set back explicitly because a recycled holder may still be GONE
                // from an earlier plan that had no monthly amount.
                tvPlanMensualPrice.visibility = View.VISIBLE
                tvPlanMensualPrice.text =
                    context.getString(R.string.only_amount_month, monthlyAmount)
            }
        }
    }

    override fun getItemCount() = subscriptionPlans.size
}
