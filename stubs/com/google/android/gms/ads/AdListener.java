// Stand-in for Play services' ads AdListener: the callbacks an ad makes, all empty.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
