/*
 * Adds a slider header row on top of the channel list: the base class builds and binds the title,
 * show and footer rows, and this subclass builds and binds the header at position 0 itself. Slider
 * data is kept in mSliderList and pushed into the header's SlidePagerAdapter on bind. setSlider
 * replaces that list and reaches the last bound header holder directly to toggle its title without
 * waiting for a rebind.
 */
package com.pelvavex.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.view.activity.OnMainFragmentListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ChannelsHomeAdapter extends ChannelsListAdapter {
    private List<SliderModel> mSliderList = new ArrayList<>();
    private OnSliderItemSelectedListener mSliderListener;
	private HeaderViewHolder sliderViewHolder;

    public ChannelsHomeAdapter(OnItemSelectedListener listener, OnMainFragmentListener mainListener, OnSliderItemSelectedListener sliderListener, UserCapabilitiesController userCapabilitiesController) {
        // Footer, header and show limiting are all switched on, so position 0 is always the header
        // row.
        super(listener, mainListener, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, userCapabilitiesController);
        mSliderListener = sliderListener;
    }

    public void setUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
        // Unlike updateUserCapabilitiesController in the base class, this does not notify the
        // adapter, so bound rows keep their state until they are rebound.
        this.mUserCapabilitiesController = userCapabilitiesController;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the header type is built here, because the base class returns null for it.
        if (viewType != TYPE_HEADER) return super.onCreateViewHolder(parent, viewType);

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_slider, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void  onBindViewHolder(final ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType != TYPE_HEADER) {
            super.onBindViewHolder(holder, position);
        } else {
            // The holder is remembered so setSlider can reach the header title directly; the pager
            // adapter was created with no data and receives the current list here.
            sliderViewHolder = (HeaderViewHolder) holder;
            ((SlidePagerAdapter) ((HeaderViewHolder) holder).viewPager.getAdapter()).setData(mSliderList);
        }
    }

    public void setSlider(List<SliderModel> sliderModelList) {
        mSliderList.clear();

        if (sliderModelList != null) {
            mSliderList.addAll(sliderModelList);
        }

		// Position 0 is the header because showHeader is fixed to true, so this rebinds the slider
		// with the new list.
		notifyItemChanged(0);

        // The title is shown only while the slider list is not empty; if the header has not been
        // bound yet, nothing changes here.
        if (sliderViewHolder != null && sliderViewHolder.title != null) {
            sliderViewHolder.title.setVisibility(mSliderList.isEmpty() ? View.GONE : View.VISIBLE);
        }

    }

    private class HeaderViewHolder extends ViewHolder {
        public List<String> item;
        public TextView title;
        public ViewPager viewPager;
        public CirclePageIndicator circlePageIndicator;

        public HeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_text);
            viewPager = view.findViewById(R.id.viewPager);
            circlePageIndicator = view.findViewById(R.id.indicator);

            // set up the view pager slide
            SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter(view.getContext(), null, mSliderListener);
            // The pager starts without data until onBindViewHolder supplies it; page clicks go to
            // the outer adapter's slider listener, which this inner class reads directly.
            viewPager.setAdapter(slidePagerAdapter);

            //Bind the page indicator to the view pager
            circlePageIndicator.setViewPager(viewPager);

            title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.accent));

        }
    }
}
