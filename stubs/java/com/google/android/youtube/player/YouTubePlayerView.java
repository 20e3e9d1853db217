package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not on any registry): a renderer's stand-in.
 * The view a player draws into; initializing it hands the listener a player, which shows the video it is given by name.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private YouTubePlayer player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets up one player; a view that already has one ignores a second initialization. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (player != null) return;
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    /** Plays a video as a line naming it. */
    private final class Player implements YouTubePlayer {
        private final TextView screen = new TextView(getContext());

        Player() {
            addView(screen);
        }

        @Override
        public void release() {
            removeView(screen);
        }

        @Override
        public void loadVideo(String videoId) {
            screen.setText("YouTube video " + videoId);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
        }
    }
}
