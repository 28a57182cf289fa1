/*
 * Small working replacement for the collage library's CardView, which cannot be had here: an
 * image view that follows the finger that drags it. Each card follows only the pointer that
 * touched it first, so separate fingers move separate cards when the parent splits touches.
 */
package com.jcmore2.collage;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CardView extends ImageView {

    private int pointerId = MotionEvent.INVALID_POINTER_ID;
    // Where the finger holds the card, in the card's own coordinates.
    private float grabX, grabY;

    public CardView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                grabX = event.getX();
                grabY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(pointerId);
                if (index < 0) {
                    return false;
                }
                // The card moves so that the grabbed point comes back under the finger.
                setTranslationX(getTranslationX() + event.getX(index) - grabX);
                setTranslationY(getTranslationY() + event.getY(index) - grabY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
