/*
 * Draws an image span centered vertically on the middle line of the text, and grows the line's
 * metrics when the image is taller than the font.
 */
package com.baseframework.customspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中对齐的图片 span
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            // 行高至少容纳图片，图片中线对齐文字中线
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            int center = pfm.ascent + fontHeight / 2;
            // Example: ascent -28 and descent 8 give a center of -10. A 48-pixel image then makes
            // ascent min(-28, -34) = -34 and descent max(8, 14) = 14.
            fm.ascent = Math.min(pfm.ascent, center - drHeight / 2);
            fm.descent = Math.max(pfm.descent, center + drHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The span's width is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Starts from baseline y, adds the font's midpoint offset, then subtracts half the image
        // height (bottom, when the bounds start at 0). This places the image top so the image's
        // middle meets the text's middle.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
