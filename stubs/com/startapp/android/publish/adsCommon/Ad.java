// Stand-in for the StartApp SDK (com.startapp.android.publish): no ad service exists here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
