/*
 * Plays one voice clip at a time through a single static MediaPlayer that is shared by every
 * caller. playSound creates the player on first use, or resets it to stop the current clip, then
 * prepares the new source. It prepares http and https addresses asynchronously and local files
 * synchronously. pause and resume use the isPause flag so that only a clip paused here is
 * restarted. release frees the player, and the next playSound builds a new one.
 */
package com.telbevel.thinking.pro.record;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * 播放语音: one MediaPlayer for the whole app. playSound stops what is playing and plays the
 * given file or address; the listener hears the end. pause/resume/release follow the screen.
 */
public class MediaManager {
    private static final String TAG = "MediaManager";

    private static MediaPlayer mMediaPlayer;
    /**
     * True only between a pause() that paused a playing clip and the next resume, playSound or
     * release.
     */
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // reset returns the player to its idle state so the next playSound can set a
                    // new source. Returning false lets MediaPlayer go on to call the completion
                    // listener.
                    mp.reset();
                    return false;
                }
            });
        } else {
            // setDataSource is only accepted in the idle state, so a reused player is reset first.
            // This also stops any clip that is playing.
            mMediaPlayer.reset();
        }
        isPause = false;
        // A null or empty path stops the current clip and plays nothing. The new completion
        // listener is never set.
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                // a voice on the server is fetched without holding up the screen
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mMediaPlayer.prepareAsync();
            } else {
                // Clears a listener left by an earlier network clip.
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            // a file that cannot be played is skipped
            Log.w(TAG, "playSound " + filePath, e);
            try {
                mMediaPlayer.reset();
            } catch (RuntimeException ignored) {
            }
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * After release the field is null, so the next playSound creates a new player instead of using
     * the released one.
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
