package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not on any registry). No YouTube service is on this host, so initialization fails with SERVICE_MISSING.
 * The activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
