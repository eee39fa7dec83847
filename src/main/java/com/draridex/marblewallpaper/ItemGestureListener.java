/*
 * Feeds the GestureDetector inside RecyclerItemClickListener, deciding which motion sequences
 * count as a tap.
 */
package com.draridex.marblewallpaper;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ItemGestureListener extends android.view.GestureDetector.SimpleOnGestureListener{

    final RecyclerItemClickListener activity;
    final RecyclerView recyclerView;
    final IndexCallback listener;

    ItemGestureListener( RecyclerItemClickListener recyclerItemClickListener, RecyclerView recyclerView, IndexCallback indexCallback) {

        activity = recyclerItemClickListener;
        this.recyclerView = recyclerView;
        listener = indexCallback;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionevent)
    {
        // Returning true makes GestureDetector.onTouchEvent report the finger lift that ends a tap
        // as handled, which is the signal RecyclerItemClickListener waits for before it reports a
        // position.
        return true;
    }

    // long presses are not reported to the listener
    @Override
    public void onLongPress(MotionEvent motionevent)
    {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        if(view != null && listener != null)
            recyclerView.getChildAdapterPosition(view);
    }
}
