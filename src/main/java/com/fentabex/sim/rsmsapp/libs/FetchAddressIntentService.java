/*
 * Turns the Location in the intent into an address text on the IntentService worker thread,
 * handling one intent at a time. It reads the Location and the ResultReceiver from the extras and
 * asks Geocoder for at most one address in the default locale. It then sends back either the
 * joined address lines or an error message. A lookup that throws and one that finds nothing get
 * different messages.
 */
package com.fentabex.sim.rsmsapp.libs;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the Location in the intent into an address text and sends it to the ResultReceiver:
 * SUCCESS_RESULT with the address lines joined by ", ", or FAILURE_RESULT with an error text,
 * both under RESULT_DATA_KEY.
 */
public class FetchAddressIntentService extends IntentService {
    private static final String LOGTAG = "FetchAddress";
    private static final String PACKAGE_NAME = "com.fentabex.sim.rsmsapp";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final int SUCCESS_RESULT = 1;
    public static final int FAILURE_RESULT = 0;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Returns early because the receiver is itself read from the intent, so there is nowhere
        // to report to.
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        // Stays empty unless an exception is caught. The check below uses that to tell a failed
        // lookup from one with no match.
        String errorMessage = "";
        try {
            // This call blocks on a network lookup, which is acceptable here because
            // onHandleIntent runs off the main thread.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            errorMessage = "Layanan pencarian alamat tidak tersedia";
            Log.e(LOGTAG, errorMessage, e);
        } catch (IllegalArgumentException e) {
            errorMessage = "Latitude atau longitude tidak valid";
            Log.e(LOGTAG, errorMessage + ": " + location.getLatitude() + ", " + location.getLongitude(), e);
        }

        // Covers both exception paths, which leave addresses null, and a successful call with no
        // results. After an IOException the service message is kept; an empty list gets "Alamat
        // tidak ditemukan".
        if (addresses == null || addresses.isEmpty()) {
            if (errorMessage.isEmpty()) {
                errorMessage = "Alamat tidak ditemukan";
            }
            deliverResultToReceiver(receiver, FAILURE_RESULT, errorMessage);
        } else {
            Address address = addresses.get(0);
            List<String> lines = new ArrayList<>();
            // getMaxAddressLineIndex is inclusive, hence "<=". It returns -1 when the address has
            // no lines, which gives an empty list and an empty result. Lines "A" and "B" at
            // indexes 0 and 1 join to "A, B".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                lines.add(address.getAddressLine(i));
            }
            deliverResultToReceiver(receiver, SUCCESS_RESULT, String.join(", ", lines));
        }
    }

    private void deliverResultToReceiver(ResultReceiver receiver, int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        // The result code tells the receiver whether the text under RESULT_DATA_KEY is an address
        // or an error.
        receiver.send(resultCode, bundle);
    }
}
