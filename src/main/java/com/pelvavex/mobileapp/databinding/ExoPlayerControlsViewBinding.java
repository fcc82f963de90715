/*
 * Binds the player-controls layout: a FrameLayout root with playback buttons, time texts, a
 * DefaultTimeBar, cast buttons and several image and text views. inflate builds the tree from the
 * layout resource, optionally attaches it, and passes it to bind. bind requires all nineteen
 * children and fails on the first one missing. The holder only stores references and sets no
 * listeners or text itself.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.pelvavex.mobileapp.R;

public final class ExoPlayerControlsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaRouteButton btnCast;

  @NonNull
  public final AppCompatImageButton btnCastInfo;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Must be the DefaultTimeBar class from the ExoPlayer UI library or a subclass, because bind
   * casts to it.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRestart;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoStart;

  @NonNull
  public final ImageButton ibnBack;

  @NonNull
  public final ImageButton ibnDots;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivFullScreenPlayerHome;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout progressRl;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already resolved. The constructor is private, so bind is the only way to
   * get an instance, and every field is non-null.
   */
  private ExoPlayerControlsViewBinding(@NonNull FrameLayout rootView,
      @NonNull MediaRouteButton btnCast, @NonNull AppCompatImageButton btnCastInfo,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRestart, @NonNull ImageButton exoRew, @NonNull TextView exoStart,
      @NonNull ImageButton ibnBack, @NonNull ImageButton ibnDots, @NonNull ImageView ivBack,
      @NonNull ImageView ivChannelLogo, @NonNull ImageView ivFullScreenPlayerHome,
      @NonNull ImageView ivNext, @NonNull RelativeLayout progressRl, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnCastInfo = btnCastInfo;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRestart = exoRestart;
    this.exoRew = exoRew;
    this.exoStart = exoStart;
    this.ibnBack = ibnBack;
    this.ibnDots = ibnDots;
    this.ivBack = ivBack;
    this.ivChannelLogo = ivChannelLogo;
    this.ivFullScreenPlayerHome = ivFullScreenPlayerHome;
    this.ivNext = ivNext;
    this.progressRl = progressRl;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. With true,
    // inflate would return the parent, the lookups would search the parent, and the FrameLayout
    // cast could fail.
    View root = inflater.inflate(R.layout.exo_player_controls_view, parent, false);
    // Attaching after inflation needs a non-null parent; passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order from btn_cast to tv_title. The first null ends the block with
    // id holding that view's id, so later views are never searched. For example, if exo_play and
    // tv_title are both absent, the exception names exo_play.
    missingId: {
      id = R.id.btn_cast;
      // AppBarMainBinding binds the same cast ids; this lookup searches only under the controls
      // root, so it finds this layout's button.
      MediaRouteButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_cast_info;
      AppCompatImageButton btnCastInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCastInfo == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // A view with this id but of another class passes the null check and then fails the implicit
      // cast with ClassCastException. That error does not become the missing-view message.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_restart;
      ImageButton exoRestart = ViewBindings.findChildViewById(rootView, id);
      if (exoRestart == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_start;
      TextView exoStart = ViewBindings.findChildViewById(rootView, id);
      if (exoStart == null) {
        break missingId;
      }

      id = R.id.ibn_back;
      ImageButton ibnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibnBack == null) {
        break missingId;
      }

      id = R.id.ibn_dots;
      ImageButton ibnDots = ViewBindings.findChildViewById(rootView, id);
      if (ibnDots == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_player_home;
      ImageView ivFullScreenPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenPlayerHome == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progress_rl;
      RelativeLayout progressRl = ViewBindings.findChildViewById(rootView, id);
      if (progressRl == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and all nineteen children passed here are
      // non-null by this point.
      return new ExoPlayerControlsViewBinding((FrameLayout) rootView, btnCast, btnCastInfo,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, exoRestart, exoRew, exoStart,
          ibnBack, ibnDots, ivBack, ivChannelLogo, ivFullScreenPlayerHome, ivNext, progressRl,
          tvText, tvTitle);
    }
    // This point is reached only through a break, so id is always one of the nineteen looked-up
    // ids. getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
