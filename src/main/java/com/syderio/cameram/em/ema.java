/*
 * RelativeLayout that holds the collage cards, lists them in the order they were added and records
 * its measured size for callers that place cards inside it.
 */
package com.syderio.cameram.em;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jcmore2.collage.CardView;

import java.util.LinkedList;
import java.util.Random;

public class ema extends RelativeLayout {

    public final Random random = new Random();
    public int width, height;
    public LinkedList<CardView> cards = new LinkedList<>();

    public ema(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Splitting lets separate fingers reach separate cards at the same time.
        setMotionEventSplittingEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Refreshed from the specs on every measure pass; both stay 0 until the first pass.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ema(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMotionEventSplittingEnabled(true);
    }
}
