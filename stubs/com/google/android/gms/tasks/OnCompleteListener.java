// Stand-in for the Google Play services Task API, which no registry serves here.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
