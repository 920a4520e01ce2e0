/*
 * Replaces its text with the same text drawn over a rounded rectangle, either filled or outlined,
 * and reserves extra width after it as a gap. Sizes are converted from dp with the system density.
 * draw restores the shared paint's color, style and stroke so the text that follows is unaffected.
 */
package com.baseframework.customspan;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景标签 span，如 "单选"、"PDF" 角标
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    /**
     * 圆角半径与边框宽度，单位 dp
     */
    private final float radius;
    private final float strokeWidth;
    /**
     * true 填充背景，false 只画边框
     */
    private final boolean fill;
    private final float padding;

    /**
     * @param bgColor     背景（或边框）颜色
     * @param textColor   文字颜色
     * @param radius      圆角半径 dp，超过高度一半时按半圆
     * @param strokeWidth 边框宽度 dp（fill 为 false 时使用）
     * @param fill        是否填充
     */
    public RoundBackgroundColorSpan(int bgColor, int textColor, int radius, int strokeWidth, boolean fill) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius * density;
        // The stroke is at least 1 dp, even when 0 is passed.
        this.strokeWidth = Math.max(1, strokeWidth) * density;
        this.fill = fill;
        this.padding = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // One padding on each side of the text, plus one more padding as the trailing gap. At
        // density 2, text 40 pixels wide measures 40 + 16 + 8 = 64.
        return (int) (paint.measureText(text, start, end) + padding * 2 + padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();

        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 背景框只包住文字本身，右边留出与后文的间距
        RectF rect = new RectF(x + strokeWidth / 2, y + fm.ascent,
                x + textWidth + padding * 2 - strokeWidth / 2, y + fm.descent);
        // Half the stroke is inset on each side so the outline stays inside the span. The radius
        // is capped at half the height, so a large radius gives a pill shape.
        float r = Math.min(radius, rect.height() / 2);
        paint.setColor(bgColor);
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        canvas.drawRoundRect(rect, r, r, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The text starts one padding in from x, which centers it inside a box running from x to x
        // + textWidth + 2 * padding.
        canvas.drawText(text, start, end, x + padding, y, paint);

        // The paint is restored because it is shared with the surrounding text.
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldStroke);
    }
}
