/*
 * Adapts a list of shows into a horizontal row. The number of cells is capped by mLimit, and a
 * single placeholder cell is shown when the list is empty. mPresentationType picks the cell kind:
 * "poster" gives the poster cells built and bound here, and any other value goes to the base
 * adapter with a layout from getItemLayout. Binding a poster picks an image URL through a chain of
 * fallbacks, shows the play icon based on recording rights and the channel's services, and paints
 * a gradient premium badge. The setters only change fields, so their effect shows the next time
 * the RecyclerView asks for counts and view types.
 */
package com.pelvavex.mobileapp.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest;
import com.pelvavex.mobileapp.modules.common.view.image.ImageSourceId;
import com.pelvavex.mobileapp.modules.data.model.ChannelService;
import com.pelvavex.mobileapp.modules.data.model.TvEvent;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;

public class ShowsHAdapter extends ShowsBaseAdapter {

    public ShowsHAdapter(OnShowFragmentListener onShowFragmentListener, UserCapabilitiesController userCapabilitiesController) {
        super(onShowFragmentListener, userCapabilitiesController);
    }

    /**
     * The default branches of onCreateViewHolder and onBindViewHolder pass any other view type to
     * the base adapter, so these three are the only types this class builds and binds itself.
     */
    private static final int TYPE_ITEM_VERTICAL = 5;
    private static final int TYPE_ITEM_EMPTY = 6;
    private static final int TYPE_ITEM_EMPTY_VERTICAL = 7;
    /**
     * "poster" selects poster cells and "slider_channel" selects the carousel layout for base
     * cells. Any other value, including null, uses the compact layout.
     */
    private String mPresentationType = "photo";
    /**
     * A negative limit turns the cap off. For 25 shows, a limit of 10 gives 10 cells and -1 gives
     * 25. A limit of 0 gives no cells for a non-empty list, yet one placeholder cell for an empty
     * list.
     */
    private int mLimit = 10;

