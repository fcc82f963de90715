/*
 * Extends EpgListAdapter with header, footer and show limiting all switched on. It fills the
 * header row at position 0 with a ViewPager slider of SliderModel items and a circle page
 * indicator. The header holder is created here because the parent's onCreateViewHolder has no
 * header case, while binding of all other rows is delegated to the parent. setSlider replaces the
 * slider items and asks position 0 to rebind.
 */
package com.pelvavex.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.view.activity.OnMainFragmentListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LastShowsAdapter extends EpgListAdapter {


    private OnSliderItemSelectedListener mSliderListener;
    private List<SliderModel> mSliderList = new ArrayList<>();

    private LastShowsAdapter.HeaderViewHolder sliderViewHolder;


    /**
     * The three true values enable the footer, the header and the per-section show limit, in that
     * order.
     */
    public LastShowsAdapter(OnItemSelectedListener listener, OnMainFragmentListener mainListener, OnSliderItemSelectedListener sliderListener, UserCapabilitiesController userCapabilitiesController) {
        super(listener, mainListener, true, true, true, userCapabilitiesController);
        mSliderListener = sliderListener;
    }

    /**
     * Unlike updateUserCapabilitiesController, this does not notify, so bound rows keep the old
     * controller until they rebind.
     */
    public void setUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
        this.mUserCapabilitiesController = userCapabilitiesController;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_header_slider, parent, false);
                return new HeaderViewHolder(headerView);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // If there are no slider items we don't want to set the slider
        if (mSliderList.isEmpty()) {
            // The parent's bind has no header case, so with no slider items the header row keeps
            // whatever it last showed.
            super.onBindViewHolder(viewHolder, position);
        } else {
            final int viewType = viewHolder.getItemViewType();

            switch (viewType) {

                case TYPE_HEADER:
                    // The pager's adapter was created in the HeaderViewHolder constructor; each
                    // bind pushes the current slider list to it.
                    sliderViewHolder = (HeaderViewHolder) viewHolder;
                    ((SlidePagerAdapter) sliderViewHolder.viewPager.getAdapter()).setData(mSliderList);
                    break;
                default:
                    super.onBindViewHolder(viewHolder, position);
                    break;
            }
        }
    }

    /**
     * Both branches rebind position 0, so an emptied slider list also refreshes the header.
     */
    public void setSlider(List<SliderModel> sliderList) {
        mSliderList.clear();

        if (sliderList != null && !sliderList.isEmpty()) {
            mSliderList.addAll(sliderList);
            notifyItemChanged(0);

        } else {
            notifyItemChanged(0);
        }

    }

    private class HeaderViewHolder extends ViewHolder {


        public ViewPager viewPager;
        public List<String> item;
        public CirclePageIndicator circlePageIndicator;
        public TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_text);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            circlePageIndicator = (CirclePageIndicator) itemView.findViewById(R.id.indicator);
            // One SlidePagerAdapter per header holder, wired to the slider listener, with its data
            // arriving on bind; the header's own title view is hidden.
            SlidePagerAdapter adapter = new SlidePagerAdapter(itemView.getContext(), null, mSliderListener);
            viewPager.setAdapter(adapter);
            circlePageIndicator.setViewPager(viewPager);
            title.setVisibility(View.GONE);
        }
    }
}
