/*
 * Binds the postal code layout, a LinearLayout root holding three TextViews, a Button, two
 * ImageViews and a NumberView. inflate builds the view tree and hands its root to bind, which
 * resolves seven child ids in order and throws on the first one missing. pinView is not looked up
 * by id: it is the root itself, so pinView and getRoot() return the same object.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.milevo.tvapp.view.custom.pin.NumberView;

public final class LayoutPostalcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDescriptionTV;

  @NonNull
  public final TextView actionSubtitleTV;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView channelLogoIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView errorMessageTV;

  @NonNull
  public final NumberView pinHolderFL;

  /**
   * The same reference as rootView; bind sets it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout pinView;

  /**
   * Receives the root twice, once as rootView and once as pinView, so both fields always point to
   * one view.
   */
  private LayoutPostalcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDescriptionTV, @NonNull TextView actionSubtitleTV,
      @NonNull Button btnAccept, @NonNull ImageView channelLogoIV, @NonNull ImageView closeIV,
      @NonNull TextView errorMessageTV, @NonNull NumberView pinHolderFL,
      @NonNull LinearLayout pinView) {
    this.rootView = rootView;
    this.actionDescriptionTV = actionDescriptionTV;
    this.actionSubtitleTV = actionSubtitleTV;
    this.btnAccept = btnAccept;
    this.channelLogoIV = channelLogoIV;
    this.closeIV = closeIV;
    this.errorMessageTV = errorMessageTV;
    this.pinHolderFL = pinHolderFL;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostalcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostalcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout parameters follow the parent's
    // type. bind then receives the layout root; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_postalcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostalcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent; actionDescriptionTV
      // is checked first.
      id = ve.simpleplus.app.R.id.actionDescriptionTV;
      TextView actionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.actionSubtitleTV;
      TextView actionSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (actionSubtitleTV == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.channelLogoIV;
      ImageView channelLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.errorMessageTV;
      TextView errorMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.pinHolderFL;
      // findChildViewById returns its generic type, so a view with this id that is not a
      // NumberView throws ClassCastException at this assignment instead of returning null.
      NumberView pinHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (pinHolderFL == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById only searches below the root; a root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout pinView = (LinearLayout) rootView;

      return new LayoutPostalcodeBinding((LinearLayout) rootView, actionDescriptionTV,
          actionSubtitleTV, btnAccept, channelLogoIV, closeIV, errorMessageTV, pinHolderFL, pinView
          );
    }
    // Reached only after a break, with id still holding the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