    @Override
    public int getItemLayout() {
        // Overrides the base hook for the layout of base-created cells. Poster cells ignore it
        // because they inflate their own layout.
        if (mPresentationType != null && mPresentationType.equals("slider_channel")) {
            return R.layout.item_channel_search_carousel_view;
        } else {
            return R.layout.item_show_compact;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the placeholder cell is displayed rather than an
        // empty strip.
        if (super.getItemCount() == 0) {
            return 1;
        }
        return mLimit > -1 ? Math.min(super.getItemCount(), mLimit) : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 of an empty list is a placeholder, and it takes the poster shape when
        // poster mode is on.
        if (position == 0 && super.getItemCount() == 0) {
            if (mPresentationType != null && mPresentationType.equals("poster")) {
                return TYPE_ITEM_EMPTY_VERTICAL;
            } else {
                return TYPE_ITEM_EMPTY;
            }
        } else {
            if (mPresentationType != null && mPresentationType.equals("poster")) {
                return TYPE_ITEM_VERTICAL;
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_ITEM_VERTICAL:
                view = inflater.inflate(R.layout.item_show_poster, parent, false);
                holder = new ItemVerticalViewHolder(view);
                break;
            case TYPE_ITEM_EMPTY_VERTICAL:
                view = inflater.inflate(R.layout.item_show_empty_poster, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            case TYPE_ITEM_EMPTY:
                view = inflater.inflate(R.layout.item_show_empty, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM_VERTICAL:
                ItemVerticalViewHolder item = (ItemVerticalViewHolder) holder;
                // getRealPosition is the identity here, and getItemCount keeps positions below
                // both the list size and the limit, so the index is always in range.
                ShowModel data = mList.get(getRealPosition(position));
                item.item = data;
                // With no imageLoader, Glide loads the poster URL directly. Clearing first cancels
                // a pending load from the recycled cell so a stale image cannot land.
                if (imageLoader == null) {
                    Glide.with(holder.itemView.getContext()).clear(holder.itemView);
                    Glide.with(holder.itemView.getContext())
                            .load(item.item.getPosterUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.im_list_placeholder))
                            .into(item.ivThumb);
                } else {
                    // Fallback order: the show's poster URL, then the channel's generic card, then
                    // the controller's poster for the channel id. Each step runs only when the
                    // previous result is null or empty.
                    String posterUrl = item.item.getPosterUrl();
                    if (posterUrl == null || posterUrl.isEmpty()) {
                        posterUrl = item.item.getChannelPosterGenericCard();
                        if (posterUrl == null || posterUrl.isEmpty()) {
                            if (item.item.getChannelData() != null && item.item.getChannelData().getId() != null) {
                                String channelId = item.item.getChannelData().getId();
                                posterUrl = userCapabilitiesController.getChannelPosterById(channelId);
                            }
                        }
                    }

                    // Only null skips the loader. When no channel id exists, an empty string from
                    // the earlier steps is still passed on, and the loader's error placeholder
                    // then applies.
                    if (posterUrl != null) {
                        imageLoader.load(
                                new ImageRequest.Builder()
                                        .source(new ImageSourceId.Url(posterUrl))
                                        .placeholder(R.drawable.im_list_placeholder)
                                        .error(R.drawable.im_list_placeholder)
                                        .build(),
                                item.ivThumb);
                    } else {
                        // Cancels any Glide request on the thumbnail so a late result cannot
                        // overwrite the placeholder set next.
                        Glide.with(holder.itemView.getContext()).clear(item.ivThumb);
                        item.ivThumb.setImageResource(R.drawable.im_list_placeholder);
                        Log.d("", "");
                    }
                }
                // The play icon is optional in the layout. It is hidden only when the user may
                // record, the show is not a fast event, and the channel has a services list
                // lacking the GrabacionesFree value; in every other case it shows.
                if (item.ivPlay != null) {
                    if (!userCapabilitiesController.isUserAllowedRecord() || data.isFastEvent()
                            || data.getChannelData() == null || data.getChannelData().getServices() == null
                            || data.getChannelData().getServices().contains(ChannelService.GrabacionesFree.getValue())
                    ) {
                        item.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        item.ivPlay.setVisibility(View.GONE);
                    }
                }
                TvEvent t = TvEventDataMapper.INSTANCE.transform(data);
                // Reset on every bind because holders are recycled. The badge returns only when
                // the controller asks for it and also supplies a color.
                item.ivPlus.setVisibility(View.GONE);
                if (this.userCapabilitiesController.shouldPresentPremiumBadge(t)) {
                    String color = this.userCapabilitiesController.getNextPlanBadgeLine(t);
                    if (color != null) {
                        int color_light = ContextCompat.getColor(holder.itemView.getContext(), R.color.tivify_plus_gradient);
                        // The gradient runs top to bottom: badge color, light color, badge color.
                        // Color.parseColor throws IllegalArgumentException if the string is not a
                        // valid color.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{Color.parseColor(color), color_light, Color.parseColor(color)});

                        item.ivPlus.setBackground(gd);
                        item.ivPlus.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_ITEM_EMPTY:
            // Placeholder cells have no data, so there is nothing to bind.
            case TYPE_ITEM_EMPTY_VERTICAL:
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for new view types to
     * apply.
     */
    public void setPresentationType(String presentationType) {
        mPresentationType = presentationType;
    }

    /**
     * Like setPresentationType, this does not notify the adapter.
     */
    public void setLimit(int limit) {
        mLimit = limit;
    }

    /**
     * The identity mapping means there is no header offset between adapter positions and mList
     * indexes.
     */
    @Override
    public int getRealPosition(int position) {
        return position;
    }

    /**
     * The click listener reads item when the click happens, so it always reports the show most
     * recently bound to this holder.
     */
    private class ItemVerticalViewHolder extends ViewHolder {
        public ShowModel item;
        public ImageView ivThumb;
        public FrameLayout ivPlus;
        public ImageView ivPlay;

        public ItemVerticalViewHolder(View itemView) {
            super(itemView);
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            ivPlus = (FrameLayout) itemView.findViewById(R.id.iv_plus);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivThumb.setOnClickListener(v -> { if (mListener != null) mListener.onShowSelected(item, ivThumb); });
        }
    }

    /**
     * Holds the placeholder layout and carries no fields, since those cells are never bound.
     */
    private class EmptyViewHolder extends ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
