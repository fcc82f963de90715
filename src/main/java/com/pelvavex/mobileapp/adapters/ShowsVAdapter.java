/*
 * Adapts shows into a vertical list. Position 0 is always a "now" cell, the shows after it are
 * movie-style poster cells or base cells depending on mPresentationType, and one extra footer row
 * holding a carrier logo follows the last show. bind() swaps the contents of mList, the list it
 * shares with the base adapter, and refreshes the whole view. While the rows near the end are
 * bound, onBindViewHolder asks ShowsAdapterInterface for more data, so paging is driven by
 * scrolling.
 */
package com.pelvavex.mobileapp.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.view.image.ImageRequest;
import com.pelvavex.mobileapp.modules.common.view.image.ImageSourceId;
import com.pelvavex.mobileapp.modules.data.model.TvEvent;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.TvEventDataMapper;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;
import com.pelvavex.mobileapp.view.activity.OnMainFragmentListener;

import java.util.ArrayList;
import java.util.List;

public class ShowsVAdapter extends ShowsBaseAdapter {

    /**
     * These types are handled here, and any other type falls through to the base adapter.
     */
    private static final int TYPE_ITEM_NOW = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM_MOVIE = 3;
    /**
     * Set to "photo" in the constructor. Only "poster" changes behaviour, turning the cells after
     * the first into movie cells.
     */
    String mPresentationType;
    private ShowsAdapterInterface showsListener;

    public ShowsVAdapter(OnMainFragmentListener onMainFragmentListener, ShowsAdapterInterface showsListener, UserCapabilitiesController userCapabilitiesController) {
        super(onMainFragmentListener, userCapabilitiesController);
        this.showsListener = showsListener;
        mPresentationType = "photo";

    }

