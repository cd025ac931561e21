/*
 * Pinch-zoom handler that writes straight into a ZoomableImageView's fields: each scale step keeps
 * scale between minScale and maxScale, recomputes the pan limits, applies the zoom to the view's
 * matrix and, when shrinking, pulls the translation back inside those limits. onScaleBegin
 * switches the view's mode before any scaling happens.
 */
package com.zaldetro.forfans;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView view;

    ZoomScaleListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        float origScale = view.scale;
        view.scale *= scaleFactor;

        // Clamping rewrites the factor so the matrix stays in step with scale: at scale 2.5,
        // maximum 3 and a factor of 1.5, scale becomes 3 and the factor becomes 1.2.
        if (view.scale > view.maxScale) {
            view.scale = view.maxScale;
            scaleFactor = view.maxScale / origScale;
        } else if (view.scale < view.minScale) {
            view.scale = view.minScale;
            scaleFactor = view.minScale / origScale;
        }

        // Pan limit per axis: a view 1000 wide at scale 2 with marginX 50 gives 2000 - 1000 - 200
        // = 800, so transX is kept between -800 and 0.
        view.maxTransX = view.viewWidth * view.scale - view.viewWidth - view.marginX * 2 * view.scale;
        view.maxTransY = view.viewHeight * view.scale - view.viewHeight - view.marginY * 2 * view.scale;

        // While either scaled image side still fits in the view, zoom about the view center rather
        // than the gesture focus.
        if ((view.origWidth * view.scale <= view.viewWidth) || (view.origHeight * view.scale <= view.viewHeight)) {
            view.matrix.postScale(scaleFactor, scaleFactor, view.viewWidth/2, view.viewHeight/2);

            if (scaleFactor < 1) {
                view.matrix.getValues(view.matrixValues);
                float transX = view.matrixValues[Matrix.MTRANS_X];
                float transY = view.matrixValues[Matrix.MTRANS_Y];

                if (scaleFactor < 1) {

                    // When the image is narrower than the view, only the vertical offset is
                    // clamped; otherwise only the horizontal one.
                    if (Math.round(view.origWidth * view.scale) < view.viewWidth) {
                        if (transY < -view.maxTransY)
                            view.matrix.postTranslate(0, -(transY + view.maxTransY));
                        else if (transY > 0)
                            view.matrix.postTranslate(0, -transY);
                    } else {
                        if (transX < -view.maxTransX)
                            view.matrix.postTranslate(-(transX + view.maxTransX), 0);
                        else if (transX > 0)
                            view.matrix.postTranslate(-transX, 0);
                    }
                }
            }
        } else {
            // Both image sides overflow the view, so zoom about the fingers and, when shrinking,
            // clamp both axes below.
            view.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            view.matrix.getValues(view.matrixValues);
            float transX = view.matrixValues[Matrix.MTRANS_X];
            float transY = view.matrixValues[Matrix.MTRANS_Y];

            if (scaleFactor < 1) {
                if (transX < -view.maxTransX)
                    view.matrix.postTranslate(-(transX + view.maxTransX), 0);
                else if (transX > 0)
                    view.matrix.postTranslate(-transX, 0);

                if (transY < -view.maxTransY)
                    view.matrix.postTranslate(0, -(transY + view.maxTransY));
                else if (transY > 0)
                    view.matrix.postTranslate(0, -transY);
            }
        }
        // Returning true marks the event handled, so the next factor is measured from this event.
        return true;

    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // zoom mode
        view.mode = 2;
        return true;
    }

}
