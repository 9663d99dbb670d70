/*
 * Touch handler that drags the floating ad bubble by writing coordinates and layout params
 * straight into the shared FloatAdController. A press records the touch offsets and cancels the
 * hide timer. A move beyond a quarter of the bubble width drags the window. A release or cancel
 * hands over to FloatAdController.onTouchReleased. The offsets stored on a press are what later
 * moves subtract, so a move is only placed correctly after its press.
 */
package com.android.hw.ads;

import android.view.MotionEvent;
import android.view.View;

public final class FloatDragListener implements View.OnTouchListener {
    public final FloatAdController window;

    public FloatDragListener(FloatAdController floatAdWindow) {
        window = floatAdWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    FloatAdController.onTouchReleased(window);
                }
                // Every other action is consumed too, so the view never lets a touch pass on.
                return true;
            }

            window.currentX = event.getRawX();
            window.currentY = event.getRawY();
            // Both axes are compared against a quarter of the bubble's width, using integer
            // division: a 120 px wide bubble gives a 30 px threshold.
            if (Math.abs(window.currentX - window.downX) > (double) (window.bubbleView.getWidth() / 4) || Math.abs(window.currentY - window.downY) > (double) (window.bubbleView.getWidth() / 4)) {
                window.windowParams.x = (int) (window.currentX - window.dragStartX);
                window.windowParams.y = (int) (window.currentY - window.dragOffsetX) - (window.bubbleView.getHeight() / 2);
                window.updateLayout();
                // 1 at the horizontal center of the screen, 0 at either edge
                double halfWidth = window.screenWidth / 2;
                // Example: with halfWidth 540 and x at 270, status is (540 - 270) / 540 = 0.5.
                float status = (float) ((halfWidth - Math.abs(window.windowParams.x - halfWidth)) / halfWidth);
                window.bubbleView.updateDragState(window.isDragging, status, false);
            } else {
                // A move still inside the threshold clears the drag flag and tells the bubble so,
                // with status 0.
                window.isDragging = false;
                window.bubbleView.updateDragState(window.isDragging, 0.0f, true);
            }
            return true;
        }
        window.isDragging = false;
        window.hideTimer.cancel();
        if (window.bubbleView.getStatus() != 0) {
            window.bubbleView.setStatus(0);
        }
        if (!window.bubbleView.drawDarkBg) {
            window.bubbleView.setDrawDarkBg(true);
        }

        if (window.bubbleView.getStatus() != 0) {
            window.bubbleView.setStatus(0);
        }
        // getX/getY give the touch point inside the bubble, which moves subtract from the raw
        // screen coordinates. The raw press point is the origin for the drag threshold.
        window.dragStartX = event.getX();
        window.dragOffsetX = event.getY();
        window.downX = event.getRawX();
        window.downY = event.getRawY();
        window.currentX = event.getRawX();
        window.currentY = event.getRawY();
        return true;
    }
}
