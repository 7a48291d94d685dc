/*
 * Plain stand-in for Audience Network's InterstitialAd (see AdView): loads and shows nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
