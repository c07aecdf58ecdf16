// Stand-in for Google Mobile Ads, which no registry serves here: a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
