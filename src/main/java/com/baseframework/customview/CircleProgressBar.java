/*
 * Draws a full-circle track and, on top of it, a round-capped arc for a progress value clamped to
 * 0 to 100, starting at the top and running clockwise.
 */
package com.baseframework.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度（0~100），如测评正确率
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * 进度，超出 0~100 时取边界值
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the ring stays inside the view. For a 100 by 60
        // pixel view with a 12-pixel stroke, size is 60 and the oval spans 26 to 74 across and 6
        // to 54 down.
        float left = (getWidth() - size) / 2f + strokeWidth / 2;
        float top = (getHeight() - size) / 2f + strokeWidth / 2;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        paint.setColor(Color.parseColor("#FFEEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF3D8BFF"));
        // -90 degrees is the top of the circle; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, progress * 360f / 100, false, paint);
    }
}
