/*
 * Dagger factory for SliderCornerViewModel, which needs no dependencies: create() always returns
 * the one shared INSTANCE, while get() and newInstance() each build a new view model.
 */
package com.pelvavex.mobileapp.view.fragment.slidercornerdetail;

import dagger.internal.Factory;

public final class SliderCornerViewModel_Factory implements Factory<SliderCornerViewModel> {
    private static final SliderCornerViewModel_Factory INSTANCE = new SliderCornerViewModel_Factory();

    @Override
    public SliderCornerViewModel get() {
        return new SliderCornerViewModel();
    }

    public static SliderCornerViewModel_Factory create() {
        return INSTANCE;
    }

    public static SliderCornerViewModel newInstance() {
        return new SliderCornerViewModel();
    }
}
