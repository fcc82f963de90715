/*
 * Shows channels as image items in a RecyclerView and loads each channel's logoColorUrl into its
 * item with Glide. A tap on an item goes through scrollToPosition, which scrolls the attached
 * RecyclerView and then notifies the optional OnHomeSelected listener.
 */
package com.pelvavex.mobileapp.utils.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel

class DialChannelAdapter(
    private var list: List<ChannelModel> = ArrayList(),
    private @LayoutRes var layout: Int = R.layout.item_carousel_view,
    private var listener: OnHomeSelected? = null
) :
    RecyclerView.Adapter<DialChannelAdapter.MainViewHolder>() {
    interface OnHomeSelected {
        fun onItemSelected(position: Int)
    }

    /**
     * Set in onAttachedToRecyclerView. Reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView

    }

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes the holder throw at creation if the inflated layout has no view with id
         * image.
         */
        val image: AppCompatImageView = itemView.findViewById(R.id.image)!!

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    /**
     * Swaps the backing list without any change notification. update does the same and also calls
     * notifyDataSetChanged.
     */
    fun bind(list: List<ChannelModel>) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.image.setOnClickListener {
            scrollToPosition(position)
        }
        Glide.with(holder.image).load(list[position].logoColorUrl).into(holder.image)
    }

    /**
     * Scrolls first, then reports the same position to the listener. With no listener, only the
     * scroll happens.
     */
    fun scrollToPosition(position: Int) {
        mRecyclerView.scrollToPosition(position)
        listener?.onItemSelected(position)
    }

    fun update(list: List<ChannelModel>) {
        this.list = list
        notifyDataSetChanged()
    }


}
