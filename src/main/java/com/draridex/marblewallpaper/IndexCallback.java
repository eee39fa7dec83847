/*
 * Callback contract that reports a selected position as one int.
 */
package com.draridex.marblewallpaper;

public interface IndexCallback {
    void onIndexSelected(int index);
}
