/*
 * Lays out a vertical list in which each LastShowsU7dEntity takes two rows: a title row, then a
 * row holding a horizontal RecyclerView of its shows. An optional header row can sit at position
 * 0, and an optional carrier-logo footer at the end. getItemCount, getItemViewType and
 * onBindViewHolder share the same position arithmetic based on getHeaderCount, so changing the row
 * layout means changing all three together. Each show row owns its own ShowsHAdapter, created once
 * per holder by getShowsAdapter and refilled on every bind. Horizontal scroll offsets are saved
 * per adapter position in scrollStatePositionsMap when a row settles, and restored on the next
 * bind of that position.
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
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.LastShowMapper;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This adapter is similar to {@code LastShowsAdapter} but this one doesn't have a slider on top.
 */
public class EpgListAdapter extends RecyclerView.Adapter<EpgListAdapter.ViewHolder> {


    /**
     * Called with a section's entity when the action icon on its title row is tapped.
     */
    public interface OnItemSelectedListener {
        void onSectionItemSelected(LastShowsU7dEntity item);
    }

    /**
     * View types returned by getItemViewType; this class's onCreateViewHolder has no case for
     * TYPE_HEADER, so header views come from a subclass override such as LastShowsAdapter's.
     */
    protected static final int TYPE_TITLE = 1;
    protected static final int TYPE_ITEM = 2;
    protected static final int TYPE_FOOTER = 3;
    protected static final int TYPE_HEADER = 10;
    /**
     * Saved LayoutManager state of each show row, keyed by that row's adapter position; filled
     * when the row's horizontal scroll goes idle and read on bind to restore the offset.
     */
    protected Map<Integer, Parcelable> scrollStatePositionsMap = new HashMap<>();

    private ImageLoader imageLoader;

    private boolean showFixedChannelLogo = false;

    protected UserCapabilitiesController mUserCapabilitiesController;

    /**
     * Entity i occupies title row 2i + header count and show row 2i + 1 + header count.
     */
    protected List<LastShowsU7dEntity> mList = new ArrayList<>();

    protected OnItemSelectedListener mListener;

    protected OnShowFragmentListener mMainListener;

    /**
     * The footer is counted only when mMainListener is also non-null and the list is not empty.
     */
    private boolean mShowFooter;
    private boolean mShowHeader;

    // If the limit has to be applied to data
    private boolean mLimitShows;

    /**
     * The Boolean flags are unboxed into primitive fields, so passing null for any of them throws
     * NullPointerException.
     */
    public EpgListAdapter(OnItemSelectedListener listener, OnShowFragmentListener mainListener,
                          Boolean showFooter, Boolean showHeader, Boolean limitShows,
                          UserCapabilitiesController userCapabilitiesController) {
        mListener = listener;
        mMainListener = mainListener;
        mUserCapabilitiesController = userCapabilitiesController;
        mShowFooter = showFooter;
        mShowHeader = showHeader;
        mLimitShows = limitShows;
    }

