/*
 * Binds the single selection dialog layout, whose FrameLayout root contains two TextViews, three
 * Buttons and an ImageView. Callers use inflate to build the tree, or bind on an existing root,
 * and then read the public fields. bind checks six ids in order and stops at the first one
 * missing, throwing with that id's resource name.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutSingleSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button neutralBT;

  @NonNull
  public final ImageView plusIV;

  @NonNull
  public final Button primaryBT;

  @NonNull
  public final Button secondaryBT;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; the arguments arrive already checked for null by bind.
   */
  private LayoutSingleSelectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTV, @NonNull Button neutralBT, @NonNull ImageView plusIV,
      @NonNull Button primaryBT, @NonNull Button secondaryBT, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.neutralBT = neutralBT;
    this.plusIV = plusIV;
    this.primaryBT = primaryBT;
    this.secondaryBT = secondaryBT;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout parameters; attaching, when requested, is done
    // separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this method resolves through ve.simpleplus.app.R, while the layout comes from
      // this app's R class. Each id must still be present in the inflated layout or bind throws.
      id = ve.simpleplus.app.R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.neutralBT;
      Button neutralBT = ViewBindings.findChildViewById(rootView, id);
      if (neutralBT == null) {
        break missingId;
      }

      // The lookup order decides the reported id; if both plusIV and titleTV are missing, the
      // exception names plusIV.
      id = ve.simpleplus.app.R.id.plusIV;
      ImageView plusIV = ViewBindings.findChildViewById(rootView, id);
      if (plusIV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.primaryBT;
      Button primaryBT = ViewBindings.findChildViewById(rootView, id);
      if (primaryBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.secondaryBT;
      Button secondaryBT = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called with a root that is not a
      // FrameLayout.
      return new LayoutSingleSelectionDialogBinding((FrameLayout) rootView, messageTV, neutralBT,
          plusIV, primaryBT, secondaryBT, titleTV);
    }
    // Only reached after a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
