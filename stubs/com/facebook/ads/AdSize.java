// Stand-in for the Audience Network SDK (com.facebook.ads): no ad service exists here.
package com.facebook.ads;

public class AdSize {

    /** Full width, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
