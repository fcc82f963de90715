/*
 * Lays out a vertical list in which each channel takes two consecutive rows, a title row and a
 * horizontal row of its shows, optionally preceded by one header row and followed by one footer
 * row. getItemCount, getItemViewType and the position arithmetic in onBindViewHolder and
 * updateShowsProgress all rely on this layout: after the header offset, titles sit at even offsets
 * and show rows at odd ones. Each show row owns a nested RecyclerView whose adapter comes from
 * getShowsAdapter. Nested scroll offsets are saved per outer position in scrollStatePositionsMap
 * and restored on rebind.
 */
package com.pelvavex.mobileapp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;
import com.pelvavex.mobileapp.view.widget.MarginRecyclerDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelsListAdapter extends RecyclerView.Adapter<ChannelsListAdapter.ViewHolder> {

    private String LOG_TAG = "ChannelsListAdapter";
    protected static final int TYPE_HEADER = 10;
    protected static final int TYPE_ITEM = 2;
    protected static final int TYPE_TITLE = 1;
    protected static final int TYPE_FOOTER = 3;
    protected OnItemSelectedListener mListener;
    protected OnShowFragmentListener mMainListener;
    protected UserCapabilitiesController mUserCapabilitiesController;
    /**
     * Keys are outer adapter positions of show rows; values are the nested layout manager's saved
     * state, written when a nested list stops scrolling and read on bind.
     */
    protected Map<Integer, Parcelable> scrollStatePositionsMap = new HashMap<>();
    private boolean showFixedChannelLogo = false;

    private boolean mShowFooter;
    private boolean mShowHeader;

    /**
     * When true, title rows can show the action button and nested adapters receive each channel's
     * own limit.
     */
    private boolean mLimitShows;

    private List<ChannelModel> mList = new ArrayList<>();
    private ImageLoader imageLoader;


    public ChannelsListAdapter(OnItemSelectedListener listener, OnShowFragmentListener mainListener, Boolean showFooter, Boolean showHeader,Boolean limitShows,  UserCapabilitiesController userCapabilitiesController) {
        mListener = listener;
        mMainListener = mainListener;
        mUserCapabilitiesController = userCapabilitiesController;
        mShowFooter = showFooter;
        mShowHeader = showHeader;
        mLimitShows = limitShows;
    }

    public void updateUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController){
        mUserCapabilitiesController = userCapabilitiesController;
        // A full refresh, so every nested adapter is rebound with the new controller.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view;
        switch (viewType) {
            case TYPE_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
                return new TitleViewHolder(view);
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_shows, parent, false);
                return new ItemViewHolder(view);
            case TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
        }

        // TYPE_HEADER and any unknown type reach this return with null; subclasses that show a
        // header, such as ChannelsHomeAdapter, build it before delegating here.
        return vh;
    }

    @Override
    public void  onBindViewHolder(final ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case TYPE_TITLE: {

                // Titles sit at even offsets after the header, so halving gives the channel index;
                // with a header, position 5 gives (5 - 1) / 2 = 2.
                int listPosition= (position - getHeaderCount()) / 2;

                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.item = mList.get(listPosition);
                titleViewHolder.tvText.setText(titleViewHolder.item.getTitle());


                ChannelModel channel = mList.get(listPosition);

                // The action button appears only when limiting is on and the channel has more than
                // 10 shows, by total count or by list size; && binds tighter than ||, so each null
                // check guards only its own comparison.
                if (mLimitShows && (channel.getTotalCount() != null && channel.getTotalCount() > 10 || channel.getShows() != null && channel.getShows() != null && channel.getShows().size() > 10)) {

                    titleViewHolder.ivAction.setVisibility(View.VISIBLE);
                } else {
                    titleViewHolder.ivAction.setVisibility(View.GONE);
                }


                Context context = titleViewHolder.tvText.getContext();
                Resources resources = context.getResources();
                if (showFixedChannelLogo) {
                    // leave room for the channel logo before the title
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams)titleViewHolder.
                                    tvText.getLayoutParams();
                    // The start margin is the logo size dimension plus the horizontal margin
                    // dimension.
                    int margin =
                            resources.getDimensionPixelSize(R.dimen.item_channels_logo_size)
                                    + resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                    params.setMarginStart(margin);

                }
                titleViewHolder.tvText.setTextColor(ContextCompat.getColor(context,  R.color.accent));

                break;
            }
            case TYPE_ITEM: {

                // Show rows sit one past their title, so one more is subtracted; with a header,
                // position 6 gives (6 - 1 - 1) / 2 = 2, the same channel as title position 5.
                int listPosition = (position - getHeaderCount() - 1) / 2;

                final ItemViewHolder itemHolder = (ItemViewHolder) holder;

                itemHolder.item = mList.get(listPosition);
                // This adapter was installed by the ItemViewHolder constructor through
                // getShowsAdapter, so subclasses that return a ShowsHAdapter subtype still pass
                // this cast.
                final ShowsHAdapter datesAdapter = (ShowsHAdapter) itemHolder.recyclerView.getAdapter();

                if (showFixedChannelLogo && imageLoader != null) {
                    itemHolder.channelLogoIV.setVisibility(View.VISIBLE);
                    // A missing logo URL is passed to the loader as an empty string rather than
                    // null.
                    String source = itemHolder.item.getLogoColorUrl() == null ? "" : itemHolder.item.getLogoColorUrl();
                    imageLoader.load(ImageRequest.Companion.fromUrl(source), itemHolder.channelLogoIV);

                } else {
                    itemHolder.channelLogoIV.setVisibility(View.GONE);
                }



                if (datesAdapter != null) {
                    //set the image loader to show the shows images
                    if (imageLoader != null) {
                        datesAdapter.setImageLoader(imageLoader);
                    }
                    datesAdapter.setPresentationType(itemHolder.item.getPresentationType());
                    // With limiting off, -1 is passed instead of the channel's own limit.
                    datesAdapter.setLimit(mLimitShows ? itemHolder.item.getLimit() : -1);

                    // Slider-type channels bind a channel list instead of shows, and the
                    // presentation type is set again before that bind.
                    if (itemHolder.item.isChannelSliderType()) {
                        datesAdapter.setPresentationType(itemHolder.item.getPresentationType());
                        datesAdapter.bindChannels(itemHolder.item.getChannelList(), mUserCapabilitiesController);
                    } else {
                        datesAdapter.bind(itemHolder.item.getShows(), mUserCapabilitiesController);
                    }

                }

                // Restoring waits for the next pre-draw, so the nested list has laid out its new
                // data first; the listener removes itself so it runs once, and returning false
                // skips drawing that one frame so the restored offset is what gets drawn.
                if (scrollStatePositionsMap.containsKey(position)) {
                    itemHolder.recyclerView.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {

                                @Override
                                public boolean onPreDraw() {
                                    itemHolder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    itemHolder.recyclerView.getLayoutManager().onRestoreInstanceState(scrollStatePositionsMap.get(position));
                                    return false;
                                }
                            });
                } else {
                    // Without a saved state the reused nested list is reset to its start, so it
                    // does not keep the offset of whichever row it showed before.
                    itemHolder.recyclerView.scrollToPosition(0);
                }
                break;
            }
            case TYPE_FOOTER: {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.ivCarrier.setVisibility(View.VISIBLE);

                // without a carrier logo the default footer image is shown
                if (TextUtils.isEmpty(mMainListener.getSharedPrefsRepository().getCarrierLogo())) {
                    footerViewHolder.ivCarrier.setImageResource(R.drawable.ic_footer_blanco);

                } else {
                    // Clearing first cancels any load still pending on this recycled view before
                    // the carrier logo URL is loaded with automatic disk caching.
                    Glide.with(holder.itemView.getContext()).clear(footerViewHolder.ivCarrier);
                        Glide.with(holder.itemView.getContext()).load(mMainListener.getSharedPrefsRepository().getCarrierLogo())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(footerViewHolder.ivCarrier);
                    footerViewHolder.ivCarrier.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mShowHeader) {
            return TYPE_HEADER;
        }

        // The footer needs a non-empty list, showFooter and a non-null main listener, the same
        // conditions getFooterCount and getItemCount use, so when counted it is the last position.
        if (mList!= null && mList.size() > 0 && mShowFooter &&  mMainListener != null && position == getItemCount()-1) {
            return TYPE_FOOTER;
        }

        // The remaining rows alternate by offset from the header: even is a title, odd is a show
        // row.
        return ((position - getHeaderCount())%2 == 0) ? TYPE_TITLE : TYPE_ITEM;
    }

    private int getHeaderCount() {
        return mShowHeader?1:0;
    }


    private int getFooterCount() {
        return (mMainListener != null && mShowFooter)? 1: 0;
    }

    @Override
    public int getItemCount() {
        if(mList != null && mList.size() != 0) {
            // Two rows per channel plus the extras, so a header, 3 channels and a footer give 3 *
            // 2 + 1 + 1 = 8; an empty list shows only the header, never the footer.
            return mList.size() * 2 + getFooterCount() + getHeaderCount();
        } else {
            return getHeaderCount();
        }
    }

    /**
     * Get the show adapter
     */
    protected ShowsHAdapter getShowsAdapter() {
        // Each ItemViewHolder constructor calls this, so an override changes the nested adapter of
        // every show row created afterwards.
        return new ShowsHAdapter(mMainListener, mUserCapabilitiesController);
    }

    public interface OnItemSelectedListener {
        void onChannelSelected(ChannelModel item);
    }

    protected abstract class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
        }
    }

    private class TitleViewHolder extends ViewHolder {

          TextView tvText;
        ImageView ivIcon;
          ImageView ivAction;
          public ChannelModel item;

        TitleViewHolder(View view) {
            super(view);

            tvText = view.findViewById(R.id.tv_text);
            ivIcon = view.findViewById(R.id.iv_icon);
            ivAction = view.findViewById(R.id.iv_btn);
            ivIcon.setVisibility(View.GONE);
            ivAction.setVisibility(View.GONE);
            // Reports the channel currently bound to this holder, read at click time, so a
            // recycled holder reports its new channel.
            ivAction.setOnClickListener((View v)-> {
                if(mListener != null) {
                    mListener.onChannelSelected(item);
                }
            });

        }
    }

    private class ItemViewHolder extends ViewHolder {
        public ChannelModel item;
        public RecyclerView recyclerView;
        public ImageView channelLogoIV;
        ItemViewHolder(View view) {
            super(view);

            recyclerView = view.findViewById(R.id.recyclerView);
            channelLogoIV = view.findViewById(ve.simpleplus.app.R.id.channelLogoIV);

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setItemAnimator(null);

            int margin_item_search = view.getContext().getResources().getDimensionPixelSize(R.dimen.margin_channel_icon_search);
            int lateral_margin_item_search = view.getContext().getResources().getDimensionPixelSize(R.dimen.lateral_margin_channel_icon_search);
            recyclerView.addItemDecoration(new MarginRecyclerDividerItemDecoration(margin_item_search, lateral_margin_item_search, lateral_margin_item_search));

            recyclerView.setAdapter(getShowsAdapter());

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State is saved only once the nested list comes to rest, keyed by this
                    // holder's current outer position.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollStatePositionsMap.put(getAdapterPosition(), recyclerView.getLayoutManager().onSaveInstanceState());
                    }
                }
            });

        }
    }

    private class FooterViewHolder extends ViewHolder {
        ImageView ivCarrier;

        FooterViewHolder(View view) {
            super(view);
            ivCarrier = view.findViewById(R.id.iv_logo_carrier);
        }
    }



    public void setData(List<ChannelModel> list) {
        mList.clear();

        if (list != null) {
            mList.addAll(list);
        } else {
            // Scroll states are dropped only for a null list; a new non-null list keeps them under
            // the same positions.
            scrollStatePositionsMap.clear();
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        scrollStatePositionsMap.clear();
        notifyDataSetChanged();
    }

    public void updateShowsProgress(RecyclerView recyclerView) {
        updateShowsProgress(recyclerView,null);
    }
    public void updateShowsProgress(RecyclerView recyclerView, String onlyChannel) {
        if(mList != null && mList.size() != 0) {
            for (int i=0; i<mList.size(); i++) {
                // This is the show row of channel i; with a header, i = 2 gives 1 + 4 + 1 = 6.
                int viewPosition = getHeaderCount() + i * 2 + 1;
                // Only channels of the requested type, or all channels when onlyChannel is null,
                // and only rows the RecyclerView currently holds a view for are refreshed.
                if ((onlyChannel == null || mList.get(i).getType().equals(onlyChannel))
                        && recyclerView.findViewHolderForAdapterPosition(viewPosition) != null
                        && recyclerView.findViewHolderForAdapterPosition(viewPosition) instanceof  ItemViewHolder) {
                    ShowsHAdapter datesAdapter = (ShowsHAdapter) ((ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(viewPosition)).recyclerView.getAdapter();
                    datesAdapter.updateShowsProgress();
                }
            }
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowFixedChannelLogo(boolean showFixedChannelLogo) {
        this.showFixedChannelLogo = showFixedChannelLogo;
    }
}
