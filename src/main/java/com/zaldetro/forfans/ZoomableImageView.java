/*
 * Shows one picture fitted to the view, which the user can drag to pan and pinch to scale.
 * onMeasure fits and centres the picture in the matrix and records the sizes and pan limits.
 * onTouchEvent first passes every event to a ScaleGestureDetector whose ZoomScaleListener is given
 * this view, then moves the matrix for single-finger drags, clamped by panWithin. Scale, its
 * limits, the pan limits and mode are package-visible, so that listener and the tests can read
 * them.
 */
package com.zaldetro.forfans;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

class ZoomableImageView extends ImageView {

    // mode: 0 none, 1 drag, 2 zoom
    int mode = 0;

    final Matrix matrix = new Matrix();
    final float[] matrixValues = new float[9];

    float scale = 1f;
    float minScale = 1f;
    float maxScale = 3f;

    // the view's size, the fitted picture's size and the free space left on each side of it
    float viewWidth, viewHeight;
    float origWidth, origHeight;
    float marginX, marginY;

    // how far a zoomed picture may move
    float maxTransX, maxTransY;

    private float lastX, lastY;
    private final ScaleGestureDetector scaleDetector;

    ZoomableImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // fit the picture to the view and centre it
        float fit = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        origWidth = fit * drawable.getIntrinsicWidth();
        origHeight = fit * drawable.getIntrinsicHeight();
        marginX = (viewWidth - origWidth) / 2;
        marginY = (viewHeight - origHeight) / 2;
        // Every measure pass refits the picture and resets scale to 1, dropping any zoom.
        scale = 1f;
        // The fitted picture is never larger than the view, so both limits start at zero or below:
        // a 1000x1000 picture in a 1080x1920 view gets fit 1.08, giving 0 and -840.
        maxTransX = origWidth - viewWidth;
        maxTransY = origHeight - viewHeight;
        matrix.setScale(fit, fit);
        // Translating after scaling keeps the margins in view pixels, so they are not multiplied
        // by fit.
        matrix.postTranslate(marginX, marginY);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.getValues(matrixValues);
                    float deltaX = panWithin(event.getX() - lastX, matrixValues[Matrix.MTRANS_X], origWidth, viewWidth, maxTransX);
                    float deltaY = panWithin(event.getY() - lastY, matrixValues[Matrix.MTRANS_Y], origHeight, viewHeight, maxTransY);
                    matrix.postTranslate(deltaX, deltaY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either finger ends the drag; a finger still down moves nothing until a new
            // ACTION_DOWN, since a second finger going down has no case here.
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        return true;
    }

    // the part of a drag that keeps the zoomed picture's edges outside the view
    private float panWithin(float delta, float trans, float origSize, float viewSize, float maxTrans) {
        // When the scaled size rounds to no more than the view, the picture fits along this axis
        // and does not pan.
        if (Math.round(origSize * scale) <= viewSize) {
            return 0;
        }
        // Clamps the would-be translation to between -maxTrans and 0 and returns the part of the
        // drag that fits: with maxTrans 500 and trans -100, a delta of 50 gives 50, but a delta of
        // 200 stops at 0 and gives 100.
        return Math.max(-maxTrans, Math.min(0, trans + delta)) - trans;
    }
}
