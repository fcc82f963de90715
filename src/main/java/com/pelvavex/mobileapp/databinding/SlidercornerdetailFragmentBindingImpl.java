/*
 * Keeps the slider-corner detail title in step with the view model. After mapping the layout's
 * views into an array, the class feeds them to the parent constructor and then tracks what is
 * stale in a bit set of dirty flags. setViewModel and a change to the model's currentTitle
 * observable each set a flag and ask for a rebind. executeBindings then reads the flags, clears
 * them and copies the current title into dashboardTitle. These methods touch the flags only under
 * synchronized(this).
 */
package com.pelvavex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mobileapp.R;

public class SlidercornerdetailFragmentBindingImpl extends SlidercornerdetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the 21-entry bindings array; slots 0 and 1, read
        // below as the root CoordinatorLayout and dashboardTitle, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_dashboard, 4);
        sViewsWithIds.put(R.id.mainIcon, 5);
        sViewsWithIds.put(R.id.navigateToWorkRecord2, 6);
        sViewsWithIds.put(R.id.sliderCornerDetailView, 7);
        sViewsWithIds.put(R.id.rl_root, 8);
        sViewsWithIds.put(R.id.tv_no_result, 9);
        sViewsWithIds.put(R.id.rl_refresh, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.container_ads_view, 12);
        sViewsWithIds.put(R.id.player_view, 13);
        sViewsWithIds.put(R.id.exo_ad_overlay, 14);
        sViewsWithIds.put(R.id.slider_channel_rl, 15);
        sViewsWithIds.put(ve.simpleplus.app.R.id.sliderChannelTitleTV, 16);
        sViewsWithIds.put(ve.simpleplus.app.R.id.carouselRecyclerView, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.pincode_view, 19);
        sViewsWithIds.put(R.id.loadingView, 20);
    }

    public SlidercornerdetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an array of 21 views indexed by the slots above,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SlidercornerdetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model's currentTitle observable is watched, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.pelvavex.mobileapp.utils.PinCodeView) bindings[19]
            , (com.pelvavex.mobileapp.view.widget.player.ExoPlayerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The two views with no entry in sViewsWithIds get their tags cleared; then the root is
        // tagged with this binding and a full first bind is queued.
        this.coordinatorLayout.setTag(null);
        this.dashboardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests the mask 0x7, so the
                // invalidateAll bit 0x4 alone refreshes the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has work left; e.g. right after construction
            // the flags are 0x4, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 records the model swap; notifyPropertyChanged(1) tells listeners of the
            // viewModel property before the rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentTitle observable registered in executeBindings;
                // other ids are not tracked and return false.
                return onChangeViewModelCurrentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTitle, int fieldId) {
        // 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true marks the change as relevant, so the runtime schedules a
                    // rebind that picks up flag 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are updated sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelCurrentTitleGet = null;
        com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTitle
                    viewModelCurrentTitle = viewModel.getCurrentTitle();
                }
                // Runs even when the observable is null, so a new or absent model replaces the old
                // listener; with a null model the title text is set to null.
                updateRegistration(0, viewModelCurrentTitle);


                if (viewModelCurrentTitle != null) {
                    // read viewModel.currentTitle.get()
                    javaLangStringViewModelCurrentTitleGet = viewModelCurrentTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardTitle, javaLangStringViewModelCurrentTitleGet);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
