// Stand-in for the StartApp SDK (com.startapp.android.publish): no ad service exists here, so a
// banner is a plain View of the banner's size, 320 x 50 dp.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class Banner extends View {

    public Banner(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(320 * density), Math.round(50 * density)));
    }
}
