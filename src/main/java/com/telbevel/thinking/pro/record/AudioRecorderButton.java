/*
 * Records a voice message while the button is held, and decides on release whether to send, drop
 * as too short, or cancel. onTouchEvent drives everything: a press calls startRecording, moves
 * switch between the recording and want-to-cancel states through changeState, and the release or a
 * cancelled touch ends in exactly one of stopRecording or cancelRecording, followed by reset. The
 * fields mFile, mMediaRecorder, isRecording and mStartTime belong to one press. A single hint
 * dialog is built on first use and reused. A delayed runnable closes that dialog after the
 * too-short hint, and each new press or detach removes it first.
 */
package com.telbevel.thinking.pro.record;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 按住说话: recording starts when the button is pressed and ends when it is let go. A recording
 * of at least MIN_SECONDS goes to the AudioFinishRecorderListener as (seconds, file path); a
 * shorter press, a slide up out of the button or a cancelled touch keeps no file. The voice is
 * written by MediaRecorder (AMR) into the app's cache dir, cache/voice/<uuid>.amr. A recorder
 * that cannot start (no microphone, no permission) leaves the file empty but the flow goes on.
 */
public class AudioRecorderButton extends AppCompatButton {
    private static final String TAG = "AudioRecorderButton";

    /**
     * mCurrentState starts at STATE_NORMAL, and changeState only acts on a change. A new press
     * therefore always finds NORMAL and updates both the button text and the dialog text.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * Sliding this far (px) above the button turns the release into a cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    /**
     * Shorter presses are too short to send.
     */
    public static final float MIN_SECONDS = 0.6f;

    /**
     * Called only on a kept recording, after the dialog has closed: seconds is at least
     * MIN_SECONDS and filePath is never null.
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener mListener;
    private int mCurrentState = STATE_NORMAL;
    /**
     * Set in startRecording and cleared in reset. It stops a second ACTION_DOWN from starting a
     * second recorder, and it makes MOVE, UP and CANCEL do nothing when no press has started.
     */
    private boolean isRecording;
    /**
     * Measured with elapsedRealtime, so a change to the wall clock during a press cannot make the
     * length negative or huge.
     */
    private long mStartTime;
    /**
     * Set only after start() succeeds, and null otherwise. releaseRecorder therefore never calls
     * stop on a recorder that never started.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Owned by the current press. stopRecording hands its path to the listener and clears it.
     * cancelRecording deletes the file and clears it.
     */
    private File mFile;
    private Dialog mDialog;
    private TextView mDialogText;

    public AudioRecorderButton(Context context) {
        super(context);
        setText("按住 说话");
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /**
     * Returns true for every event while enabled, so the button keeps receiving MOVE and UP after
     * the first DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isRecording) {
                    startRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isRecording) {
                    // For example, a press of 450 ms gives 0.45 s, which is below 0.6, so the
                    // too-short branch runs. A press of 1200 ms gives 1.2 s, which is sent.
                    float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
                    // The finger position is tested again at release, because the finger can leave
                    // the bounds without a MOVE being handled. A release outside the bounds
                    // cancels even if the state still says recording.
                    if (mCurrentState == STATE_WANT_TO_CANCEL || wantToCancel(x, y)) {
                        cancelRecording();
                        reset();
                        dismissDialog();
                    } else if (seconds < MIN_SECONDS) {
                        // 录音时间过短: no file, the hint stays a moment
                        cancelRecording();
                        reset();
                        // Unlike the other endings, the dialog is left open showing the too-short
                        // text, and mDismissRunnable closes it 1000 ms later.
                        showTooShort();
                    } else {
                        String path = stopRecording();
                        reset();
                        dismissDialog();
                        // path is null when newVoiceFile failed. In that case the press ends
                        // silently without calling the listener.
                        if (mListener != null && path != null) {
                            mListener.onFinish(seconds, path);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isRecording) {
                    cancelRecording();
                    reset();
                    dismissDialog();
                }
                break;
        }
        return true;
    }

    /**
     * Sideways there is no margin: any x below 0 or above the width cancels. Vertically there is a
     * 50 px margin on both sides. For a button 120 px high, y = -51 or y = 171 cancels, while y =
     * -50 or y = 170 does not.
     */
    private boolean wantToCancel(int x, int y) {
        if (getWidth() == 0 || getHeight() == 0) {
            // not laid out yet: no bounds to slide out of
            return false;
        }
        if (x < 0 || x > getWidth()) {
            return true;
        }
        return y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
    }

    /**
     * The state, timer and dialog are set before the file and the recorder. The UI therefore
     * reacts to the press even when no file can be made and recording is skipped.
     */
    private void startRecording() {
        mFile = newVoiceFile();
        mStartTime = SystemClock.elapsedRealtime();
        isRecording = true;
        changeState(STATE_RECORDING);
        showDialog();
        if (mFile == null) {
            return;
        }
        // The calls follow MediaRecorder's required order: source, output format, encoder, output
        // file, prepare, then start. Calling them out of order throws IllegalStateException, which
        // the catch below absorbs.
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mMediaRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            // no microphone or no permission: the file stays as it is
            Log.w(TAG, "recorder did not start", e);
            // release is wrapped in its own try so that a failure there cannot escape
            // startRecording and leave the press half set up.
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            mMediaRecorder = null;
        }
    }

