/*
 * Draws a pill-shaped switch whose track color and knob side follow state. setState stores the
 * state and invalidates, so the next onDraw repaints. Taps go through onTouchEvent to
 * performClick, which asks the listener to switch. The switch looks changed only once someone
 * calls setState. onMeasure asks for 48×28 dp unless the parent's spec says otherwise.
 */
package com.talnelin.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关控件. A tap asks the listener to switch (toggleToOn / toggleToOff); the listener then calls
 * setState. Without a listener a tap switches at once. getState returns STATE_SWITCH_ON (4) when
 * on and STATE_SWITCH_OFF (1) when off.
 */
public class SwitchView extends View {
    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_ON = 4;

    /**
     * One anti-aliased paint reused for every draw; onDraw sets its color twice, first for the
     * track and then for the knob.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private int state = STATE_SWITCH_OFF;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so the view counts as interactive and performClick's click handling applies.
        setClickable(true);
    }

    public int getState() {
        return state;
    }

    public void setState(boolean isOn) {
        state = isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so the touch goes to the parent and nothing toggles.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for every event while enabled, including ACTION_DOWN, keeps the gesture
        // so ACTION_UP arrives. Any up counts as a tap, even after the finger moved.
        return true;
    }

    @Override
    public boolean performClick() {
        // Only STATE_SWITCH_ON counts as on; any other value is treated as off.
        boolean isOn = state == STATE_SWITCH_ON;
        if (listener != null) {
            if (isOn) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        } else {
            setState(!isOn);
        }
        // super.performClick runs any OnClickListener and sends the accessibility click event; its
        // result is returned.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default unless the parent's spec is EXACTLY or a smaller
        // AT_MOST. Example: at density 2 the default is 96×56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean isOn = state == STATE_SWITCH_ON;
        float height = getHeight();
        float width = getWidth();
        // Half the height makes the track ends semicircles and lets the knob fill the height.
        float radius = height / 2f;
        track.set(0, 0, width, height);
        paint.setColor(isOn ? 0xFF01B34A : 0xFFE5E5E5);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob center sits one radius in from the right edge when on and from the left when
        // off. Its radius is 2 px smaller, leaving a ring of track. Example: for 96×56, r = 28, so
        // the knob is at x = 68 when on and x = 28 when off, with radius 26.
        float cx = isOn ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
