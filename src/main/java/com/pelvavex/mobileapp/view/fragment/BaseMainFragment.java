/*
 * Base for main-screen fragments whose host must implement OnMainFragmentListener. It keeps that
 * listener only while attached and reads shared prefs through it. Before activity setup it clears
 * a stored filter that is deeper than this fragment's depth.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.view.activity.OnMainFragmentListener;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class BaseMainFragment extends BaseFragment {

    protected OnMainFragmentListener mListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs before super and relies on mListener, which onAttach sets earlier in the fragment
        // lifecycle.
        checkFilterDepth();
        super.onActivityCreated(savedInstanceState);
    }

    public abstract void reloadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof OnMainFragmentListener)) {
            throw new RuntimeException(context.toString() + " must implement OnMainFragmentListener");
        }
        mListener = (OnMainFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public abstract int getDepth();

    /**
     * mListener is null after onDetach, so call this only while attached.
     */
    public UserCapabilitiesController userCapabilitiesController() {
        return mListener.getUserCapabilitiesController();
    }

    protected void checkFilterDepth() {
        // A depth of -1 means no filter is stored. Otherwise a filter deeper than this screen is
        // dropped: stored depth 2 with getDepth() 0 clears the prefs and the UI, while stored
        // depth 0 is kept.
        if (mListener.getSharedPrefsRepository().getFilterDepth() > -1 && mListener.getSharedPrefsRepository().getFilterDepth() > getDepth()) {
            mListener.getSharedPrefsRepository().clearFilter();
            mListener.clearFilterUi();
        }
    }
}
