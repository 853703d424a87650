/*
 * Draws a vertical, endlessly repeating list of strings and reports the item that comes to rest in
 * the centre. One float offset in pixels is the whole scroll state: drags add to it, OverScroller
 * flings and snap animations drive it through computeScroll, and onDraw maps it to rows with
 * floorMod so indices wrap both ways. Gestures end in settle(), which animates to the nearest row
 * and, on the pass after that animation, calls the listener. The moving flag marks that an
 * animation owns the offset.
 */
package com.belnora.evo.utils.time_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping wheel of text items. Dragging or flinging turns it; when it comes to rest on an item,
 * the listener gets that item's index.
 */
public class LoopView extends View {
    private static final int DRAW_ITEM_COUNT = 5;

    private List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Row height in pixels, 40dp; at density 2.0 rows are 80 px.
     */
    private final int itemHeight;
    /**
     * Row n is centred when offset equals n * itemHeight; it may go negative or past the list end
     * because rows wrap.
     */
    private float offset;
    /**
     * True while a fling or snap runs, so computeScroll settles when it ends and the touch release
     * does not settle again.
     */
    private boolean moving;
    private LoopScrollListener loopListener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap; clearing moving lets the release settle from
                // wherever the finger leaves the wheel.
                scroller.forceFinished(true);
                moving = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the offset and
                // brings later items toward the centre.
                offset += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                moving = true;
                invalidate();
                return true;
            }
        });
    }

    public void setDataList(List<String> list) {
        dataList = list;
        invalidate();
    }

    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        offset = position * itemHeight;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first: on ACTION_UP it fires onFling, which sets moving, so a flung
        // release skips the settle below and computeScroll settles once the fling ends.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !moving)
            settle();
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (moving) {
            moving = false;
            settle();
        }
    }

    /** Scrolls to the nearest item; once there, reports it. */
    private void settle() {
        // Math.round picks the nearest row, halves going up: with 40 px rows, offset 100 gives 2.5
        // and target 120; offset -50 gives -1.25 and target -40.
        int target = Math.round(offset / itemHeight) * itemHeight;
        if (Math.round(offset) != target) {
            // Animates the remaining distance over 200 ms; at its end computeScroll calls settle
            // again, the rounded offset now matches and the listener fires.
            scroller.startScroll(0, Math.round(offset), 0, target - Math.round(offset), 200);
            moving = true;
            invalidate();
        } else if (loopListener != null && !dataList.isEmpty()) {
            offset = target;
            // floorMod keeps negative rows in range: target -40 with 40 px rows is row -1,
            // reported as 4 in a five-item list.
            loopListener.onItemSelect(Math.floorMod(target / itemHeight, dataList.size()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * DRAW_ITEM_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty())
            return;
        float centerY = getHeight() / 2f;
        // floor, not a cast, so negative offsets pick the row above: offset -50 with 40 px rows
        // gives first -2 and shift 30.
        int first = (int) Math.floor(offset / itemHeight);
        float shift = offset - first * itemHeight;
        // ascent is negative and descent positive, so half their sum is the baseline's distance to
        // the text's middle; subtracting it centres each string on its row.
        float textShift = (paint.ascent() + paint.descent()) / 2;
        // Seven rows, one beyond the five visible on each side, so rows sliding in at the edges
        // are drawn too.
        for (int i = -DRAW_ITEM_COUNT / 2 - 1; i <= DRAW_ITEM_COUNT / 2 + 1; i++) {
            float y = centerY + i * itemHeight - shift;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? 0xff313131 : 0xffafafaf);
            canvas.drawText(dataList.get(Math.floorMod(first + i, dataList.size())), getWidth() / 2f, y - textShift, paint);
        }
        paint.setColor(0xffc5c5c5);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }
}
