// Stand-in for play-services-location's LocationSettingsStatusCodes: the members this app calls, handing on to
// android.location.LocationManager (Play services cannot run here; Robolectric's ShadowLocationManager
// lets a run set the position).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/** RESOLUTION_REQUIRED (6) is inherited from CommonStatusCodes, as in the real class. */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
