// Stand-in for Google Maps, which no registry serves here: checks the style, keeps the camera and shows it in the map fragment's text.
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

    GoogleMap() {
    }

    /**
     * No tiles are drawn, so a style only has to be a JSON array; false when it is not.
     */
    public boolean setMapStyle(MapStyleOptions options) {
        try {
            if (options != null) {
                new JSONArray(options.json);
            }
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