    /**
     * notifyDataSetChanged makes every show row rebind, and binding copies this controller into
     * that row's ShowsHAdapter.
     */
    public void updateUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
        this.mUserCapabilitiesController = userCapabilitiesController;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_channel_shows, parent, false);
                return new ItemViewHolder(itemView);
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_channel, parent, false);
                return new TitleViewHolder(titleView);
            case TYPE_FOOTER:
                View footerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(footerView);
            // TYPE_HEADER and any unknown type fall through to null here.
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        int viewType = viewHolder.getItemViewType();

        switch (viewType) {
            case TYPE_ITEM:
                // Show rows sit right after their title row, so with a header, position 2 maps to
                // entity (2-1-1)/2 = 0 and position 4 to entity 1; without a header, position 1
                // maps to entity 0.
                int item = (position - getHeaderCount() - 1) / 2;
                final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                itemViewHolder.item = mList.get(item);
                ShowsHAdapter adapter = (ShowsHAdapter) itemViewHolder.recyclerView.getAdapter();
                adapter.userCapabilitiesController = mUserCapabilitiesController;

                if (showFixedChannelLogo && imageLoader != null) {
                    itemViewHolder.channelLogoIV.setVisibility(View.VISIBLE);
                    imageLoader.load(ImageRequest.Companion.fromUrl(""), itemViewHolder.channelLogoIV);
                } else {
                    itemViewHolder.channelLogoIV.setVisibility(View.GONE);
                }


                if (adapter != null) {

                    if (imageLoader != null) {
                        adapter.setImageLoader(imageLoader);
                    }

                    // -1 is passed when limiting is off; otherwise the entity's own limit is
                    // handed to the row adapter.
                    int limit = -1;

                    adapter.setPresentationType(itemViewHolder.item.getPresentationType());

                    if (mLimitShows) {
                        limit = itemViewHolder.item.getLimit();
                    }

                    adapter.setLimit(limit);

                    // Shows are mapped together with the entity's genre and category, then bound
                    // with the current controller, replacing whatever the recycled holder showed
                    // before.
                    adapter.bind(LastShowMapper.Mapper.transform(itemViewHolder.item.getShows(),
                            itemViewHolder.item.getMediaGenre(), itemViewHolder.item.getMediaCategory()), mUserCapabilitiesController);
                }

                // The saved state is applied in a one-shot pre-draw listener so the inner
                // LayoutManager has laid out the new items first; returning false cancels that
                // frame, which would otherwise draw at the old offset.
                if (scrollStatePositionsMap.containsKey(position)) {
                    itemViewHolder.recyclerView.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    itemViewHolder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    itemViewHolder.recyclerView.getLayoutManager()
                                            .onRestoreInstanceState(scrollStatePositionsMap.get(position));
                                    return false;
                                }
                            });
                } else {
                    // A recycled holder keeps the previous row's horizontal offset, so rows
                    // without saved state are reset to the start.
                    itemViewHolder.recyclerView.scrollToPosition(0);
                }
                break;
            case TYPE_TITLE:
                // Title rows sit at even offsets after the header: with a header, position 3 gives
                // (3-1)/2 = 1.
                int titleItem = (position - getHeaderCount()) / 2;
                final TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                titleViewHolder.item = mList.get(titleItem);
                titleViewHolder.tvText.setText(titleViewHolder.item.getTitle());

                // The action icon appears only when limiting is on and the section has more than
                // 10 shows; 11 shows it and 10 hides it. Both branches set visibility because
                // holders are recycled.
                if (mLimitShows && mList.get(titleItem).getShows().size() > 10) {
                    titleViewHolder.ivAction.setVisibility(View.VISIBLE);
                } else {
                    titleViewHolder.ivAction.setVisibility(View.GONE);
                }

                Context cxt = titleViewHolder.tvText.getContext();
                Resources resources = cxt.getResources();

                // Moves the title's start by the logo size plus the horizontal margin.
                if (showFixedChannelLogo) {
                    ((ViewGroup.MarginLayoutParams) titleViewHolder.tvText.getLayoutParams()).setMarginStart(
                            resources.getDimensionPixelSize(R.dimen.item_channels_logo_size) +
                                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                }

                titleViewHolder.tvText.setTextColor(ContextCompat.getColor(cxt, R.color.accent));
                break;
            case TYPE_FOOTER:
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                footerViewHolder.ivCarrier.setVisibility(View.VISIBLE);

                // TextUtils.isEmpty covers both a null and an empty carrier logo URL, either of
                // which falls back to the bundled drawable.
                if (TextUtils.isEmpty(mMainListener.getSharedPrefsRepository().getCarrierLogo())) {
                    footerViewHolder.ivCarrier.setImageResource(R.drawable.ic_footer_blanco);
                } else {
                    // Clearing first cancels any Glide request still targeting this recycled
                    // ImageView before the new load starts.
                    Glide.with(footerViewHolder.itemView.getContext())
                            .clear(footerViewHolder.ivCarrier);
                    Glide.with(footerViewHolder.itemView.getContext())
                            .load(mMainListener.getSharedPrefsRepository().getCarrierLogo())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(footerViewHolder.ivCarrier);
                    footerViewHolder.ivCarrier.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Position 0 is the header only when enabled; otherwise it is the first title.
        if (position == 0 && mShowHeader) {
            viewType = TYPE_HEADER;
        } else {
            // The footer test mirrors getFooterCount plus a non-empty list, matching getItemCount,
            // which drops the footer when the list is empty.
            if ((mList != null) && mList.size() > 0 && mShowFooter && mMainListener != null && position == getItemCount() - 1) {
                // Last position: mostrar carrier
                viewType = TYPE_FOOTER;
            } else {
                // Remaining rows alternate title then item; with a header, positions 1, 3 and 5
                // are titles and 2, 4 and 6 are items.
                viewType = ((position - getHeaderCount()) % 2 == 0) ? TYPE_TITLE : TYPE_ITEM;
            }
        }

        return viewType;
    }

    /**
     * Items to display in the header of the recycler
     */
    private int getHeaderCount() {
        return mShowHeader ? 1 : 0;
    }

    private int getFooterCount() {
        return ((mMainListener != null) && mShowFooter) ? 1 : 0;
    }

    @Override
    public int getItemCount() {

        // An empty or null list yields only the header row, with no footer.
        if (mList == null || mList.size() == 0) {
            return getHeaderCount();
        }

        // For example, 3 entities with header and footer give 3*2 + 1 + 1 = 8 rows, with the
        // footer at position 7.
        return (mList.size() * 2) + getFooterCount() + getHeaderCount();
    }

    /**
     * Called once per ItemViewHolder, so every show row has its own adapter instance; subclasses
     * can override it to supply another one.
     */
    protected ShowsHAdapter getShowsAdapter() {
        return new ShowsHAdapter(mMainListener, mUserCapabilitiesController);
    }

    /**
     * Saved scroll states are kept when data is non-null, so positions that exist again restore
     * their old offsets; they are dropped only when data is null.
     */
    public void setData(List<LastShowsU7dEntity> data) {
        mList.clear();

        if (data != null) {
            mList.addAll(data);
        } else {
            scrollStatePositionsMap.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Unlike setData with a list, this also forgets all saved scroll offsets.
     */
    public void clearData() {
        mList.clear();
        scrollStatePositionsMap.clear();
        notifyDataSetChanged();
    }

    protected abstract class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * item is reassigned on each bind, so the click listener created once here reports the entity
     * currently shown.
     */
    private class TitleViewHolder extends ViewHolder {

        TextView tvText;
        ImageView ivIcon;
        ImageView ivAction;
        public LastShowsU7dEntity item;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ivIcon.setVisibility(View.GONE);
            ivAction = (ImageView) itemView.findViewById(R.id.iv_btn);
            ivAction.setVisibility(View.GONE);
            ivAction.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSectionItemSelected(item);
                }
            });
        }
    }

    private class ItemViewHolder extends ViewHolder {
        public RecyclerView recyclerView;
        public LastShowsU7dEntity item;
        public ImageView channelLogoIV;

        ItemViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            channelLogoIV = itemView.findViewById(ve.simpleplus.app.R.id.channelLogoIV);
            // Show rows scroll horizontally, with item animations disabled and a fixed margin
            // divider between shows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(null);
            final MarginDividerItemDecoration divider;
            divider = new MarginDividerItemDecoration(itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.item_show_margin));
            recyclerView.addItemDecoration(divider);
            recyclerView.setAdapter(getShowsAdapter());

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Saving only when scrolling settles records the final offset once per
                    // gesture, keyed by the same adapter position that onBindViewHolder looks up.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollStatePositionsMap.put(getAdapterPosition(),
                                recyclerView.getLayoutManager().onSaveInstanceState());
                    }
                }
            });

        }
    }

    private class FooterViewHolder extends ViewHolder {
        ImageView ivCarrier;

        FooterViewHolder(View view) {
            super(view);
            ivCarrier = (ImageView) view.findViewById(R.id.iv_logo_carrier);
        }
    }

    /**
     * Read only at bind time, so rows already on screen pick up a new loader on their next rebind.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
