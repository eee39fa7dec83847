/*
 * Turns taps on RecyclerView items into adapter positions passed to an IndexCallback. A
 * GestureDetector tells a tap apart from scrolls and long presses, and every touch still continues
 * on to the list.
 */
package com.draridex.marblewallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener
{

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, IndexCallback indexCallback)
    {
        listener = indexCallback;
        gestureDetector = new GestureDetector(context, new ItemGestureListener(this , recyclerView , indexCallback));
    }

    // reports the position of the tapped item, never consumes the touch
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionevent)
    {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        // The detector returns true here for the lift that ends a tap, so presses, drags and moves
        // report nothing; touches over no child are skipped.
        if(view != null && listener != null && gestureDetector.onTouchEvent(motionevent))
            listener.onIndexSelected(recyclerView.getChildAdapterPosition(view));
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    private IndexCallback listener;
    private GestureDetector gestureDetector;


}