    /**
     * Ends the recording and gives the file's path, or null when there is no file.
     */
    private String stopRecording() {
        // The recorder is stopped before the path is taken, so the AMR file is finalised before
        // the listener reads it.
        releaseRecorder();
        if (mFile == null) {
            return null;
        }
        String path = mFile.getAbsolutePath();
        // Clearing mFile means a later cancelRecording or onDetachedFromWindow cannot delete a
        // file that was already handed to the listener.
        mFile = null;
        return path;
    }

    private void cancelRecording() {
        releaseRecorder();
        if (mFile != null) {
            mFile.delete();
            mFile = null;
        }
    }

    /**
     * stop and release each have their own try, so release still runs and the field is still
     * cleared when stop throws on a very short recording.
     */
    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop right after start throws: nothing was recorded
                Log.w(TAG, "recorder stop", e);
            }
            try {
                mMediaRecorder.release();
            } catch (RuntimeException ignored) {
            }
            mMediaRecorder = null;
        }
    }

    /**
     * A new file under the app's cache dir, made here so that it exists whatever the recorder does.
     */
    private File newVoiceFile() {
        // Returns null when the voice directory or the file cannot be created. startRecording then
        // records nothing, and stopRecording returns null.
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // A random UUID name gives each press its own file, so one recording never overwrites an
        // earlier one that is still held by the listener.
        File file = new File(dir, UUID.randomUUID().toString() + ".amr");
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, "voice file", e);
            return null;
        }
        return file;
    }

    private void reset() {
        isRecording = false;
        changeState(STATE_NORMAL);
    }

    /**
     * Repeated MOVE events in the same zone return here early instead of setting the texts again.
     * STATE_NORMAL only resets the button text, so the dialog keeps its last text until showDialog
     * sets it.
     */
    private void changeState(int state) {
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        switch (state) {
            case STATE_NORMAL:
                setText("按住 说话");
                break;
            case STATE_RECORDING:
                setText("松开 结束");
                setDialogText("手指上滑，取消发送");
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                setDialogText("松开手指，取消发送");
                break;
        }
    }

    // ---- 录音提示框 ----

    private void showDialog() {
        // The view and the Dialog are built once and reused on every press. 24 dp is converted to
        // pixels, for example 48 px on a display with density 2.0.
        if (mDialog == null) {
            mDialogText = new TextView(getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getResources().getDisplayMetrics());
            mDialogText.setPadding(padding, padding, padding, padding);
            mDialogText.setGravity(Gravity.CENTER);
            mDialogText.setTextColor(Color.WHITE);
            mDialogText.setBackgroundColor(0xAA000000);
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mDialogText);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Removing the pending dismiss matters: a too-short hint from the previous press would
        // otherwise close this new dialog when its 1000 ms run out.
        removeCallbacks(mDismissRunnable);
        setDialogText("手指上滑，取消发送");
        try {
            mDialog.show();
        } catch (RuntimeException e) {
            // the window is gone (activity finishing)
            Log.w(TAG, "dialog", e);
        }
    }

    private void setDialogText(String text) {
        if (mDialogText != null) {
            mDialogText.setText(text);
        }
    }

    /**
     * Kept as one instance so that postDelayed and removeCallbacks refer to the same object.
     */
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
        }
    };

    /**
     * Does nothing when the dialog was never built. The 1000 ms delay is the time the too-short
     * hint stays visible.
     */
    private void showTooShort() {
        if (mDialog == null) {
            return;
        }
        setDialogText("录音时间过短");
        postDelayed(mDismissRunnable, 1000);
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * If the view goes away mid-press, the recording is cancelled so the file is deleted and the
     * recorder is released. The pending dismiss is removed, and the dialog is closed so its window
     * does not outlive the view.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (isRecording) {
            cancelRecording();
            isRecording = false;
        }
        removeCallbacks(mDismissRunnable);
        dismissDialog();
        super.onDetachedFromWindow();
    }
}
