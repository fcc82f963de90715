package com.milevo.player.view

/**
 * A generic interface for a tv player view
 */
interface TVPlayerView
