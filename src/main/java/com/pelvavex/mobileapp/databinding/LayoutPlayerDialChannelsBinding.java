/*
 * Binds the thirteen child views of the layout_player_dial_channels resource, whose root is a
 * ConstraintLayout, to typed final fields. The children are seven image buttons, a LinearLayout, a
 * CarouselRecyclerview, an image view, a progress bar and two text views. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves every child
 * by id in a fixed order and either returns a complete binding or throws. Callers therefore never
 * see a binding with a missing view.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview;

public final class LayoutPlayerDialChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionBtn;

  /**
   * Held as its own field even though the lookup searches all descendants of the root. The buttons
   * are found by their own ids wherever they sit in the tree, not through this container.
   */
  @NonNull
  public final LinearLayout actionButtonsLL;

  /**
   * The lookup's type comes from the variable it is assigned to, so a view with this id that is
   * not a CarouselRecyclerview fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CarouselRecyclerview carouselRecyclerView;

  @NonNull
  public final AppCompatImageView dialChannelsCloseIV;

  @NonNull
  public final ProgressBar dialChannelsPB;

  @NonNull
  public final AppCompatImageButton l7dBtn;

  @NonNull
  public final AppCompatImageButton l7dFastBtn;

  @NonNull
  public final AppCompatImageButton languageBtn;

  @NonNull
  public final AppCompatImageButton playBtn;

  @NonNull
  public final AppCompatImageButton restartBtn;

  @NonNull
  public final AppCompatTextView subtitleTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatImageButton viewDetailsBtn;

  private LayoutPlayerDialChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionBtn, @NonNull LinearLayout actionButtonsLL,
      @NonNull CarouselRecyclerview carouselRecyclerView,
      @NonNull AppCompatImageView dialChannelsCloseIV, @NonNull ProgressBar dialChannelsPB,
      @NonNull AppCompatImageButton l7dBtn, @NonNull AppCompatImageButton l7dFastBtn,
      @NonNull AppCompatImageButton languageBtn, @NonNull AppCompatImageButton playBtn,
      @NonNull AppCompatImageButton restartBtn, @NonNull AppCompatTextView subtitleTV,
      @NonNull AppCompatTextView titleTV, @NonNull AppCompatImageButton viewDetailsBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionButtonsLL = actionButtonsLL;
    this.carouselRecyclerView = carouselRecyclerView;
    this.dialChannelsCloseIV = dialChannelsCloseIV;
    this.dialChannelsPB = dialChannelsPB;
    this.l7dBtn = l7dBtn;
    this.l7dFastBtn = l7dFastBtn;
    this.languageBtn = languageBtn;
    this.playBtn = playBtn;
    this.restartBtn = restartBtn;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerDialChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, which leaves the root detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerDialChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's
    // ConstraintLayout and not the parent. A non-null parent still lets the inflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.layout_player_dial_channels, parent, false);
    if (attachToParent) {
      // The parent is used here only when attachToParent is true. The root is added with the
      // layout params produced during inflation, if any were built.
      parent.addView(root);
    }
    // Both inflate paths run the same checks as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerDialChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The thirteen lookups follow the constructor's parameter order. Each one records its id
      // first, so a break leaves id pointing at the view that was not found. With both playBtn and
      // titleTV missing, the error names playBtn.
      id = R.id.actionBtn;
      AppCompatImageButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionButtonsLL;
      LinearLayout actionButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLL == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.carouselRecyclerView;
      CarouselRecyclerview carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialChannelsCloseIV;
      AppCompatImageView dialChannelsCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (dialChannelsCloseIV == null) {
        break missingId;
      }

      id = R.id.dialChannelsPB;
      ProgressBar dialChannelsPB = ViewBindings.findChildViewById(rootView, id);
      if (dialChannelsPB == null) {
        break missingId;
      }

      id = R.id.l7dBtn;
      AppCompatImageButton l7dBtn = ViewBindings.findChildViewById(rootView, id);
      if (l7dBtn == null) {
        break missingId;
      }

      id = R.id.l7dFastBtn;
      AppCompatImageButton l7dFastBtn = ViewBindings.findChildViewById(rootView, id);
      if (l7dFastBtn == null) {
        break missingId;
      }

      id = R.id.languageBtn;
      AppCompatImageButton languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      AppCompatImageButton restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      AppCompatTextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewDetailsBtn;
      AppCompatImageButton viewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBtn == null) {
        break missingId;
      }

      // The cast runs only once all thirteen children exist. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, after the lookups.
      return new LayoutPlayerDialChannelsBinding((ConstraintLayout) rootView, actionBtn,
          actionButtonsLL, carouselRecyclerView, dialChannelsCloseIV, dialChannelsPB, l7dBtn,
          l7dFastBtn, languageBtn, playBtn, restartBtn, subtitleTV, titleTV, viewDetailsBtn);
    }
    // Reached only through a break, so id is the first absent child and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
