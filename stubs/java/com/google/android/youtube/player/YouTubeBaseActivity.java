package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not on any registry). A renderer's stand-in: initialization hands out a player that shows the video it loads by name.
 * The activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