    @Override
    public int getItemCount() {
        // One footer row is added only when there are shows. For 12 shows there are 13 rows with
        // the footer at position 12, and an empty list gives 0 rows and no footer.
        return super.getItemCount() > 0 ? (super.getItemCount() + 1) : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first, so with one show position 1 is the footer and position 0
        // the now cell. Position 0 stays a now cell even in poster mode.
        if (getItemCount() > 0 && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else if (position == 0) {
            return TYPE_ITEM_NOW;
        } else {
            if (mPresentationType != null && mPresentationType.equals("poster")) {
                return TYPE_ITEM_MOVIE;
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
            case TYPE_ITEM_MOVIE:
                view = inflater.inflate(R.layout.item_show_movie, parent, false);
                holder = new ItemVerticalViewHolder(view);
                break;
            case TYPE_ITEM_NOW:
                view = inflater.inflate(R.layout.item_show_now, parent, false);
                // The now cell gets the listener, the image loader and the base's displayDateTime
                // flag directly, rather than through the base's factory.
                holder = new ItemViewHolder(view, mListener, imageLoader, displayDateTime());
                break;
            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(view);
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
            case TYPE_ITEM_MOVIE:
                // The footer's position equals mList.size(), but it never reaches this branch, so
                // the index stays in range.
                ShowModel showModel = mList.get(getRealPosition(position));
                TvEvent t = TvEventDataMapper.INSTANCE.transform(showModel);
                ItemVerticalViewHolder vItem = (ItemVerticalViewHolder) holder;
                vItem.item = showModel;
                // The add icon depends on the bound show, so it is set here rather than in the holder
                if (vItem.item.isFake() && !vItem.item.getDisplayViewDetails()) {
                    vItem.ivAdd.setVisibility(View.GONE);
                } else {
                    vItem.ivAdd.setVisibility(View.VISIBLE);
                }
                // Uses the same Glide path as the horizontal adapter when there is no imageLoader,
                // with the movie placeholder instead.
                if (imageLoader == null) {
                    Glide.with(holder.itemView.getContext()).clear(holder.itemView);
                    Glide.with(holder.itemView.getContext())
                            .load(vItem.item.getPosterUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.im_movie_placeholder))
                            .into(vItem.ivThumb);
                } else {
                    // When the pictures have no poster, an empty URL is passed, so the loader
                    // falls back to its error placeholder.
                    String posterUrl = vItem.item.getPictures().getPoster() == null ? "" : vItem.item.getPosterUrl();

                    imageLoader.load(
                            new ImageRequest.Builder()
                                    .source(new ImageSourceId.Url(posterUrl))
                                    .placeholder(R.drawable.im_movie_placeholder)
                                    .error(R.drawable.im_movie_placeholder)
                                    .build(),
                            vItem.ivThumb);
                }
                // Builds the title as "Title | Episode". When either part is empty, the separator
                // is left out, so a show with only an episode title shows just that title.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(vItem.item.getTitle())) {
                    sb.append(vItem.item.getTitle());
                }
                if (!TextUtils.isEmpty(vItem.item.getEpisodeTitle())) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(vItem.item.getEpisodeTitle());
                }
                vItem.tvTitle.setText(sb);
                // tvType exists only in some layouts. It reads "Category / Gender", and either
                // part is dropped when missing.
                if (vItem.tvType != null) {
                    StringBuilder sbType = new StringBuilder();
                    if (vItem.item.getCategory() != null && !TextUtils.isEmpty(vItem.item.getCategory().getTitle())) {
                        sbType.append(vItem.item.getCategory().getTitle());
                    }
                    if (vItem.item.getGender() != null && !TextUtils.isEmpty(vItem.item.getGender().getTitle())) {
                        if (sbType.length() > 0) {
                            sbType.append(" / ");
                        }
                        sbType.append(vItem.item.getGender().getTitle());
                    }
                    vItem.tvType.setText(sbType.toString());
                }

                // Builds the info line as "<formatted date> | 45 min. ". The date part needs a
                // begin time and the length part needs a length greater than 0.
                StringBuilder info = new StringBuilder();
                if (vItem.item.getBeginTime() != null) {
                    info.append(Utils.Companion.getShowDateFormatted(vItem.tvInfo.getContext(), vItem.item));
                }
                if (vItem.item.getLength() > 0) {
                    if (info.length() > 0) {
                        info.append(" | ");
                    }
                    info.append(vItem.item.getLength()).append(" min. ");
                }
                vItem.tvInfo.setText(info.toString());
                // Only layouts that contain the chapter view show the episode synopsis.
                if (vItem.tvChapterInfo != null) {
                    vItem.tvChapterInfo.setVisibility(View.VISIBLE);
                    vItem.tvChapterInfo.setText(vItem.item.getSynopsisEpisode());
                }
                // A rating of 0 or more is shown, and a negative rating hides the whole rating
                // holder. The holder is touched only when the layout has ratingTV.
                if (vItem.ratingTV != null) {
                    if (vItem.item.getRating() >= 0) {
                        vItem.ratingHolderLL.setVisibility(View.VISIBLE);
                        vItem.ratingTV.setText("" + (vItem.item.getRating()));
                    } else {
                        vItem.ratingHolderLL.setVisibility(View.GONE);
                    }
                }

                // Every branch sets the badge's visibility, so a recycled holder never keeps the
                // previous show's badge. A null controller simply hides it.
                if (this.userCapabilitiesController != null && this.userCapabilitiesController.shouldPresentPremiumBadge(t)) {
                    String color = this.userCapabilitiesController.getNextPlanBadgeLine(t);

                    if (color != null) {
                        int color_light = ContextCompat.getColor(holder.itemView.getContext(), R.color.tivify_plus_gradient);
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{Color.parseColor(color), color_light, Color.parseColor(color)});
                        vItem.ivPlus.setBackground(gd);
                        vItem.ivPlus.setVisibility(View.VISIBLE);
                    } else {
                        vItem.ivPlus.setVisibility(View.GONE);
                    }
                } else {
                    vItem.ivPlus.setVisibility(View.GONE);
                }
                break;
            case TYPE_ITEM_NOW:
                ShowModel show = mList.get(getRealPosition(position));
                ItemViewHolder item = (ItemViewHolder) holder;
                // The holder binds the show first, and then the base adapter's binding also runs
                // for the same position.
                item.bind(show, this.userCapabilitiesController);
                super.onBindViewHolder(holder, position);
                break;
            case TYPE_FOOTER:
                // Uses the built-in logo when the stored "key_carrier_logo" string is empty.
                // Otherwise it loads the logo from the shared-prefs repository through Glide with
                // automatic disk caching.
                FooterViewHolder footer = (FooterViewHolder) holder;
                footer.ivCarrier.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mListener.keyValuePairStorage().getString("key_carrier_logo")))
                    footer.ivCarrier.setImageResource(R.drawable.ic_footer_blanco);
                else {
                    Glide.with(holder.itemView.getContext()).clear(holder.itemView);
                    Glide.with(holder.itemView.getContext())
                            .load(mListener.getSharedPrefsRepository().getCarrierLogo())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(footer.ivCarrier);
                    footer.ivCarrier.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
        // Paging trigger. With 20 shows, binding positions 17, 18, 19 and the footer at 20 each
        // call giveMoreData, so the listener can be called several times in a row. Lists under 10
        // shows never ask for more.
        if (mList.size() >= 10 && position > mList.size() - 4) {
            if (showsListener != null) {
                showsListener.giveMoreData();
            }
        }
    }

    /**
     * Creates mList on first use so bind works before any data has been set.
     */
    private List<ShowModel> getShows() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * The copy comes first so that passing getData() itself does not empty the source when clear()
     * runs. The call then refreshes every row, footer included.
     */
    public void bind(List<ShowModel> shows) {
        List<ShowModel> newShows = new ArrayList<>(shows);
        getShows().clear();
        getShows().addAll(newShows);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Changing it directly skips notifyDataSetChanged.
     */
    public List<ShowModel> getData() {
        return mList;
    }

    public void setPresentationType(String presentationType) {
        this.mPresentationType = presentationType;
    }

    /**
     * Base-created cells use the extended layout whatever the presentation type is.
     */
    @Override
    public int getItemLayout() {
        return R.layout.item_show_extended;
    }

    @Override
    public int getRealPosition(int position) {
        return position;
    }

    /**
     * Has two click targets: the data area opens the show unless it is fake, and the thumbnail
     * starts playback. Both read item when clicked, so they act on the show most recently bound.
     */
    class ItemVerticalViewHolder extends ViewHolder {
        public ShowModel item;
        public ImageView ivThumb;
        public FrameLayout ivPlus;
        TextView tvTitle;
        TextView tvType;
        TextView tvInfo;
        TextView ratingTV;
        View ratingHolderLL;
        TextView tvChapterInfo;
        ImageView ivAdd;

        public ItemVerticalViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivPlus = (FrameLayout) itemView.findViewById(R.id.iv_plus);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
            ratingTV = (TextView) itemView.findViewById(R.id.ratingTV);
            ratingHolderLL = itemView.findViewById(R.id.ratingHolderLL);
            // The chapter view is optional, so tvChapterInfo stays null in layouts without it, and
            // onBindViewHolder checks for that.
            if (itemView.findViewById(R.id.tv_chapter_info) != null) {
                tvChapterInfo = (TextView) itemView.findViewById(R.id.tv_chapter_info);
            }
            ivAdd = itemView.findViewById(R.id.iv_add);
            // ivThumb is assigned after this listener, but the lambda reads the field only when
            // clicked, so it is set by then.
            itemView.findViewById(R.id.v_data).setOnClickListener(v -> {
                if (mListener != null && !item.isFake()) {
                    mListener.onShowSelected(item, ivThumb);
                }
            });
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            ivThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPlayShowSelected(item);
                    }
                }
            });

        }
    }

    private class FooterViewHolder extends ViewHolder {
        public ImageView ivCarrier;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ivCarrier = (ImageView) itemView.findViewById(R.id.iv_logo_carrier);
        }
    }

    /**
     * Called from onBindViewHolder near the end of a list of at least 10 shows, possibly several
     * times for one scroll.
     */
    public interface ShowsAdapterInterface {
        void giveMoreData();
    }
}
