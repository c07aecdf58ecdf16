// Stand-in for Google Maps, which no registry serves here: keeps the style and the camera, and shows the camera in the map fragment's text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Locale;

public final class GoogleMap {
    TextView view;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private JSONArray style;

    GoogleMap() {
    }

    /**
     * Returns false, keeping the style in force, when the given style is not a JSON array.
     */
    public boolean setMapStyle(MapStyleOptions options) {
        try {
            style = options == null ? null : new JSONArray(options.json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        show();
    }

    void show() {
        if (view != null) {
            view.setText(String.format(Locale.US, "%.4f, %.4f zoom %.1f", target.latitude, target.longitude, zoom));
        }
    }
}
