// Stand-in for play-services-location's LocationServices: the members this app calls, handing on to
// android.location.LocationManager (Play services cannot run here; Robolectric's ShadowLocationManager
// lets a run set the position).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
