/*
 * Binds layout_item_show_details_recordings, a LinearLayout root holding ten Buttons and a
 * ProgressBar, and exposes them as final fields. inflate builds the tree and hands the root to
 * bind. bind resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first missing one. llBtnOptions is not searched for, since it is the root itself.
 * Nothing here sets text, listeners or visibility.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutItemShowDetailsRecordingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIWantToWatchIt;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnRec1;

  @NonNull
  public final Button btnRec2;

  @NonNull
  public final Button btnRec3;

  @NonNull
  public final Button btnRec4;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWl1;

  @NonNull
  public final Button btnWl2;

  @NonNull
  public final Button btnYouMissedItFree;

  /**
   * Alias of rootView: bind assigns the cast root here, so getRoot() and llBtnOptions return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBtnOptions;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null before
   * calling this.
   */
  private LayoutItemShowDetailsRecordingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIWantToWatchIt, @NonNull Button btnRate, @NonNull Button btnRec1,
      @NonNull Button btnRec2, @NonNull Button btnRec3, @NonNull Button btnRec4,
      @NonNull Button btnShare, @NonNull Button btnWl1, @NonNull Button btnWl2,
      @NonNull Button btnYouMissedItFree, @NonNull LinearLayout llBtnOptions,
      @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.btnIWantToWatchIt = btnIWantToWatchIt;
    this.btnRate = btnRate;
    this.btnRec1 = btnRec1;
    this.btnRec2 = btnRec2;
    this.btnRec3 = btnRec3;
    this.btnRec4 = btnRec4;
    this.btnShare = btnShare;
    this.btnWl1 = btnWl1;
    this.btnWl2 = btnWl2;
    this.btnYouMissedItFree = btnYouMissedItFree;
    this.llBtnOptions = llBtnOptions;
    this.loadingPB = loadingPB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShowDetailsRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShowDetailsRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent; addView below attaches only when asked,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_item_show_details_recordings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShowDetailsRecordingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks to the shared error path after the block. Lookups stop
    // at the first null, so a layout missing both btn_rec3 and btn_share reports only btn_rec3.
    missingId: {
      Button btnIWantToWatchIt = ViewBindings.findChildViewById(rootView, R.id.btn_iWantToWatchIt);
      if (btnIWantToWatchIt == null) {
        id = R.id.btn_iWantToWatchIt;
        break missingId;
      }

      Button btnRate = ViewBindings.findChildViewById(rootView, R.id.btn_rate);
      if (btnRate == null) {
        id = R.id.btn_rate;
        break missingId;
      }

      Button btnRec1 = ViewBindings.findChildViewById(rootView, R.id.btn_rec1);
      if (btnRec1 == null) {
        id = R.id.btn_rec1;
        break missingId;
      }

      Button btnRec2 = ViewBindings.findChildViewById(rootView, R.id.btn_rec2);
      if (btnRec2 == null) {
        id = R.id.btn_rec2;
        break missingId;
      }

      Button btnRec3 = ViewBindings.findChildViewById(rootView, R.id.btn_rec3);
      if (btnRec3 == null) {
        id = R.id.btn_rec3;
        break missingId;
      }

      Button btnRec4 = ViewBindings.findChildViewById(rootView, R.id.btn_rec4);
      if (btnRec4 == null) {
        id = R.id.btn_rec4;
        break missingId;
      }

      Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        id = R.id.btn_share;
        break missingId;
      }

      Button btnWl1 = ViewBindings.findChildViewById(rootView, R.id.btn_wl1);
      if (btnWl1 == null) {
        id = R.id.btn_wl1;
        break missingId;
      }

      Button btnWl2 = ViewBindings.findChildViewById(rootView, R.id.btn_wl2);
      if (btnWl2 == null) {
        id = R.id.btn_wl2;
        break missingId;
      }

      Button btnYouMissedItFree = ViewBindings.findChildViewById(rootView, R.id.btn_youMissedItFree);
      if (btnYouMissedItFree == null) {
        id = R.id.btn_youMissedItFree;
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after all ten buttons were found.
      LinearLayout llBtnOptions = (LinearLayout) rootView;

      // Checked last; a missing loadingPB fails the whole bind even when every button was found.
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, R.id.loadingPB);
      if (loadingPB == null) {
        id = R.id.loadingPB;
        break missingId;
      }

      return new LayoutItemShowDetailsRecordingsBinding((LinearLayout) rootView, btnIWantToWatchIt,
          btnRate, btnRec1, btnRec2, btnRec3, btnRec4, btnShare, btnWl1, btnWl2, btnYouMissedItFree,
          llBtnOptions, loadingPB);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
