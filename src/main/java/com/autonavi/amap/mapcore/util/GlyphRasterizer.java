/*
 * Draws single characters into square alpha-only bitmaps and returns their pixel bytes. It also
 * measures per-character advance widths. One shared Paint carries the text size, which is the cell
 * size minus SPACING. rasterize() rebuilds that paint and the draw offsets whenever the requested
 * pixel size changes. measureAdvances() uses whatever size was set last, and before the first
 * rasterize() call the size is -1, so the paint's text size is -3. The instance keeps mutable
 * state, so it is not meant for concurrent use.
 */
package com.autonavi.amap.mapcore.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.nio.ByteBuffer;

public class GlyphRasterizer {

    /**
     * -1 forces the first rasterize call to rebuild metrics for the real size.
     */
    private int size = -1;
    /**
     * Text size used for the paint: the cell size minus SPACING, e.g. 30 for a 32-pixel cell.
     */
    private int baseline = -1;

    /**
     * Baseline y for drawing, derived in initMetrics from the font's ascent and descent.
     */
    private float textY = 0;
    /**
     * Left inset equal to half of SPACING, e.g. 1.0 for SPACING 2.
     */
    private float textX = 0;

    private Paint paint = null;

    static final int PADDING = 3 + 4;
    /**
     * Gap between the cell size and the text size; it is also added to every advance in
     * measureAdvances.
     */
    static final int SPACING = 2;

    // alignment codes used by createPaint
    private static final int ALIGN_LEFT = 0x31;
    private static final int ALIGN_RIGHT = 0x32;
    private static final int ALIGN_CENTER = 0x33;

    public GlyphRasterizer() {
        initMetrics();
    }

    // smallest power of two not less than value
    public static int nextPowerOfTwo(int value) {
        // e.g. 100 gives 128, 64 gives 64, and any value of 1 or less gives 1.
        int result = 1;
        while (result < value) {
            result <<= 1;
        }

        return result;
    }

    /**
     * The order matters: the paint is built from baseline, and textY needs both the paint's
     * metrics and textX.
     */
    private void initMetrics() {
        baseline = size - SPACING;
        paint = createPaint(null, baseline, ALIGN_LEFT);
        textX = (size - baseline) / 2f;
        float descent = 7.3242188f;
        float ascent = -27.832031f;
        // If reading the metrics throws, the preset ascent and descent values are kept.
        try {
            Paint.FontMetrics fm = paint.getFontMetrics();
            descent = fm.descent;
            ascent = fm.ascent;
        } catch (Exception e) {
        }
        // Centers the glyph's ascent-to-descent box vertically in the text area, then adds the
        // left inset and half a pixel.
        textY = (this.baseline - (ascent + descent)) / 2 + textX + 0.5f;
    }

    /**
     * Returns size×size bytes filled by copyPixelsToBuffer from an ALPHA_8 bitmap, or null if
     * drawing fails or memory runs out.
     */
    public byte[] rasterize(int codePoint, int fontPixels) {
        if (this.size != fontPixels) {
            this.size = fontPixels;
            initMetrics();
        }
        byte[] bitmaps = null;
        try {

            char[] tempChars = { (char) codePoint };
            String tempStr = String.valueOf(tempChars[0]);

            float ty = textY;
            // 定义一块位图
            Bitmap bitmap = Bitmap.createBitmap(size, size,
                    Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(bitmap);
            bitmaps = new byte[size * size];

            // 定义缓冲区存放位图数据
            ByteBuffer byteBuffer = ByteBuffer.wrap(bitmaps);

            // 测量字符串的实际宽度
            float textSugWidth = paint.measureText(tempStr);

            // Characters 1..255 are drawn 1.5 pixels higher than other characters.
            if (tempChars[0] > 0 && tempChars[0] < 256) {
                // 对于0~255范围内的字符向上调整1.5像素
                ty -= 1.5f;
            }

            // 保存现有的对齐方法
            Paint.Align align = paint.getTextAlign();
            // d is how far the glyph is wider than the text size; e.g. text size 30 and width 36
            // give d 6, so it is drawn at size 24, centered at x 12.
            float d = textSugWidth - baseline;
            // Shrinking happens only for an overflow of at least 4 pixels, and only when the paint
            // is not already centered.
            if (align != Paint.Align.CENTER && d >= 4) {
                paint.setTextAlign(Paint.Align.CENTER);
                // The shrunk size is only for this glyph; size and alignment are restored.
                paint.setTextSize(baseline - d);
                canvas.drawText(tempChars, 0, 1, (baseline - d) / 2, ty, paint);
                paint.setTextAlign(align);
                paint.setTextSize(baseline);
            } else {
                canvas.drawText(tempChars, 0, 1, textX, ty, paint);
            }
            // The pixels must be copied before recycle(), which releases the bitmap's memory.
            bitmap.copyPixelsToBuffer(byteBuffer); // 把位图放到缓冲中
            bitmap.recycle();

        } catch (OutOfMemoryError error) {
            bitmaps = null;
        } catch (Exception e) {
            bitmaps = null;
        }

        return bitmaps;
    }

    /**
     * Returns one byte per code point, giving the measured width plus SPACING. The byte cast drops
     * the fraction and wraps values above 127 to negatives; e.g. a width of 14.6 with SPACING 2
     * gives 16.
     */
    public byte[] measureAdvances(int[] codePoints) {
        byte[] advances = new byte[codePoints.length];
        float textSugWidth[] = new float[1];
        for (int i = 0; i < codePoints.length; i++) {
            String tempStr = "" + (char) codePoints[i];
            textSugWidth[0] = paint.measureText(tempStr);
            advances[i] = (byte) (textSugWidth[0] + (size - baseline));
        }
        return advances;
    }

    /**
     * The paint draws white with anti-aliasing and the default typeface. An unknown alignment code
     * falls back to left alignment.
     */
    private static Paint createPaint(String typeface, int textSize, int align) {

        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);

        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        paint.setTypeface(Typeface.DEFAULT);

        switch (align) {
        case ALIGN_LEFT:
            paint.setTextAlign(Paint.Align.LEFT);
            break;
        case ALIGN_RIGHT:
            paint.setTextAlign(Paint.Align.RIGHT);
            break;
        case ALIGN_CENTER:
            paint.setTextAlign(Paint.Align.CENTER);
            break;
        default:
            paint.setTextAlign(Paint.Align.LEFT);
            break;
        }
        return paint;
    }

    public static float measureText(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * Ascent is negative and descent positive, so this is the full line height.
     */
    public static float lineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
