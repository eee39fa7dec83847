/*
 * Dialog button listener that cancels the dialog on click, whichever button index is passed in.
 */
package com.draridex.marblewallpaper;

import android.content.DialogInterface;

final class MainDialogCancelListener implements DialogInterface.OnClickListener {
    final Homeactivity activity;

    MainDialogCancelListener(Homeactivity homeactivity) {
        this.activity = homeactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
