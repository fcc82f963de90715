package com.pelvavex.mobileapp.view.fragment;

/**
 * Dispatches operations to a player, so that they can be customized.
 */
public interface ControlDispatcher {

  /**
   * Dispatches a prepare operation.
   *
   * @param player        The player to which the operation should be dispatched.
   */
  void dispatchPrepare(com.google.android.exoplayer2.Player player);

  /**
   * Dispatches a seek operation.
   *
   * @param player   The player to which the operation should be dispatched.
   * @param windowIndex The player window index.
   * @param positionMs The seek position.
   */
  boolean dispatchSeekTo(com.google.android.exoplayer2.Player player, int windowIndex, long positionMs);

  /**
   * Dispatches a {Player#setPlayWhenReady(boolean)} operation.
   *
   * @param player The player to which the operation should be dispatched.
   * @param playWhenReady Whether playback should proceed when ready.
   */
  void dispatchSetPlayWhenReady(com.google.android.exoplayer2.Player player, boolean playWhenReady);

}
