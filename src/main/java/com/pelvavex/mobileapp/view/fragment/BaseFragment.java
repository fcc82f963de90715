/*
 * Shared helpers for the app's fragments: short toasts, the host activity's dependency-injection
 * component, drawable ids looked up by name, and hiding the soft keyboard.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvavex.mobileapp.di.HasComponent;

public abstract class BaseFragment extends Fragment {

    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Casts the host activity to HasComponent and its component to the requested type, so a host
     * or component of the wrong type throws ClassCastException. Call it only while attached.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    /**
     * Looks the name up among the app package's drawables; Android returns 0 when no drawable has
     * that name.
     */
    public int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getActivity().getPackageName());
    }

    public void hideKeyboardFrom() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the fragment's view, so call it only between onCreateView and onDestroyView.
        imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
    }
}
