/*
 * Holds typed references to the root and eight child views of the item_show_compact layout, so
 * callers read fields instead of looking views up by id. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called on a tree inflated elsewhere. It
 * resolves each child id, casts the root to ConstraintLayout and passes everything to the private
 * constructor, which sets each field once. A child id that cannot be found ends binding with an
 * exception, so a partly filled binding is never returned.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.view.widget.AspectRatioImageView;

public final class ItemShowCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout ivPlus;

  @NonNull
  public final AspectRatioImageView ivThumb;

  @NonNull
  public final RelativeLayout shadowView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemShowCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemProgress, @NonNull ImageView ivAdd, @NonNull ImageView ivPlay,
      @NonNull FrameLayout ivPlus, @NonNull AspectRatioImageView ivThumb,
      @NonNull RelativeLayout shadowView, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
    this.ivPlus = ivPlus;
    this.ivThumb = ivThumb;
    this.shadowView = shadowView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_show_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCompactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so if both iv_add and iv_thumb were absent, iv_add would be the
    // one reported because it is checked first.
    missingId: {
      id = R.id.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      FrameLayout ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AspectRatioImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      RelativeLayout shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type makes this
      // throw ClassCastException.
      return new ItemShowCompactBinding((ConstraintLayout) rootView, itemProgress, ivAdd, ivPlay,
          ivPlus, ivThumb, shadowView, tvInfo, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing
    // thumbnail gives a name ending in id/iv_thumb rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
