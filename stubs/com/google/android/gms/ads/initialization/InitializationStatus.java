// Stand-in for Google Mobile Ads, which no registry serves here: the status handed to the initialization listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
