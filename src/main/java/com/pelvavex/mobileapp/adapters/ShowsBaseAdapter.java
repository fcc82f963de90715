/*
 * Adapts a RecyclerView to show either a list of show models or a list of channel logos, with
 * subclasses supplying the row layout and the mapping from adapter position to list index. bind
 * and bindChannels each swap in one list and empty the other, so the adapter normally shows one
 * kind of row at a time. getItemViewType picks the holder type from whichever list is filled.
 * ItemViewHolder turns a ShowModel plus a UserCapabilitiesController into title, genre, season or
 * time text, a progress bar, a play button and a premium badge. Clicks on rows are routed back
 * through OnShowFragmentListener. updateShowsProgress, when called, refreshes rows whose time
 * state may have changed.
 */
package com.pelvavex.mobileapp.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.data.entity.ChannelItem;
import com.pelvavex.mobileapp.modules.data.model.ChannelService;
import com.pelvavex.mobileapp.modules.data.model.TvEvent;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.TimeUtils;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.utils.ImageViewExtensionsKt;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses decide the row layout, whether date and time are shown, and how adapter positions map
 * to list indices.
 */
public abstract class ShowsBaseAdapter extends RecyclerView.Adapter<ShowsBaseAdapter.ViewHolder> {

    /**
     * The two view type values only need to differ; getItemViewType produces them and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int TYPE_CHANNEL_ITEM = 11;
    private static final int TYPE_ITEM = 10;

    /**
     * onBindViewHolder uses this for both lists, so the result must be a valid index into
     * whichever list is currently bound.
     */
    public abstract int getRealPosition(int position);

    /**
     * Each ItemViewHolder copies this reference when it is created, so a loader set later does not
     * reach holders that already exist.
     */
    public ImageLoader imageLoader;

    /**
     * The constructor replaces this with null, so until bind runs getItemCount depends on
     * mChannelList being empty to report zero rows.
     */
    List<ShowModel> mList = new ArrayList<>();
    List<ChannelItem> mChannelList = new ArrayList<>();

    protected OnShowFragmentListener mListener;

    /**
     * bind replaces this controller; bindChannels leaves the existing one in place.
     */
    UserCapabilitiesController userCapabilitiesController;

