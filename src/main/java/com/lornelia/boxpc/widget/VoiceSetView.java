/*
 * Vertical volume slider whose handle position maps to the system volume. Touch drags and up/down
 * keys only move the handle through setVoiceBtnY; applyVolume then turns the handle centre's
 * height above the track bottom into a level, writes it with VolumeUtil and reports it. Going the
 * other way, each layout pass reads the system volume, and setVoice places the handle to match,
 * computing trackLength on first use.
 */
package com.lornelia.boxpc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.VolumeUtil;

/**
 * Vertical slider view for setting the volume.
 * <p/>
 * Displays a track with an icon and a draggable handle.
 * Supports touch drag and up/down key navigation.
 * Reports the new level to {@link VoiceChangedListener#onVoiceChanged(int)}.
 */
public class VoiceSetView extends LinearLayout implements View.OnTouchListener {

    private ImageView voiceBackground;
    private ImageView voiceButton;
    private Context context;
    private VoiceChangedListener voiceChangedListener;
    /**
     * System maximum volume, read once in init.
     */
    private int maxVolume;
    /**
     * Usable track height in pixels; zero until the first setVoice call computes it, and the
     * divisor in applyVolume.
     */
    private int trackLength;
    /**
     * Raw screen y of the previous touch event, so a drag moves the handle by the finger's own
     * travel.
     */
    private int lastTouchY = 0;
    /**
     * Scale for getVoiceSize, which reports a value from 0 to 100.
     */
    private float maxValue = 100f;

    public VoiceSetView(Context context) {
        super(context, null);
        init(context);
    }

    public VoiceSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Passing this offset to setVoiceBtnY brings the handle's top to the touched point.
     */
    @SuppressLint("NewApi")
    private int touchOffset(float y) {
        return (int) (y - this.voiceButton.getY());
    }

    /**
     * The volume is written only here, after a key press or on touch release, not during a drag.
     */
    final void applyVolume() {
        // Height of the handle centre above the track bottom, in pixels.
        float offset = this.voiceBackground.getBottom() - (this.voiceButton.getBottom() - (this.voiceButton.getHeight() / 2));
        // Scales that height to the level range: with maxVolume 15, trackLength 200 and a centre
        // 100 px up, 15 × 100 / 200 = 7.5, which rounds to 8.
        int round = Math.round(this.maxVolume * offset / this.trackLength);

        this.voiceBackground.setImageResource(R.drawable.cloud_pc_volume_open);
        if (round >= this.maxVolume) {
            round = this.maxVolume;
        } else if (round <= 0) {
            // A handle just above the bottom still gives level 1; only a centre at or below the
            // bottom mutes and shows the closed icon.
            if (offset > 0.0f) {
                round = 1;
            } else {
                round = 0;
                this.voiceBackground.setImageResource(R.drawable.cloud_pc_volume_close);
            }
        }
        VolumeUtil.setVolume(this.context, round);
        if (this.voiceChangedListener != null) {
            this.voiceChangedListener.onVoiceChanged(round);
        }
    }

    /**
     * Moves the handle to match that level and notifies the listener, without writing the system
     * volume.
     */
    private void setVoice(int level) {
        if (level >= 0 || level <= this.maxVolume) {
            if (level == 0) {
                this.voiceBackground.setImageResource(R.drawable.cloud_pc_volume_close);
            } else {
                this.voiceBackground.setImageResource(R.drawable.cloud_pc_volume_open);
            }
            if (this.trackLength == 0) {
                // Measured from the laid-out views, and the extra 8 px is part of the stored
                // length.
                this.trackLength = (this.voiceBackground.getBottom() - (this.voiceButton.getHeight() / 2)) - this.voiceBackground.getTop() + 8;
            }
            // setVoiceBtnY moves relative to the current position, so this is a downward shift
            // from the laid-out spot: trackLength 200 and maximum 15 give a step of 13 by integer
            // division, and level 5 shifts the handle 200 − 65 = 135 px.
            setVoiceBtnY(this.trackLength - (((this.trackLength / VolumeUtil.getMaxVolume(this.context)) * level)));
            if (this.voiceChangedListener != null) {
                this.voiceChangedListener.onVoiceChanged(level);
            }
        }
    }

    /**
     * Touches on both the track and the handle reach onTouch, while key events go to the handle
     * only.
     */
    private void init(Context context) {
        this.context = context;
        this.maxVolume = VolumeUtil.getMaxVolume(context);
        inflate(context, R.layout.cloud_pc_progress_bar, this);
        this.voiceBackground = (ImageView) findViewById(R.id.voiceBackgroup);
        this.voiceButton = (ImageView) findViewById(R.id.voiceBtn);
        this.voiceBackground.setOnTouchListener(this);
        this.voiceButton.setOnTouchListener(this);
        this.voiceButton.setOnKeyListener(new VoiceKeyListener(this));
    }

    /**
     * Same height-to-level mapping as applyVolume, but scaled by maxValue and clamped to the range
     * 0 to 100.
     */
    private int getVoiceSize() {
        int round = Math.round((this.voiceBackground.getBottom() - (this.voiceButton.getBottom() - (this.voiceButton.getHeight() / 2))) * this.maxValue / this.trackLength);
        if (round <= 0) {
            return 0;
        }
        return round >= 100 ? (int) this.maxValue : round;
    }

    /**
     * Moves the handle vertically by offset pixels from where it is now, then clamps it so its centre
     * stays between the track's top and bottom.
     */
    final void setVoiceBtnY(int offset) {
        int left = this.voiceButton.getLeft();
        int right = this.voiceButton.getRight();
        int top = this.voiceButton.getTop() + offset;
        int bottom = this.voiceButton.getBottom() + offset;
        // keep the button's centre inside the track
        int overTop = (top + (this.voiceButton.getHeight() / 2)) - this.voiceBackground.getTop();
        // Example: a handle 40 px tall, a track top at 0 and a new top of −30 put the centre at
        // −10, so the move is cut by 10 and the centre lands on the track top.
        if (overTop < 0) {
            top = this.voiceButton.getTop() + (offset - overTop);
            bottom = this.voiceButton.getBottom() + (offset - overTop);
        }
        int overBottom = (bottom - (this.voiceButton.getHeight() / 2)) - this.voiceBackground.getBottom();
        if (overBottom > 0) {
            bottom = this.voiceButton.getBottom() + (offset - overBottom);
            top = this.voiceButton.getTop() + (offset - overBottom);
        }
        this.voiceButton.layout(left, top, right, bottom);
    }

    /**
     * super.onLayout first puts the handle back at its laid-out position, so the relative move in
     * setVoice starts from there on every pass and the handle follows the current system volume.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        setVoice(VolumeUtil.getVolume(this.context));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchY = (int) motionEvent.getRawY();
                // A press on the track jumps the handle there; a press on the handle only records
                // the starting point.
                if (view == this.voiceBackground) {
                    setVoiceBtnY(touchOffset(motionEvent.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
                applyVolume();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the handle moves under the finger, which
                // would shift its local coordinates.
                int dy = (int) motionEvent.getRawY() - this.lastTouchY;
                setVoiceBtnY(dy);
                this.lastTouchY = (int) motionEvent.getRawY();
                break;
        }
        // return true while for listen touch event
        return true;
    }

    public void setOnVoiceChangedListener(VoiceChangedListener voiceChanged) {
        this.voiceChangedListener = voiceChanged;
    }
}
