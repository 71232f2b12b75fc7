// Stand-in for com.itsxtt.patternlock.PatternLockView (not on Maven Central): a 3x3 grid of dots;
// a drag links the dots it passes (cells 0..8, row by row) and reports them through
// OnPatternListener. d() clears the drawn pattern; B is the library's aspect-ratio constant.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    public static int B = 0;

    public interface OnPatternListener {
        void onStarted();

        void onProgress(ArrayList<Integer> ids);

        boolean onComplete(ArrayList<Integer> ids);
    }

    private final ArrayList<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only goes to View and no plv_ styling attribute is read, unlike the library,
     * whose dot and line look come from such attributes.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(8f);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Clears the drawn pattern. */
    public void d() {
        selected.clear();
        invalidate();
    }

    private float cellX(int cell) {
        return getWidth() * (cell % 3 * 2 + 1) / 6f;
    }

    private float cellY(int cell) {
        return getHeight() * (cell / 3 * 2 + 1) / 6f;
    }

    /** The cell whose dot is within a third of a cell of (x, y), or -1. */
    private int hit(float x, float y) {
        float radius = Math.min(getWidth(), getHeight()) / 9f;
        for (int cell = 0; cell < 9; cell++) {
            float dx = x - cellX(cell);
            float dy = y - cellY(cell);
            if (dx * dx + dy * dy <= radius * radius) {
                return cell;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                if (listener != null) {
                    listener.onStarted();
                }
                addCell(hit(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(hit(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                addCell(hit(event.getX(), event.getY()));
                if (!selected.isEmpty() && listener != null) {
                    // The boolean onComplete returns is ignored here, and the pattern is cleared
                    // after a fixed 300 ms; the library uses that value to show the pattern as
                    // right or wrong.
                    listener.onComplete(new ArrayList<>(selected));
                }
                postDelayed(this::d, 300);
                return true;
            default:
                return true;
        }
    }

    private void addCell(int cell) {
        if (cell >= 0 && !selected.contains(cell)) {
            selected.add(cell);
            if (listener != null) {
                listener.onProgress(new ArrayList<>(selected));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 30f;
        for (int cell = 0; cell < 9; cell++) {
            canvas.drawCircle(cellX(cell), cellY(cell), radius, dotPaint);
        }
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(cellX(a), cellY(a), cellX(b), cellY(b), linePaint);
        }
    }
}