    /**
     * Starts with no show list, so nothing is displayed until bind or bindChannels supplies data.
     */
    ShowsBaseAdapter(OnShowFragmentListener listener, UserCapabilitiesController userCapabilitiesController) {
        mList = null;
        mListener = listener;
        this.userCapabilitiesController = userCapabilitiesController;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row types inflate the same layout from getItemLayout; only the holder class
        // differs. Any other view type falls through to null, and getItemViewType only produces
        // these two values.
        switch (viewType) {
            case TYPE_ITEM: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayout(), parent, false);
                // displayDateTime is read once here, so each holder keeps the value it had at
                // creation.
                return new ItemViewHolder(view, mListener, imageLoader, displayDateTime());
            }
            case TYPE_CHANNEL_ITEM: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayout(), parent, false);
                return new ChannelItemViewHolder(view, mListener);
            }
        }

        return null;
    }

    /**
     * Subclasses can return false to make EPG rows skip their begin and end time text.
     */
    protected boolean displayDateTime() {
        return true;
    }

    public abstract int getItemLayout();

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The cast relies on the holder having been created by onCreateViewHolder for the same
        // view type.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM: {
                ((ItemViewHolder) holder).bind(mList.get(getRealPosition(position)), userCapabilitiesController);
                break;
            }
            case TYPE_CHANNEL_ITEM: {
                ((ChannelItemViewHolder) holder).bind(mChannelList.get(getRealPosition(position)), userCapabilitiesController);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The show list takes precedence when it has items, otherwise the channel list counts. For
        // example, five shows with no channels gives 5, and a null show list with three channels
        // gives 3.
        if ((mList == null && mChannelList == null)) {
            return 0;
        }

        if ((mList != null && !mList.isEmpty())) {
            return mList.size();
        }

        if ((mChannelList != null && !mChannelList.isEmpty())) {
            return mChannelList.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The channel type is returned for every position whenever the channel list has any item,
        // so rows are never mixed within one list.
        if (mChannelList != null && !mChannelList.isEmpty()) {
            return TYPE_CHANNEL_ITEM;
        }

        return TYPE_ITEM;
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Views are looked up once in the constructor. Views that some layouts lack, such as shadow,
     * information panel, rating and chapter info, are null-checked before use. The bound item is
     * stored in bind, and the click handlers read it only when a click happens.
     */
    public static class ItemViewHolder extends ViewHolder {
        RelativeLayout shadowView;
        RelativeLayout informationView;
        ImageView ivThumb;
        public ShowModel item;
        TextView tvTitle;
        TextView tvType;
        TextView tvInfo;
        TextView ratingTV;
        TextView tvChapterInfo;
        ImageView ivAdd;
        ImageView ivPlay;

        View ratingHolderLL;

        ProgressBar pbDuration;
        ImageLoader imageLoader;
        boolean shouldDisplayDateTime;
        String transitionNamePrefix;
        FrameLayout ivPlus;

        public ItemViewHolder(View v, final OnShowFragmentListener mListener, ImageLoader imageLoader, boolean shouldDisplayDateTime) {
            super(v);
            this.imageLoader = imageLoader;
            this.shouldDisplayDateTime = shouldDisplayDateTime;
            ivThumb = v.findViewById(R.id.iv_thumb);
            // The layout's transition name is kept as a prefix, and bind appends the show id to
            // it. For example, id 42 gives the prefix followed by 42, so each row's thumbnail gets
            // its own shared-element name.
            transitionNamePrefix = ivThumb.getTransitionName();
            // Opens the show unless it is a fake entry. The handler dereferences item, so it needs
            // bind to have run first.
            ivThumb.setOnClickListener(v1 -> {
                if (mListener != null && !item.isFake()) {
                    mListener.onShowSelected(item, ivThumb);
                }
            });
            tvTitle = v.findViewById(R.id.tv_title);
            ivPlus = v.findViewById(R.id.iv_plus);
            tvType = v.findViewById(R.id.tv_type);
            tvInfo = v.findViewById(R.id.tv_info);
            if (v.findViewById(R.id.tv_chapter_info) != null) {
                tvChapterInfo = v.findViewById(R.id.tv_chapter_info);
            }
            ivAdd = v.findViewById(R.id.iv_add);
            // item is still null at this point, so the add icon starts visible; bind evaluates it
            // again for the real item.
            checkAddIconVisibility();

            shadowView = v.findViewById(R.id.shadow_view);
            if (shadowView != null) {
                // The shadow overlay and the information panel act as the same click target as the
                // thumbnail.
                shadowView.setOnClickListener(v12 -> {
                    if (mListener != null && !item.isFake()) {
                        mListener.onShowSelected(item, ivThumb);
                    }
                });
            }

            informationView = v.findViewById(R.id.informationView);

            if (informationView != null) {
                informationView.setOnClickListener(v1 -> {
                    if (mListener != null && !item.isFake()) {
                        mListener.onShowSelected(item, ivThumb);
                    }
                });
            }
            ratingTV = v.findViewById(R.id.ratingTV);
            ratingHolderLL = v.findViewById(R.id.ratingHolderLL);

            ivPlay = v.findViewById(R.id.iv_play);
            // The play click forwards the item without the fake-item check that the other click
            // targets apply.
            ivPlay.setOnClickListener(v1 -> {
                if (mListener != null) {
                    mListener.onPlayShowSelected(item);
                }
            });

            if (ivPlay == null) {
                ivPlay.setEnabled(false);
            }

            pbDuration = v.findViewById(R.id.item_progress);
            if (pbDuration != null) {
                // The progress bar starts hidden; setupProgressView sets its visibility again on
                // every bind.
                pbDuration.setVisibility(View.GONE);
            }
        }

        /**
         * Corner items hide the shadow with INVISIBLE, so the view keeps its space in the layout.
         */
        public void setupShadowView() {
            if (shadowView != null) {
                if (item != null && item.isCorner()) {
                    shadowView.setVisibility(View.INVISIBLE);
                } else {
                    shadowView.setVisibility(View.VISIBLE);
                }
            }
        }

        private void checkAddIconVisibility() {
            // The add icon is hidden only for fake items that also do not display details; every
            // other case shows it.
            if (item != null && item.isFake() && !item.getDisplayViewDetails()) {
                ivAdd.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The order of steps matters because later steps overwrite the play button state set by
         * earlier ones. The sequence is: base visibility from isPlayVisible and channel services,
         * a live override, progress, the CPG check, per-type rules, and finally the premium badge,
         * which can hide play again.
         */
        public void bind(ShowModel it, UserCapabilitiesController userCapabilitiesController) {
            item = it;
            setupShadowView();
            checkAddIconVisibility();

            // Joins the show title and episode title with " | ". If one is missing only the other
            // appears, and if both are empty the title is blank.
            StringBuilder title = new StringBuilder();
            if (!TextUtils.isEmpty(item.getTitle())) {
                title.append(item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getEpisodeTitle())) {
                if (title.length() > 0) {
                    title.append(" | ");
                }
                title.append(item.getEpisodeTitle());
            }
            tvTitle.setText(title);

            if (tvType != null) {
                // Builds the type line as category and gender joined by " / ", leaving out
                // whichever has no title.
                StringBuilder type = new StringBuilder();
                if (item.getCategory() != null && !TextUtils.isEmpty(item.getCategory().getTitle())) {
                    type.append(item.getCategory().getTitle());
                }
                if (item.getGender() != null && !TextUtils.isEmpty(item.getGender().getTitle())) {
                    if (type.length() > 0) {
                        type.append(" / ");
                    }
                    type.append(item.getGender().getTitle());
                }
                tvType.setText(type.toString());
            }

            if (ratingTV != null) {
                // A rating of zero is still shown and only negative values hide the holder. The
                // code assumes ratingHolderLL exists whenever ratingTV does.
                if (item.getRating() >= 0) {
                    ratingHolderLL.setVisibility(View.VISIBLE);
                    ratingTV.setText(item.getRating() + "");
                } else {
                    ratingHolderLL.setVisibility(View.GONE);
                }
            }

            // Layouts with a chapter view put season and episode there and use tvInfo for times.
            // Without that view, tvInfo shows season and episode first, and otherwise only the
            // start time.
            if (tvChapterInfo != null) {
                // Season 2 and chapter 5 fill the season-episode format in that order. A season
                // alone is shown only for past items. Otherwise the view is hidden and cleared so
                // a recycled row keeps no old text.
                if (item.getChapter() > 0 && item.getSeason() > 0) {
                    tvChapterInfo.setVisibility(View.VISIBLE);
                    tvChapterInfo.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.show_item_season_episode_format_point),
                                    item.getSeason(), item.getChapter()));
                } else if (item.getSeason() > 0 && item.isPast()) {
                    tvChapterInfo.setVisibility(View.VISIBLE);
                    tvChapterInfo.setText(
                            itemView.getContext()
                                    .getString(R.string.show_item_season, item.getSeason()));
                } else {
                    tvChapterInfo.setVisibility(View.GONE);
                    tvChapterInfo.setText("");
                }
                // EPG items with both times, when date and time display is enabled, show a start
                // to end range. If TimeUtils throws, each Date's toString is used instead.
                if (item.isEpg() && item.getBeginTime() != null && item.getEndTime() != null && shouldDisplayDateTime) {
                    try {
                        tvInfo.setText(
                                String.format(itemView.getContext().getString(R.string.show_item_time),
                                        TimeUtils.getDisplayTime(item.getBeginTime()),
                                        TimeUtils.getDisplayTime(item.getEndTime())));
                    } catch (Exception e) {
                        tvInfo.setText(String.format(itemView.getContext().getString(R.string.show_item_time),
                                item.getBeginTime().toString(),
                                item.getEndTime().toString()));
                    }
                } else {
                    // Otherwise the text combines the formatted date, when a begin time exists,
                    // with the length. For example, a 45-minute show gives the date, then " | 45
                    // min. ". A length of zero leaves the minutes out.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (item.getBeginTime() != null) {
                        stringBuilder.append(Utils.Companion.getShowDateFormatted(tvInfo.getContext(), item));
                    }
                    if (item.getLength() > 0) {
                        if (stringBuilder.length() > 0) stringBuilder.append(" | ");
                        stringBuilder.append(item.getLength())
                                .append(" min. ");
                    }
                    tvInfo.setText(stringBuilder.toString());
                }
            } else {
                if (item.getChapter() > 0 && item.getSeason() > 0) {
                    tvInfo.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.show_item_season_episode_format_point),
                                    item.getSeason(), item.getChapter()));
                } else if (item.isEpg() && item.getBeginTime() != null && item.getEndTime() != null && shouldDisplayDateTime) {
                    try {
                        tvInfo.setText(String.format(itemView.getContext().getString(R.string.show_item_start_datetime),
                                TimeUtils.getDisplayTime(item.getBeginTime())));
                    } catch (Exception e) {
                        tvInfo.setText(String.format(itemView.getContext().getString(R.string.show_item_start_datetime),
                                item.getBeginTime().toString()));
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (item.getBeginTime() != null) {
                        stringBuilder.append(Utils.Companion.getShowDateFormatted(tvInfo.getContext(), item));
                    }
                    if (item.getLength() > 0) {
                        if (stringBuilder.length() > 0) stringBuilder.append(" | ");
                        stringBuilder.append(item.getLength())
                                .append(" min. ");
                    }
                    tvInfo.setText(stringBuilder.toString());
                }
            }

            // The name is cleared first so that, with an empty prefix, a recycled holder does not
            // keep a previous show's transition name.
            ivThumb.setTransitionName(null);
            if (!TextUtils.isEmpty(transitionNamePrefix)) {
                ivThumb.setTransitionName(transitionNamePrefix + item.getId());
            }
            // The placeholder drawable is shown until the show image is loaded into the thumbnail.
            ImageViewExtensionsKt.bindImage(ivThumb, item, R.drawable.im_placeholder_list_h, imageLoader);
            boolean showPlay = isPlayVisible();
            // Recording users on channels without a recordings service get no play button
            boolean hidePlay = userCapabilitiesController.isUserAllowedRecord() &&
                    it.getChannelData() != null && it.getChannelData().getServices() != null &&
                    !it.getChannelData().getServices().contains(ChannelService.GrabacionesFree.getValue()) &&
                    !it.getChannelData().getServices().contains(ChannelService.Grabaciones.getValue());

            // Play appears only when the item is playable and the channel-service rule above does
            // not hide it.
            if (showPlay && !hidePlay) {
                ivPlay.setEnabled(true);
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }

            // The TvEvent form of the show drives the live check below and both premium badge
            // decisions.
            TvEvent tvEvent = TvEventDataMapper.INSTANCE.transform(it);

            // A live, playable event shows play again even if the channel-service rule removed it.
            if (isPlayVisible() && tvEvent.isLive()) {
                if (ivPlay.getVisibility() == View.GONE) {
                    updateVisibility(View.VISIBLE);
                }
            }

            setupProgressView(it);
            checkCpgEvent(it);
            // Parent and CPG items always lose play here. EPG items follow isEpgPlayable, and
            // playable VOD items show it. Any other item keeps the state set earlier.
            if (item.isParent() || item.isCpg()) {
                updateVisibility(View.GONE);
            } else if (item.isEpg()) {
                if (ivPlay != null && item.isEpgPlayable()) {
                    updateVisibility(View.VISIBLE);
                } else {
                    updateVisibility(View.GONE);
                }
            } else if (item.isVod() && item.isVodPlayable()) {
                updateVisibility(View.VISIBLE);
            }

            // The badge is reset to hidden on every bind so a recycled row does not keep a
            // previous show's badge.
            ivPlus.setVisibility(View.GONE);

            // When a premium badge applies it replaces the play button. The badge background is a
            // vertical gradient running from the plan colour to the divider colour and back to the
            // plan colour. If the colour string cannot be parsed, Color.parseColor throws, the
            // badge stays hidden and the error is logged.
            if (userCapabilitiesController.shouldPresentPremiumBadge(tvEvent)) {
                updateVisibility(View.GONE);
                String nextPlanColor = userCapabilitiesController.getNextPlanBadgeLine(tvEvent);
                if (nextPlanColor != null) {
                    try {
                        int color = Color.parseColor(nextPlanColor);
                        int colorDivider = ContextCompat.getColor(itemView.getContext(), R.color.tivify_plus_gradient);

                        GradientDrawable gradient = new GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{color, colorDivider, color}
                        );
                        ivPlus.setBackground(gradient);
                        ivPlus.setVisibility(View.VISIBLE);
                    } catch (IllegalArgumentException e) {
                        Log.d("IllegalArgumentException", "IllegalArgumentException " + e.toString());
                    }
                }
            }
        }

        /**
         * VISIBLE also re-enables the button; any other value changes only its visibility.
         */
        private void updateVisibility(int visibility) {
            if (ivPlay != null) {
                if (visibility == View.VISIBLE) {
                    ivPlay.setEnabled(true);
                }
                ivPlay.setVisibility(visibility);
            }
        }

        /**
         * CPG items lose both play and badge here. The premium badge step runs after this in bind
         * and can still show the badge.
         */
        public void checkCpgEvent(ShowModel item) {
            if (item.isCpg()) {
                ivPlay.setVisibility(View.GONE);
                ivPlus.setVisibility(View.GONE);
            }
        }

        /**
         * Watch-later progress takes precedence over live progress. Watch-later progress is
         * measured in minutes, from minutes watched out of total length. Live progress is measured
         * in milliseconds from the begin time. For example, a 60-minute live show that began 15
         * minutes ago gives max 3600000 and progress 900000, so the bar is a quarter full. With
         * neither case the bar is INVISIBLE and both values reset to zero. The live branch
         * dereferences both times.
         */
        private void setupProgressView(ShowModel eventModel) {
            boolean showWatchLater = eventModel.isWatchLater();
            boolean showLiveProgress = !showWatchLater && eventModel.isLive();
            boolean viewVisible = showWatchLater || showLiveProgress;
            int maxProgress = 0;
            int currentProgress = 0;
            int visibility;
            if (!viewVisible) {
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
                if (showWatchLater) {
                    maxProgress = eventModel.getLength();
                    currentProgress = eventModel.getSeguirViendoMinutos();
                } else if (showLiveProgress) {
                    maxProgress = (int) (eventModel.getEndTime().getTime() - eventModel.getBeginTime().getTime());
                    currentProgress = (int) (Calendar.getInstance().getTime().getTime() - eventModel.getBeginTime().getTime());
                }
            }
            bindProgressView(maxProgress, currentProgress, visibility);
        }

        private void bindProgressView(int max, int progress, int visibility) {
            pbDuration.setVisibility(visibility);
            pbDuration.setMax(max);
            pbDuration.setProgress(progress);
        }

        /**
         * Play is visible for fast events when the play view exists. It is also visible for items
         * that are not pending recording and are playable as EPG or VOD.
         */
        boolean isPlayVisible() {
            return (ivPlay != null && item.isFastEvent()) || (!item.isPendingRecord() && (item.isEpgPlayable() || item.isVodPlayable()));
        }

        /**
         * True only for VOD-playable items when the play view exists.
         */
        boolean isPlayVodVisible() {
            return ivPlay != null && item.isVodPlayable();
        }
    }

    /**
     * Shows only a channel logo. A click passes the bound channel to onChannelSelected, and clicks
     * made before bind are ignored because channel is still null.
     */
    public static class ChannelItemViewHolder extends ViewHolder {
        AppCompatImageView image;
        ChannelItem channel;
        OnShowFragmentListener listener;

        public ChannelItemViewHolder(View v, final OnShowFragmentListener onHomeSelected) {
            super(v);
            listener = onHomeSelected;
            image = v.findViewById(R.id.image);

            image.setOnClickListener(view -> {
                navigateToChannel();
            });
        }

        private void navigateToChannel() {
                if (listener != null && channel != null) {
                    listener.onChannelSelected(channel);
                }
        }

        public void bind(ChannelItem it, UserCapabilitiesController userCapabilitiesController) {
            channel = it;
            // Glide loads the colour logo URL and ties the request to the image view's lifecycle.
            Glide.with(image)
                    .load(it.getLogoColorUrl())
                    .into(image);
        }
    }

    /**
     * Stores the caller's list reference and empties the channel list, so every row becomes a show
     * row. It then redraws all rows.
     */
    public void bind(List<ShowModel> resultList, UserCapabilitiesController userCapabilitiesController) {
        mList = resultList;
        mChannelList = new ArrayList<>();
        this.userCapabilitiesController = userCapabilitiesController;
        notifyDataSetChanged();
    }

    /**
     * Does the inverse of bind: empties the show list so every row becomes a channel row, then
     * redraws all rows.
     */
    public void bindChannels(List<ChannelItem> channelItems, UserCapabilitiesController userCapabilitiesController) {
        mList = new ArrayList<>();
        mChannelList = channelItems;
        notifyDataSetChanged();
    }

    /**
     * Clears the bound show list in place, which after bind is the same list object the caller
     * passed in.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Walks the shows with their list index. Any show that has already ended triggers a full
     * redraw. Still-running EPG-playable shows are collected by index and each one is notified, so
     * bind recomputes its progress bar and play state.
     */
    public void updateShowsProgress() {
        if (mList == null || mList.size() == 0) {
            return;
        }

        Set<Integer> updatedItems = new HashSet<>();
        Set<Integer> removedItems = new HashSet<>();
        Date currentDate = Calendar.getInstance().getTime();
        int pos = 0;
        for (ShowModel show : mList) {
            if (show.getEndTime() != null && show.getEndTime().before(currentDate)) {
                notifyDataSetChanged();
            } else {
                if (show.isEpgPlayable()) {
                    updatedItems.add(pos);
                }
            }
            pos++;
        }

        for (Integer position : updatedItems) {
            notifyItemChanged(position);
        }

        for (Integer position : removedItems) {
            notifyItemRemoved(position);
        }
    }

    /**
     * This must be called before holders are created, because each ItemViewHolder keeps the loader
     * it received at construction.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
