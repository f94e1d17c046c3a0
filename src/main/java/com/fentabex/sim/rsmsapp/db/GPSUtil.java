/*
 * Checks through Google Play services whether the device's location settings satisfy a
 * high-accuracy request, and opens the system dialog to turn location on when the user can fix
 * them. showLocationPrompt builds the request, sends it to the settings client and handles the
 * answer asynchronously in a completion listener. A satisfied check only shows a toast. A
 * resolvable failure starts the resolution, whose outcome reaches the activity's onActivityResult
 * with REQUEST_CHECK_SETTINGS.
 */
package com.fentabex.sim.rsmsapp.db;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GPSUtil {

    private static String LOGTAG = "GPSUtil";
    /**
     * Request code under which the resolution result returns to the activity.
     */
    private static final int REQUEST_CHECK_SETTINGS = 10001;
    private LocationRequest locationRequest;

    /**
     * The context must be an Activity when resolution is needed, because it is cast for
     * startResolutionForResult; any other context type throws ClassCastException inside the
     * listener.
     */
    public void showLocationPrompt(final Context context) {

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: updates every 5 s, never faster than every 2 s. Here the
        // request only describes the settings the check needs.
        locationRequest.setInterval(5 * 1000);
        locationRequest.setFastestInterval(2 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        final Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(context.getApplicationContext())
                .checkLocationSettings(builder.build());

        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult rethrows a failed task as ApiException, which sends unmet settings
                    // into the catch block.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    Toast.makeText(context.getApplicationContext(),"GPS is already tured on", Toast.LENGTH_SHORT).show();
                } catch (ApiException e) {
                    // Only RESOLUTION_REQUIRED is handled; any other status code ends silently.
                    switch (e.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                resolvableApiException.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException ex) {
                                ex.printStackTrace();
                            }
                            break;
                    }
                }
            }
        });

    }

}
