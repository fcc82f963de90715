/*
 * Binds the five AppCompatEditText boxes of the layout_number resource to typed fields, so callers
 * reach them without repeated id lookups. The layout is inflated straight into a caller-supplied
 * parent, and that parent then serves as the binding's root. bind looks up each box under that
 * root in a fixed order and fails on the first one it cannot find. Once built, an instance holds
 * final references and only hands them out.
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

public final class LayoutNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText firstPCBoxET;

  @NonNull
  public final AppCompatEditText fivethPCBoxET;

  @NonNull
  public final AppCompatEditText fourthPCBoxET;

  @NonNull
  public final AppCompatEditText secondPCBoxET;

  @NonNull
  public final AppCompatEditText thirdPCBoxET;

  private LayoutNumberBinding(@NonNull View rootView, @NonNull AppCompatEditText firstPCBoxET,
      @NonNull AppCompatEditText fivethPCBoxET, @NonNull AppCompatEditText fourthPCBoxET,
      @NonNull AppCompatEditText secondPCBoxET, @NonNull AppCompatEditText thirdPCBoxET) {
    this.rootView = rootView;
    this.firstPCBoxET = firstPCBoxET;
    this.fivethPCBoxET = fivethPCBoxET;
    this.fourthPCBoxET = fourthPCBoxET;
    this.secondPCBoxET = secondPCBoxET;
    this.thirdPCBoxET = thirdPCBoxET;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens, since the
    // two-argument inflate below must have a container to add the views to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent right away, so the return
    // value is not needed and parent is what gets bound.
    inflater.inflate(R.layout.layout_number, parent);
    // Binding against parent means the ids are searched among all of parent's descendants,
    // including any children it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names (first, fiveth, fourth, second,
      // third), not in on-screen order. If both thirdPCBoxET and fourthPCBoxET are missing, the
      // error names fourthPCBoxET, because the block is left at the first null.
      id = ve.simpleplus.app.R.id.firstPCBoxET;
      AppCompatEditText firstPCBoxET = ViewBindings.findChildViewById(rootView, id);
      if (firstPCBoxET == null) {
        break missingId;
      }

      id = R.id.fivethPCBoxET;
      AppCompatEditText fivethPCBoxET = ViewBindings.findChildViewById(rootView, id);
      if (fivethPCBoxET == null) {
        break missingId;
      }

      id = R.id.fourthPCBoxET;
      AppCompatEditText fourthPCBoxET = ViewBindings.findChildViewById(rootView, id);
      if (fourthPCBoxET == null) {
        break missingId;
      }

      id = R.id.secondPCBoxET;
      AppCompatEditText secondPCBoxET = ViewBindings.findChildViewById(rootView, id);
      if (secondPCBoxET == null) {
        break missingId;
      }

      id = R.id.thirdPCBoxET;
      AppCompatEditText thirdPCBoxET = ViewBindings.findChildViewById(rootView, id);
      if (thirdPCBoxET == null) {
        break missingId;
      }

      return new LayoutNumberBinding(rootView, firstPCBoxET, fivethPCBoxET, fourthPCBoxET,
          secondPCBoxET, thirdPCBoxET);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName can turn
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
