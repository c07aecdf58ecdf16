// Stand-in for Google Mobile Ads, which no registry serves here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
