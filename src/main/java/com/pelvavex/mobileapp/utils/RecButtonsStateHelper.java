/*
 * Drives the visibility, enabled state and some labels of eight record and watch-later buttons for
 * a show, based on the RecordStatus the show computes from the user controller and media manager.
 * The caller hands every button to the constructor. When its checks pass, setButtonsState shows
 * one primary button per status, then decides between the two watch-later buttons or relabels the
 * free button, and finally enables all eight. hideAll and disableAll touch only visibility or only
 * enabled state, so disabled buttons stay disabled until a later setButtonsState enables them
 * again.
 */
package com.pelvavex.mobileapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.pelvavex.mobileapp.domain.utils.Constants.RecordStatus;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;

/**
 * Class helper for the states of RecoButtons
 */
public class RecButtonsStateHelper {

  /**
   * Replaced by the four-argument setButtonsState. When non-null, it alone is enough to pass the
   * main check in setButtonsState.
   */
  private UserCapabilitiesController mUser;
  private Button mBtnIWantToWatchIt;
  private Button mBtnRecYouMissedItFree;
  private Button mBtnRec1;
  private Button mBtnRec2;
  private Button mBtnRec3;
  private Button mBtnRec4;
  /**
   * The texts of mBtnWL1 and mBtnWL2 are also copied onto mBtnRecYouMissedItFree for the free
   * statuses, so their labels must be set before setButtonsState runs.
   */
  private Button mBtnWL1;
  private Button mBtnWL2;
  private MediaManager mediaManager;

  /**
   * All parameters after the media manager are Buttons, so their order matters. btnRec4 comes
   * last, after the two watch-later buttons.
   */
  public RecButtonsStateHelper(UserCapabilitiesController user, MediaManager _mediaManager, Button btnIWantToWatchIt, Button btnRecYouMissedItFree, Button btnRec1,
                               Button btnRec2, Button btnRec3, Button btnWL1,
                               Button btnWL2, Button btnRec4) {
    mUser = user;
    mediaManager = _mediaManager;
    mBtnIWantToWatchIt = btnIWantToWatchIt;
    mBtnRecYouMissedItFree = btnRecYouMissedItFree;
    mBtnRec1 = btnRec1;
    mBtnRec2 = btnRec2;
    mBtnRec3 = btnRec3;
    mBtnRec4 = btnRec4;
    mBtnWL1 = btnWL1;
    mBtnWL2 = btnWL2;
  }

  /**
   * The user is stored even when showModel is null. The button update itself runs only for a
   * non-null model.
   */
  public void setButtonsState(Context context, UserCapabilitiesController user, Boolean isAuthorised, ShowModel showModel) {
    mUser = user;
    if (showModel != null) {
      setButtonsState(context, isAuthorised, showModel);
    }
  }

