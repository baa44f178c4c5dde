/*
 * Fills a rectangle from the left edge whose width is progress times the view width. It is painted
 * with a horizontal gradient that onSizeChanged rebuilds, so the colours always span the current
 * width.
 */
package com.ValneTro.Credit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar filled from the left with a colour gradient; setProgress takes 0..1.
 */
public class HorizontalColorProgressBar extends View {

    private static final int START_COLOR = 0xFF4FC3F7;
    private static final int END_COLOR = 0xFF1565C0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public HorizontalColorProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped to 0..1: 1.4 becomes 1 and -0.2 becomes 0. invalidate queues a redraw.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs across the whole width, so a half-full bar shows only the first half
        // of the colours.
        paint.setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
