/*
 * Draws the dark guide overlay for HomeShadePopupWindow and clears one rounded rectangle out of it
 * to highlight the current target. setStep picks the rectangle and redraws. Step 0 is a bar across
 * the top, step 1 is a bar whose top comes from ShadeHeightListener when one is set, and steps 2
 * and 3 are the third and fourth fifths of the width along the bottom. The rectangle is one shared
 * field, so a step that sets only some edges keeps the others from the step before.
 */
package com.ValneTro.Credit.main.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ValneTro.Credit.JinDiaoApplication;
import com.base.qinxd.library.util.DensityUtil;

public class HomeShadeView extends View{
    private Paint paint;
    private RectF rect;
    private int step;
    private ShadeHeightListener heightListener;
    public HomeShadeView(Context context) {
        super(context);
    }

    public HomeShadeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation from XML goes through the two-argument constructor, which reaches this one and
     * creates the paint and rect that onDraw uses.
     */
    public HomeShadeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setAlpha(0);
        // CLEAR punches the highlighted area out of the dark overlay
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        rect = new RectF();
    }

    public void setStep(int step){
        this.step = step;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each frame first fills the whole view with semi-transparent black, then clears the
        // highlight out of it.
        canvas.drawColor(Color.parseColor("#a0000000"));
        // The corner radius is 25dp, half of the 50dp bar height, so each highlight has fully
        // rounded ends.
        float r = DensityUtil.dip2px(getContext(), 25);
        // JinDiaoApplication.WIDTH is split into five columns. With WIDTH 1080 a column is 216, so
        // step 2 covers x 432 to 648 and step 3 covers 648 to 864.
        int squareWidth = JinDiaoApplication.WIDTH/5;
        if(step == 0) {
            // The bar is inset 5dp on each side, starts 4dp from the top, and is 50dp tall.
            rect.left = DensityUtil.dip2px(getContext(), 5);
            rect.right = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 5);
            rect.top = DensityUtil.dip2px(getContext(), 4);
            rect.bottom = rect.top + +DensityUtil.dip2px(getContext(), 50);
            canvas.drawRoundRect(rect, r, r, paint);
        } else if(step == 1) {
            // left and right are not set here, so after step 0 the bar keeps step 0's horizontal
            // insets.
            if(heightListener != null) {
                rect.top = heightListener.getShadeTop();
            } else {
                // The fallback top is 23dp plus 40/75 of WIDTH. With WIDTH 750 that is 23dp plus
                // 400px.
                rect.top = DensityUtil.dip2px(getContext(), 23) + Math.round(40 * (1.0f * JinDiaoApplication.WIDTH / 75));
            }
            rect.bottom = rect.top + DensityUtil.dip2px(getContext(), 50);
            canvas.drawRoundRect(rect, r, r, paint);
        } else if(step == 2) {
            // The step 2 bar is anchored to the view's bottom edge and is 50dp tall.
            rect.bottom = getHeight();
            rect.top = rect.bottom - DensityUtil.dip2px(getContext(), 50);
            rect.left = squareWidth * 2;
            rect.right = squareWidth*3;
            canvas.drawRoundRect(rect, r, r, paint);
        } else if( step == 3) {
            // keeps the top and bottom of step 2
            rect.left = squareWidth * 3;
            rect.right = squareWidth*4;
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }

    /**
     * The listener is only stored here. It is read during the step 1 draw, so a new listener takes
     * effect on the next invalidate.
     */
    public void setUpdateShadeHeightListener(ShadeHeightListener listener) {
        this.heightListener = listener;
    }

    /**
     * Supplies the top of the step 1 highlight in pixels, in this view's drawing coordinates.
     */
    public interface ShadeHeightListener{
        int getShadeTop();
    }
}
