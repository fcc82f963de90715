/*
 * Holds direct references to the views of the player options layout: two RecyclerViews, a title
 * TextView, a ProgressBar, a close ImageView, a Guideline, three FrameLayout holders and a set of
 * Buttons. Callers get an instance from inflate, which inflates the layout and passes the root to
 * bind, or from bind on a root they already have. bind looks up eighteen child ids in a fixed
 * order and throws on the first one absent. So any instance that is returned has every public
 * field set to a view found under the root.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

/**
 * Every field is final and set once in the private constructor, so callers read the views straight
 * from the public fields with no further lookups.
 */
public final class LayoutPlayerOptionsBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioRV;

  @NonNull
  public final ImageView closeOptionIV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button openDetailsBT;

  @NonNull
  public final Button openL7dFastBT;

  @NonNull
  public final Button openU7dBT;

  @NonNull
  public final ProgressBar optionsProgressPB;

  @NonNull
  public final TextView optionsTitleTV;

  @NonNull
  public final Button recordEpisodeBT;

  @NonNull
  public final FrameLayout recordEpisodeHolderFL;

  @NonNull
  public final Button recordSeasonBT;

  @NonNull
  public final FrameLayout recordSeasonHolderFL;

  @NonNull
  public final Button removeEpisodeBT;

  @NonNull
  public final Button removeSeasonBT;

  @NonNull
  public final Button stopWatchLaterBT;

  @NonNull
  public final RecyclerView subtitlesRV;

  @NonNull
  public final Button watchLaterBT;

  @NonNull
  public final FrameLayout watchLaterHolderFL;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private LayoutPlayerOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioRV, @NonNull ImageView closeOptionIV,
      @NonNull Guideline guideline, @NonNull Button openDetailsBT, @NonNull Button openL7dFastBT,
      @NonNull Button openU7dBT, @NonNull ProgressBar optionsProgressPB,
      @NonNull TextView optionsTitleTV, @NonNull Button recordEpisodeBT,
      @NonNull FrameLayout recordEpisodeHolderFL, @NonNull Button recordSeasonBT,
      @NonNull FrameLayout recordSeasonHolderFL, @NonNull Button removeEpisodeBT,
      @NonNull Button removeSeasonBT, @NonNull Button stopWatchLaterBT,
      @NonNull RecyclerView subtitlesRV, @NonNull Button watchLaterBT,
      @NonNull FrameLayout watchLaterHolderFL) {
    this.rootView = rootView;
    this.audioRV = audioRV;
    this.closeOptionIV = closeOptionIV;
    this.guideline = guideline;
    this.openDetailsBT = openDetailsBT;
    this.openL7dFastBT = openL7dFastBT;
    this.openU7dBT = openU7dBT;
    this.optionsProgressPB = optionsProgressPB;
    this.optionsTitleTV = optionsTitleTV;
    this.recordEpisodeBT = recordEpisodeBT;
    this.recordEpisodeHolderFL = recordEpisodeHolderFL;
    this.recordSeasonBT = recordSeasonBT;
    this.recordSeasonHolderFL = recordSeasonHolderFL;
    this.removeEpisodeBT = removeEpisodeBT;
    this.removeSeasonBT = removeSeasonBT;
    this.stopWatchLaterBT = stopWatchLaterBT;
    this.subtitlesRV = subtitlesRV;
    this.watchLaterBT = watchLaterBT;
    this.watchLaterHolderFL = watchLaterHolderFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters matching
    // the parent's type. It also makes inflate return the layout root rather than the parent,
    // which is what bind needs. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.layout_player_options, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup so the code after the block can report the failed
    // view. Example: if audioRV is found but closeOptionIV is not, the block exits at the second
    // step and the exception names closeOptionIV's resource.
    missingId: {
      id = R.id.audioRV;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // view itself would not be found here.
      RecyclerView audioRV = ViewBindings.findChildViewById(rootView, id);
      if (audioRV == null) {
        break missingId;
      }

      // Several ids here resolve through ve.simpleplus.app.R instead of com.pelvavex.mobileapp.R.
      // Whichever class is used, the id must exist in the inflated layout or binding fails.
      id = ve.simpleplus.app.R.id.closeOptionIV;
      ImageView closeOptionIV = ViewBindings.findChildViewById(rootView, id);
      if (closeOptionIV == null) {
        break missingId;
      }

      // The Guideline draws nothing, but bind still treats it as a required view like the others.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.openDetailsBT;
      Button openDetailsBT = ViewBindings.findChildViewById(rootView, id);
      if (openDetailsBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.openL7dFastBT;
      Button openL7dFastBT = ViewBindings.findChildViewById(rootView, id);
      if (openL7dFastBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.openU7dBT;
      Button openU7dBT = ViewBindings.findChildViewById(rootView, id);
      if (openU7dBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.optionsProgressPB;
      ProgressBar optionsProgressPB = ViewBindings.findChildViewById(rootView, id);
      if (optionsProgressPB == null) {
        break missingId;
      }

      id = R.id.optionsTitleTV;
      TextView optionsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.recordEpisodeBT;
      Button recordEpisodeBT = ViewBindings.findChildViewById(rootView, id);
      if (recordEpisodeBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.recordEpisodeHolderFL;
      FrameLayout recordEpisodeHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (recordEpisodeHolderFL == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.recordSeasonBT;
      Button recordSeasonBT = ViewBindings.findChildViewById(rootView, id);
      if (recordSeasonBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.recordSeasonHolderFL;
      FrameLayout recordSeasonHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (recordSeasonHolderFL == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.removeEpisodeBT;
      Button removeEpisodeBT = ViewBindings.findChildViewById(rootView, id);
      if (removeEpisodeBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.removeSeasonBT;
      Button removeSeasonBT = ViewBindings.findChildViewById(rootView, id);
      if (removeSeasonBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.stopWatchLaterBT;
      Button stopWatchLaterBT = ViewBindings.findChildViewById(rootView, id);
      if (stopWatchLaterBT == null) {
        break missingId;
      }

      id = R.id.subtitlesRV;
      RecyclerView subtitlesRV = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesRV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.watchLaterBT;
      Button watchLaterBT = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.watchLaterHolderFL;
      FrameLayout watchLaterHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterHolderFL == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the constructor receives the
      // views in the same order they were checked.
      return new LayoutPlayerOptionsBinding((ConstraintLayout) rootView, audioRV, closeOptionIV,
          guideline, openDetailsBT, openL7dFastBT, openU7dBT, optionsProgressPB, optionsTitleTV,
          recordEpisodeBT, recordEpisodeHolderFL, recordSeasonBT, recordSeasonHolderFL,
          removeEpisodeBT, removeSeasonBT, stopWatchLaterBT, subtitlesRV, watchLaterBT,
          watchLaterHolderFL);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example the name of subtitlesRV when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to handle a
    // layout lacking one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
