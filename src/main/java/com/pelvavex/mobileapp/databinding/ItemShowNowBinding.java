/*
 * Binds the item_show_now layout: a ConstraintLayout root and twelve required child views. These
 * include an AspectRatioImageView thumbnail, an ivPlus frame, rating views, chapter, info, title
 * and type labels, and a v_data container. The inflate overloads build the view tree and funnel
 * into bind, which can also wrap a tree inflated elsewhere. bind resolves each id in a fixed
 * order, throwing with the resource name of the first one absent. Only when all resolve does it
 * cast the root and pass everything to the private constructor, which assigns each final field
 * once.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemShowNowBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Although named like an image, this is a FrameLayout, and bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout ivPlus;

  /**
   * Uses the AspectRatioImageView widget rather than a plain ImageView. A layout that declares a
   * different view class under iv_thumb would not match this field type.
   */
  @NonNull
  public final AspectRatioImageView ivThumb;

  @NonNull
  public final LinearLayout ratingHolderLL;

  @NonNull
  public final TextView ratingTV;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RelativeLayout vData;

  private ItemShowNowBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar itemProgress,
      @NonNull ImageView ivAdd, @NonNull ImageView ivPlay, @NonNull FrameLayout ivPlus,
      @NonNull AspectRatioImageView ivThumb, @NonNull LinearLayout ratingHolderLL,
      @NonNull TextView ratingTV, @NonNull TextView tvChapterInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull RelativeLayout vData) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
    this.ivPlus = ivPlus;
    this.ivThumb = ivThumb;
    this.ratingHolderLL = ratingHolderLL;
    this.ratingTV = ratingTV;
    this.tvChapterInfo = tvChapterInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vData = vData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowNowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in the order listed. If iv_plus and v_data were both missing, iv_plus would
    // be named, since it is checked first.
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

      id = R.id.ratingHolderLL;
      LinearLayout ratingHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (ratingHolderLL == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      TextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.tv_chapter_info;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_data;
      RelativeLayout vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemShowNowBinding((ConstraintLayout) rootView, itemProgress, ivAdd, ivPlay,
          ivPlus, ivThumb, ratingHolderLL, ratingTV, tvChapterInfo, tvInfo, tvTitle, tvType, vData);
    }
    // Turns the failed int id into its readable resource name, for instance one ending in
    // id/iv_plus, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
