/*
 * Binds the four AppCompatEditText boxes of the layout_pin resource to typed fields. inflate adds
 * the layout's views directly to a required parent and binds that parent, while bind can also be
 * called on any view that already contains the four ids. bind checks the boxes one by one and
 * throws on the first missing one, so a returned binding always has all four fields set.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

import java.util.Objects;

public final class LayoutPinBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's container, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText firstPINBoxET;

  @NonNull
  public final AppCompatEditText fourthPINBoxET;

  @NonNull
  public final AppCompatEditText secondPINBoxET;

  @NonNull
  public final AppCompatEditText thirdPINBoxET;

  private LayoutPinBinding(@NonNull View rootView, @NonNull AppCompatEditText firstPINBoxET,
      @NonNull AppCompatEditText fourthPINBoxET, @NonNull AppCompatEditText secondPINBoxET,
      @NonNull AppCompatEditText thirdPINBoxET) {
    this.rootView = rootView;
    this.firstPINBoxET = firstPINBoxET;
    this.fourthPINBoxET = fourthPINBoxET;
    this.secondPINBoxET = secondPINBoxET;
    this.thirdPINBoxET = thirdPINBoxET;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views are attached to it and it becomes the
    // root passed to bind; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pin, parent);
    // Any earlier children of parent stay in its view tree, so an id that also appears among them
    // may be matched there by the descendant search.
    return bind(parent);
  }

  @NonNull
  public static LayoutPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is alphabetical by field name (first, fourth, second, third). If secondPINBoxET and
      // thirdPINBoxET are both missing, only secondPINBoxET is reported.
      id = ve.simpleplus.app.R.id.firstPINBoxET;
      AppCompatEditText firstPINBoxET = ViewBindings.findChildViewById(rootView, id);
      if (firstPINBoxET == null) {
        break missingId;
      }

      id = R.id.fourthPINBoxET;
      AppCompatEditText fourthPINBoxET = ViewBindings.findChildViewById(rootView, id);
      if (fourthPINBoxET == null) {
        break missingId;
      }

      id = R.id.secondPINBoxET;
      AppCompatEditText secondPINBoxET = ViewBindings.findChildViewById(rootView, id);
      if (secondPINBoxET == null) {
        break missingId;
      }

      id = R.id.thirdPINBoxET;
      AppCompatEditText thirdPINBoxET = ViewBindings.findChildViewById(rootView, id);
      if (thirdPINBoxET == null) {
        break missingId;
      }

      return new LayoutPinBinding(rootView, firstPINBoxET, fourthPINBoxET, secondPINBoxET,
          thirdPINBoxET);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
