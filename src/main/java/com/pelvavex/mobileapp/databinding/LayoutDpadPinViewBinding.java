/*
 * Binds the four PIN box TextViews of layout_dpad_pin_view inside a caller-supplied parent rather
 * than owning a root of its own. inflate inflates the layout straight into parent and then binds
 * against parent, so getRoot returns that parent. bind checks the boxes in the order first,
 * fourth, second, third and throws naming the first one missing.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

import java.util.Objects;

public final class LayoutDpadPinViewBinding implements ViewBinding {
  /**
   * The view the boxes were found under; after inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstPINBoxTV;

  @NonNull
  public final TextView fourthPINBoxTV;

  @NonNull
  public final TextView secondPINBoxTV;

  @NonNull
  public final TextView thirdPINBoxTV;

  private LayoutDpadPinViewBinding(@NonNull View rootView, @NonNull TextView firstPINBoxTV,
      @NonNull TextView fourthPINBoxTV, @NonNull TextView secondPINBoxTV,
      @NonNull TextView thirdPINBoxTV) {
    this.rootView = rootView;
    this.firstPINBoxTV = firstPINBoxTV;
    this.fourthPINBoxTV = fourthPINBoxTV;
    this.secondPINBoxTV = secondPINBoxTV;
    this.thirdPINBoxTV = thirdPINBoxTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an attach-to-parent form exists: parent is required and checked up front, so a null fails
   * with the message "parent" before any inflation.
   */
  @NonNull
  public static LayoutDpadPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // given parent instead of the inflate result.
    inflater.inflate(R.layout.layout_dpad_pin_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDpadPinViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView firstPINBoxTV = ViewBindings.findChildViewById(rootView, R.id.firstPINBoxTV);
      if (firstPINBoxTV == null) {
        id = R.id.firstPINBoxTV;
        break missingId;
      }

      TextView fourthPINBoxTV = ViewBindings.findChildViewById(rootView, R.id.fourthPINBoxTV);
      if (fourthPINBoxTV == null) {
        id = R.id.fourthPINBoxTV;
        break missingId;
      }

      TextView secondPINBoxTV = ViewBindings.findChildViewById(rootView, R.id.secondPINBoxTV);
      if (secondPINBoxTV == null) {
        id = R.id.secondPINBoxTV;
        break missingId;
      }

      TextView thirdPINBoxTV = ViewBindings.findChildViewById(rootView, R.id.thirdPINBoxTV);
      if (thirdPINBoxTV == null) {
        id = R.id.thirdPINBoxTV;
        break missingId;
      }

      return new LayoutDpadPinViewBinding(rootView, firstPINBoxTV, fourthPINBoxTV, secondPINBoxTV,
          thirdPINBoxTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
