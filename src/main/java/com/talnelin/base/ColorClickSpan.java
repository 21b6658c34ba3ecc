/*
 * Colors a clickable stretch of text with a fixed color and an optional underline, and passes taps
 * on to an optional OnSpanClickListener.
 */
package com.talnelin.base;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ColorClickSpan extends ClickableSpan {

    /**
     * 颜色
     */
    private int color;
    /**
     * 是否带下划线
     */
    private boolean underlined = false;
    private OnSpanClickListener listener;


    /**
     * Leaves underlined false and listener null, so the text is colored without an underline and
     * taps do nothing.
     */
    public ColorClickSpan(Context context, int color) {
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Runs on every redraw and sets the underline and color from this span's fields, in place
        // of the default link styling.
        ds.setUnderlineText(underlined);
        ds.setColor(color);
    }

    public ColorClickSpan(Context context, int color, boolean underlined, OnSpanClickListener listener) {
        this.color = color;
        this.underlined = underlined;
        this.listener = listener;
    }

    public interface OnSpanClickListener {
        void onClick(View view);
    }

}
