/* Stand-in for the Facebook Audience Network ad service's banner AdView. The ad service is not rebuilt here:
 * the banner is an empty layout that never fills, and loadAd() calls no listener. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public void setAdListener(AdListener listener) {
    }
}
