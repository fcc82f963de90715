/*
 * Pages slider images for a ViewPager. The list is copied at construction and on setData. Each
 * page is inflated on demand with its image loaded through Glide, and slides with an identifier
 * get a transition name and a click callback. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged from setData makes the pager rebuild all its pages.
 */
package com.pelvavex.mobileapp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

public class SlidePagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<SliderModel> mSliderList;
    private LayoutInflater mLayoutInflater;
    private OnSliderItemSelectedListener mSliderItemSelectedListener;

    public SlidePagerAdapter(Context context,
                             List<SliderModel> sliders,
                             OnSliderItemSelectedListener onSliderItemSelectedListener) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Works on its own copy, and a null list starts empty, so the adapter never holds the
        // caller's list.
        mSliderList = new ArrayList<>();
        if (sliders != null) {
            mSliderList.addAll(sliders);
        }
        mSliderItemSelectedListener = onSliderItemSelectedListener;
    }


    @Override
    public int getCount() {
        return mSliderList == null ? 0 : mSliderList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view itself is the key object that instantiateItem returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slidepager, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        // Cancels any earlier request on this image view before the new load.
        Glide.with(mContext).clear(imageView);
        Glide.with(mContext)
                .load(mSliderList.get(position).getImageUrl())
                .placeholder(R.drawable.im_header_placeholder)
                .into(imageView);
        container.addView(itemView);
        // Only slides with an identifier get the transition name "detail_slider_<identifier>" and
        // a click listener, which passes null as the second argument. Other slides get an empty
        // name and no click handling.
        if (!TextUtils.isEmpty(mSliderList.get(position).getIdentifier())){
            imageView.setTransitionName("detail_slider_" + mSliderList.get(position).getIdentifier());
            SliderModel sliderModel = mSliderList.get(position);
            itemView.setOnClickListener(v -> {
                if (mSliderItemSelectedListener != null) mSliderItemSelectedListener.onSliderSelected(sliderModel, null);
            });
        } else {
            imageView.setTransitionName("");
        }


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page returned by instantiateItem, so the cast needs item_slidepager's
        // root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page after a data change,
        // instead of reusing pages that might be stale.
        return POSITION_NONE;
    }


    /**
     * Replaces the contents in place, and null clears the list, before the refresh that rebuilds
     * the pages.
     */
    public void setData(List<SliderModel> images) {
        mSliderList.clear();
        if (images != null) {
            mSliderList.addAll(images);
        }
        notifyDataSetChanged();
    }
}
