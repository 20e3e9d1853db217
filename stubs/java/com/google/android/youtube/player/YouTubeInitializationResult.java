package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not on any registry). A renderer's stand-in: initialization hands out a player that shows the video it loads by name.
 * Why a player could not be set up.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    NETWORK_ERROR,
    INVALID_APPLICATION_SIGNATURE
}
