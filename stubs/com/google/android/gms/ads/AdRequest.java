package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request, which only Google's ad servers read. It carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
