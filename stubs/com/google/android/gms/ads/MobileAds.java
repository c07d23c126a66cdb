package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's ads SDK entry point. There is no ad service to start, so it does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
