/*
 * Gives typed, final references to the root and thirteen child views of the item_show_extended
 * layout. Among them are a Guideline, a rating holder with its text, and chapter, info, title and
 * type labels. Callers either inflate, which builds the tree and delegates to bind, or call bind
 * directly on an existing tree. bind resolves the ids in a fixed order and stops at the first
 * absent one, throwing with its resource name. Only when all are found does it cast the root to
 * ConstraintLayout and construct the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class ItemShowExtendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout informationView;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout ivPlus;

  /**
   * Bound as a plain ImageView in this layout, whereas the compact and now layouts bind iv_thumb
   * as an AspectRatioImageView.
   */
  @NonNull
  public final ImageView ivThumb;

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

  private ItemShowExtendedBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RelativeLayout informationView, @NonNull ProgressBar itemProgress,
      @NonNull ImageView ivAdd, @NonNull ImageView ivPlay, @NonNull FrameLayout ivPlus,
      @NonNull ImageView ivThumb, @NonNull LinearLayout ratingHolderLL,
      @NonNull TextView ratingTV, @NonNull TextView tvChapterInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.informationView = informationView;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container supplies layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater still derives layout params from the parent.
    // Attaching follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowExtendedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked top to bottom. If both ratingTV and tv_type were absent, ratingTV would be
    // named, since it is checked earlier.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.informationView;
      RelativeLayout informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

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
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemShowExtendedBinding((ConstraintLayout) rootView, guideline, informationView,
          itemProgress, ivAdd, ivPlay, ivPlus, ivThumb, ratingHolderLL, ratingTV, tvChapterInfo,
          tvInfo, tvTitle, tvType);
    }
    // Converts the int id into its full resource name, such as one ending in id/tv_chapter_info,
    // so the message names the layout child instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
