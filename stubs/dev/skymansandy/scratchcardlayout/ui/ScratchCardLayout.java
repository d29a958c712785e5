// Stand-in for dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout (ScratchCardLayout
// library): a FrameLayout covered by a scratch mask that touch moves clear.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

import java.util.Arrays;

/**
 * The scratch drawable is drawn over the children and cleared along the finger's path. The
 * scratched share is counted on a GRID x GRID grid of cells: a cell counts once the brush has
 * passed over its centre. When REVEAL_PERCENT of the cells are scratched, the whole mask is
 * removed and the listener gets onScratchComplete (once, until resetScratch).
 */
public class ScratchCardLayout extends FrameLayout {

    /** Cells per side of the progress grid. */
    private static final int GRID = 10;
    /** Scratched share (percent) at which the card is revealed in full. */
    private static final int REVEAL_PERCENT = 50;
    /** Half the width of the scratch stroke, in dp. */
    private static final float BRUSH_RADIUS_DP = 20f;

    private final float brushRadius;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Every stroke since the last reset, so the mask can be redrawn at a new size. */
    private final Path scratchPath = new Path();
    private final boolean[] scratchedCells = new boolean[GRID * GRID];
    private int scratchedCount;

    private Drawable scratchDrawable;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private ScratchListener listener;

    private boolean scratchEnabled = true;
    private boolean started;
    private boolean revealed;
    private int reportedPercent;
    private float lastX;
    private float lastY;

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        // The library's XML attributes are not read, so the mask, brush width and reveal share
        // come only from code and constants.
        super(context, attrs);
        brushRadius = BRUSH_RADIUS_DP * getResources().getDisplayMetrics().density;
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(brushRadius * 2);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    /** The mask drawn over the children, stretched to this layout's size. */
    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        redrawMask();
    }

    /** While false, touches do not scratch (the mask stays as it is). */
    public void setScratchEnabled(boolean enabled) {
        scratchEnabled = enabled;
    }

    /** Puts the whole mask back and forgets the scratched share and the completion. */
    public void resetScratch() {
        scratchPath.reset();
        Arrays.fill(scratchedCells, false);
        scratchedCount = 0;
        reportedPercent = 0;
        started = false;
        revealed = false;
        redrawMask();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskBitmap = null;
        maskCanvas = null;
        redrawMask();
    }

    /** Paints the drawable into the mask bitmap and clears the strokes so far from it. */
    private void redrawMask() {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0 && maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        if (maskBitmap != null) {
            maskBitmap.eraseColor(Color.TRANSPARENT);
            if (scratchDrawable != null) {
                scratchDrawable.setBounds(0, 0, w, h);
                scratchDrawable.draw(maskCanvas);
            }
            maskCanvas.drawPath(scratchPath, erasePaint);
        }
        invalidate();
    }

    /** The children first, then the mask over them until the card is revealed. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!revealed && scratchDrawable != null && maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    private boolean canScratch() {
        return scratchEnabled && !revealed && scratchDrawable != null;
    }

    /** While the card can be scratched, its touches are for scratching, not for the children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScratch() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScratch()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                lastY = event.getY();
                scratchPath.moveTo(lastX, lastY);
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onScratchStarted();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    scratchTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                scratchTo(event.getX(), event.getY());
                invalidate();
                reportProgress();
                break;
            default:
                break;
        }
        return true;
    }

    /** Clears the stroke from the last point to (x, y) and marks the cells it passes over. */
    private void scratchTo(float x, float y) {
        scratchPath.lineTo(x, y);
        if (maskCanvas != null) {
            maskCanvas.drawLine(lastX, lastY, x, y, erasePaint);
        }
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            float cellW = (float) w / GRID;
            float cellH = (float) h / GRID;
            float step = Math.min(cellW, cellH) / 2;
            float length = (float) Math.hypot(x - lastX, y - lastY);
            int steps = Math.max(1, (int) Math.ceil(length / step));
            for (int s = 0; s <= steps; s++) {
                float t = (float) s / steps;
                markCells(lastX + (x - lastX) * t, lastY + (y - lastY) * t, cellW, cellH);
            }
        }
        lastX = x;
        lastY = y;
    }

    /** Marks the cells whose centres lie under the brush at (px, py), and the cell holding it. */
    private void markCells(float px, float py, float cellW, float cellH) {
        int firstCol = clamp((int) Math.floor((px - brushRadius) / cellW));
        int lastCol = clamp((int) Math.floor((px + brushRadius) / cellW));
        int firstRow = clamp((int) Math.floor((py - brushRadius) / cellH));
        int lastRow = clamp((int) Math.floor((py + brushRadius) / cellH));
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                float cx = (col + 0.5f) * cellW;
                float cy = (row + 0.5f) * cellH;
                if (Math.hypot(px - cx, py - cy) <= brushRadius) {
                    mark(row, col);
                }
            }
        }
        if (px >= 0 && py >= 0 && px < cellW * GRID && py < cellH * GRID) {
            mark((int) (py / cellH), (int) (px / cellW));
        }
    }

    private void mark(int row, int col) {
        int index = row * GRID + col;
        if (!scratchedCells[index]) {
            scratchedCells[index] = true;
            scratchedCount++;
        }
    }

    private static int clamp(int cell) {
        return Math.max(0, Math.min(GRID - 1, cell));
    }

    /** Reports a changed share, then, past REVEAL_PERCENT, reveals the card and says so once. */
    private void reportProgress() {
        int percent = scratchedCount * 100 / (GRID * GRID);
        if (percent != reportedPercent) {
            reportedPercent = percent;
            if (listener != null) {
                listener.onScratchProgress(this, percent);
            }
        }
        if (percent >= REVEAL_PERCENT && !revealed) {
            revealed = true;
            invalidate();
            if (listener != null) {
                listener.onScratchComplete();
            }
        }
    }
}
