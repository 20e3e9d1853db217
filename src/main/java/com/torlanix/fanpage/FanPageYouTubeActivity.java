/*
 * Plays one YouTube video whose id comes from the intent extra videoName. onCreate starts
 * asynchronous initialization of the player view, with a key read from string resources. On
 * success the player is kept, loads the video unless it is being restored, gets the default style
 * without a fullscreen button, and reports playback events back to this activity. On failure the
 * result is shown in a long toast.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.config.AppConfig;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.res2.LayoutRes2;

public class FanPageYouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

	/**
	 * Stays null until initialization succeeds, and onDestroy releases it only if it was set.
	 */
	public YouTubePlayer youTubePlayer;
	public String videoName;
	public String apiKey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.youtube_layout);
		apiKey = getString(StringIds.map_api_key);

		Intent intent = getIntent();

		videoName = intent.getStringExtra("videoName");

		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(ViewIds.youtubeplayerview);
		youTubeView.initialize(apiKey, this);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (youTubePlayer != null) {
			// Releasing frees the player's resources once the activity goes away.
			youTubePlayer.release();
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		youTubePlayer = player;

		// On restore the player keeps its previous video, so loading it again is skipped.
		if (!wasRestored) {
			player.loadVideo(videoName);
		}
		player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
		player.setShowFullscreenButton(false);
		player.setPlaybackEventListener(this);
	}

	@Override
	public void onPlaying() {
		AppConfig.INSTANCE.getClass();
	}

	@Override
	public void onBuffering(boolean isBuffering) {
		AppConfig.INSTANCE.getClass();
	}

	@Override
	public void onPaused() {
		AppConfig.INSTANCE.getClass();
	}

	@Override
	public void onSeekTo(int newPositionMillis) {
		AppConfig.INSTANCE.getClass();
	}

	@Override
	public void onStopped() {
		AppConfig.INSTANCE.getClass();
	}

}
