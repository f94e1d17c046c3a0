// Stand-in for play-services-location's LocationResult: the members this app calls, handing on to
// android.location.LocationManager (Play services cannot run here; Robolectric's ShadowLocationManager
// lets a run set the position).
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** Oldest first, newest last. */
    public List<Location> getLocations() {
        return locations;
    }
}
