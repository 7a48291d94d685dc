/*
 * Plain stand-in for Audience Network's banner (com.facebook.ads), which can't run on the JVM:
 * an empty layout that shows no ad and reaches no network.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    /**
     * placementId and adSize are ignored here, unlike the real banner, which uses them to choose
     * and size its ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
