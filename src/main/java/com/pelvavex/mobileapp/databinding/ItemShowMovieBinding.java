/*
 * Binds the item_show_movie layout: a ConstraintLayout root plus eleven required child views,
 * covering progress, add and play icons, a thumbnail, a rating holder with its text, several
 * labels and a v_data container. inflate builds the tree and passes its root to bind. bind looks
 * each id up in a set order and throws naming the first id it cannot find. Only after every lookup
 * succeeds does bind cast the root and call the private constructor. That constructor fills the
 * final fields once, so the binding is tied to that one view tree.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemShowMovieBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
   * A plain ImageView here, unlike the AspectRatioImageView that the compact and now layouts bind
   * under the same id.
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

  /**
   * Bound under v_data. It is the last id bind checks, so it is reported only when every earlier
   * view is present.
   */
  @NonNull
  public final RelativeLayout vData;

  private ItemShowMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemProgress, @NonNull ImageView ivAdd, @NonNull ImageView ivPlay,
      @NonNull ImageView ivThumb, @NonNull LinearLayout ratingHolderLL,
      @NonNull TextView ratingTV, @NonNull TextView tvChapterInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull RelativeLayout vData) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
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
  public static ItemShowMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which lets the inflater take layout params from
    // the parent. The manual addView below then attaches the root, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_show_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMovieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order. With iv_play and v_data both absent, iv_play is reported,
    // because the block is left at the first failure.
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

      id = R.id.v_data;
      RelativeLayout vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      // All eleven children were found by this point. Casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemShowMovieBinding((ConstraintLayout) rootView, itemProgress, ivAdd, ivPlay,
          ivThumb, ratingHolderLL, ratingTV, tvChapterInfo, tvInfo, tvTitle, tvType, vData);
    }
    // The id still holds the last one assigned, which is the failed lookup. getResourceName gives
    // it as package:type/entry, ending for example in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
