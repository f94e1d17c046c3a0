// Stand-in for play-services-location's LocationCallback: the members this app calls, handing on to
// android.location.LocationManager (Play services cannot run here; Robolectric's ShadowLocationManager
// lets a run set the position).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
