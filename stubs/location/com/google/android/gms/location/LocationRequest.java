// Stand-in for play-services-location's LocationRequest: the members this app calls, handing on to
// android.location.LocationManager (Play services cannot run here; Robolectric's ShadowLocationManager
// lets a run set the position).
package com.google.android.gms.location;

/** Only the interval is used (as the GPS update interval); the other settings are accepted and ignored. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval = 3600000;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
