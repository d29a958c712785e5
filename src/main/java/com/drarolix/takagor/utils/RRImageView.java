/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. Each draw
 * rebuilds the clip path from the current width and height, applies the clip, and then lets the
 * normal image drawing run inside it.
 */
package com.drarolix.takagor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RRImageView extends AppCompatImageView {

    public RRImageView(Context context)
    {
        super(context);
    }

    public RRImageView(
            Context context,
            AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RRImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }
    /**
     * This value is static, so it is shared by every instance, and a change applies to all of
     * these views the next time they draw.
     */
    public static float radius = 1000f;

    @Override
    protected void onDraw(Canvas canvas)
    {


        // The path is rebuilt on every draw so that it follows any change in size.
        Path clipPath = new Path();
        RectF rect = new RectF(
                0, 0,
                this.getWidth(),
                this.getHeight());


        clipPath.addRoundRect(rect, radius, radius,
                Path.Direction.CW);
        // The clip must be applied before super.onDraw, because only drawing done after this call
        // is confined to the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
