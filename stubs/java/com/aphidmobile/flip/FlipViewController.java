// Stand-in for the page-flip library's FlipViewController (not served by any registry): a plain view
// that shows the adapter's current page and turns to the next or previous page on a vertical swipe,
// without the flip animation.
package com.aphidmobile.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class FlipViewController extends FrameLayout {
    /** Told of each page turned to. */
    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);
    }

    private Adapter adapter;
    private ViewFlipListener listener;
    private int position;
    private View page;
    private float downY;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        position = 0;
        showPage();
    }

    public void setOnViewFlipListener(ViewFlipListener listener) {
        this.listener = listener;
    }

    /** A plain view has no renderer to resume. */
    public void onResume() {
    }

    /** A plain view has no renderer to pause. */
    public void onPause() {
    }

    private void showPage() {
        if (adapter.getCount() == 0) {
            removeAllViews();
            page = null;
            return;
        }
        position = Math.min(position, adapter.getCount() - 1);
        View view = adapter.getView(position, page, this);
        if (view != page) {
            removeAllViews();
            addView(view);
            page = view;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            float distance = downY - event.getY();
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                // An upward swipe turns to the next page, a downward one to the previous page.
                int target = position + (distance > 0 ? 1 : -1);
                if (target >= 0 && target < adapter.getCount()) {
                    position = target;
                    showPage();
                    if (listener != null) {
                        listener.onViewFlipped(page, position);
                    }
                }
            }
        }
        return true;
    }
}