  public void setButtonsState(Context context, Boolean isAuthorised, ShowModel showModel) {
    // && binds tighter than ||, so a non-null mUser passes the check regardless of authorisation.
    // Otherwise the check needs authorisation, a context, and a non-null, non-fake model with a
    // non-empty event id. isAuthorised is unboxed first, so it must not be null.
    if (isAuthorised
        && showModel != null
        && (context != null && (showModel.isFake(context) == false) && !TextUtils.isEmpty(showModel.getEventId()))
        || mUser != null) {
      // Needed because the mUser branch of the check can pass with a null model.
      if (showModel != null) {
        RecordStatus status = showModel.recordStatus(mUser, mediaManager);
        // First pass: each listed status shows exactly one of the six primary buttons and hides
        // the other five. NONE, VIEWLATERFREE and any other status leave them unchanged. The
        // watch-later buttons are not touched here.
        switch (status) {
          case IWANTTOWATCHIT:
            mBtnIWantToWatchIt.setVisibility(View.VISIBLE);
            mBtnRecYouMissedItFree.setVisibility(View.GONE);
            mBtnRec1.setVisibility(View.GONE);
            mBtnRec2.setVisibility(View.GONE);
            mBtnRec3.setVisibility(View.GONE);
            mBtnRec4.setVisibility(View.GONE);
            break;
          case RECORDABLEFREE:
            mBtnIWantToWatchIt.setVisibility(View.GONE);
            mBtnRecYouMissedItFree.setVisibility(View.VISIBLE);
            mBtnRec1.setVisibility(View.GONE);
            mBtnRec2.setVisibility(View.GONE);
            mBtnRec3.setVisibility(View.GONE);
            mBtnRec4.setVisibility(View.GONE);
            break;
          case RECORDABLE:
            mBtnIWantToWatchIt.setVisibility(View.GONE);
            mBtnRecYouMissedItFree.setVisibility(View.GONE);
            mBtnRec1.setVisibility(View.VISIBLE);
            mBtnRec2.setVisibility(View.GONE);
            mBtnRec3.setVisibility(View.GONE);
            mBtnRec4.setVisibility(View.GONE);
            break;
          case PROGRAMED:
            mBtnIWantToWatchIt.setVisibility(View.GONE);
            mBtnRecYouMissedItFree.setVisibility(View.GONE);
            mBtnRec1.setVisibility(View.GONE);
            mBtnRec2.setVisibility(View.GONE);
            mBtnRec3.setVisibility(View.GONE);
            mBtnRec4.setVisibility(View.VISIBLE);
            break;
          case RECORDING:
            mBtnIWantToWatchIt.setVisibility(View.GONE);
            mBtnRecYouMissedItFree.setVisibility(View.GONE);
            mBtnRec1.setVisibility(View.GONE);
            mBtnRec2.setVisibility(View.VISIBLE);
            mBtnRec3.setVisibility(View.GONE);
            mBtnRec4.setVisibility(View.GONE);
            break;
          case RECORDED:
            mBtnIWantToWatchIt.setVisibility(View.GONE);
            mBtnRecYouMissedItFree.setVisibility(View.GONE);
            mBtnRec1.setVisibility(View.GONE);
            mBtnRec2.setVisibility(View.GONE);
            mBtnRec3.setVisibility(View.VISIBLE);
            mBtnRec4.setVisibility(View.GONE);
            break;
          default:
            break;
        }

        // The watch-later logic below is skipped only for a fast event whose status is NONE. In
        // that case the else branch picks WL2 when getSeguirViendo() is 1, and WL1 otherwise.
        if (showModel.isFastEvent() == false || status.equals(RecordStatus.NONE) == false) {
          // Watch-later options need a show that is not RECORDED, is VOD playable, has channel
          // data and is not a parent. Otherwise both watch-later buttons are hidden.
          if (status != RecordStatus.RECORDED
              && showModel.isVodPlayable()
              && showModel.getChannelData() != null
              && showModel.isParent() == false) {

            switch (status) {
              // Free statuses reuse mBtnRecYouMissedItFree, labelled with WL2's text when
              // getSeguirViendo() is 1 and WL1's otherwise. WL1 and WL2 keep their previous
              // visibility.
              case RECORDABLEFREE:
              case VIEWLATERFREE:
                mBtnRecYouMissedItFree.setVisibility(View.VISIBLE);
                if (showModel.getSeguirViendo() == 1) {
                  mBtnRecYouMissedItFree.setText(mBtnWL2.getText());
                } else {
                  mBtnRecYouMissedItFree.setText(mBtnWL1.getText());
                }
                break;
              case IWANTTOWATCHIT:
                mBtnWL1.setVisibility(View.GONE);
                mBtnWL2.setVisibility(View.GONE);
                break;
              // For example, RECORDABLE hides the free and IWantToWatchIt buttons and shows WL2 or
              // WL1 by getSeguirViendo(), so mBtnRec1 and one watch-later button end up visible
              // together.
              default:
                mBtnRecYouMissedItFree.setVisibility(View.GONE);
                mBtnIWantToWatchIt.setVisibility(View.GONE);
                if (showModel.getSeguirViendo() == 1) {
                  mBtnWL1.setVisibility(View.GONE);
                  mBtnWL2.setVisibility(View.VISIBLE);
                } else {
                  mBtnWL1.setVisibility(View.VISIBLE);
                  mBtnWL2.setVisibility(View.GONE);
                }
                break;
            }
          } else {
            mBtnWL1.setVisibility(View.GONE);
            mBtnWL2.setVisibility(View.GONE);
          }
        } else {
          if (showModel.getSeguirViendo() == 1) {
            mBtnWL1.setVisibility(View.GONE);
            mBtnWL2.setVisibility(View.VISIBLE);
          } else {
            mBtnWL1.setVisibility(View.VISIBLE);
            mBtnWL2.setVisibility(View.GONE);
          }
        }

        // Re-enables every button, undoing disableAll. This runs only when a model was processed
        // above.
        mBtnIWantToWatchIt.setEnabled(true);
        mBtnRecYouMissedItFree.setEnabled(true);
        mBtnRec1.setEnabled(true);
        mBtnRec2.setEnabled(true);
        mBtnRec3.setEnabled(true);
        mBtnRec4.setEnabled(true);
        mBtnWL1.setEnabled(true);
        mBtnWL2.setEnabled(true);

      }
    }
  }

  /**
   * Changes visibility only. Enabled state is left as it was.
   */
  public void hideAll() {
    mBtnIWantToWatchIt.setVisibility(View.GONE);
    mBtnRecYouMissedItFree.setVisibility(View.GONE);
    mBtnRec1.setVisibility(View.GONE);
    mBtnRec2.setVisibility(View.GONE);
    mBtnRec3.setVisibility(View.GONE);
    mBtnRec4.setVisibility(View.GONE);
    mBtnWL1.setVisibility(View.GONE);
    mBtnWL2.setVisibility(View.GONE);
  }

  /**
   * Changes enabled state only. Visibility is untouched, and setButtonsState enables all eight
   * again when its checks pass.
   */
  public void disableAll() {
    mBtnIWantToWatchIt.setEnabled(false);
    mBtnRecYouMissedItFree.setEnabled(false);
    mBtnRec1.setEnabled(false);
    mBtnRec2.setEnabled(false);
    mBtnRec3.setEnabled(false);
    mBtnRec4.setEnabled(false);
    mBtnWL1.setEnabled(false);
    mBtnWL2.setEnabled(false);
  }

}
