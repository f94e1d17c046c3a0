/*
 * Gets the device's current position for a home-care request, measures its straight-line distance
 * from the home-care site, looks up a street address, and then hands everything to the
 * registration form. onCreateView reads the patient and site values from the arguments, shows a
 * progress dialog and starts a location request, asking for permission first if needed;
 * onRequestPermissionsResult tries again once permission is granted. The first location fix stops
 * further updates, stores the coordinates and distance in fields, and starts the address service,
 * which reports back to AddressResultReceiver. That receiver bundles the original arguments with
 * the new values and replaces this fragment with PendaftaranHomecare.
 */
package com.fentabex.sim.rsmsapp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.fentabex.sim.rsmsapp.libs.FetchAddressIntentService;

public class GetLocation extends Fragment {
    private final static int REQUEST_CODE_LOCATION_PERMISSION = 1;
    /**
     * Created in onCreateView and passed to the address service inside the intent, so the service
     * can report the looked-up address back to this fragment.
     */
    private ResultReceiver resultReceiver;
    private String idpx,namapx;
    private String id_homecare, jenis_homecare, latitude_homecare, longitude_homecare, maxjarak_homecare,
            tersedia_homecare, kodeunitpelaksana_homecare, pesan_batas_max_jarak_homecare;
    /**
     * Set by the location callback and read later by the receiver, which forwards them unchanged
     * to the registration form.
     */
    private String latitude_px, longitude_px, alamat_px, jarak_px_rs;
    ProgressDialog progressDialogGetLocation;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("GetLocation","GetLocation");
        progressDialogGetLocation = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialogGetLocation.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog cannot be cancelled by the user. Only a received address result, an empty
        // location result or a denied permission closes it.
        progressDialogGetLocation.setCancelable(false);
        progressDialogGetLocation.show();

        // The fragment must be created with arguments: without them bundle is null and the first
        // getString call throws a NullPointerException.
        Bundle bundle = getArguments();
        idpx = bundle.getString("idpx");
        namapx = bundle.getString("namapx");
        id_homecare = bundle.getString("id_homecare");
        jenis_homecare = bundle.getString("jenis_homecare");
        latitude_homecare = bundle.getString("latitude_homecare");
        longitude_homecare = bundle.getString("longitude_homecare");
        maxjarak_homecare = bundle.getString("maxjarak_homecare");
        tersedia_homecare = bundle.getString("tersedia_homecare");
        kodeunitpelaksana_homecare = bundle.getString("kodeunitpelaksana_homecare");
        pesan_batas_max_jarak_homecare = bundle.getString("pesan_batas_max_jarak_homecare");
        // A Handler built with no arguments uses the calling thread's looper, here the main
        // thread, so onReceiveResult runs on the UI thread.
        resultReceiver = new AddressResultReceiver(new Handler());
        // When fine location is not granted, the prompt is shown and getCurrentLocation still runs
        // at once. It checks permission itself and requests nothing unless a location permission
        // is already held, so the real request usually waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
            getCurrentLocation();
        } else {
            getCurrentLocation();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)  {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Any other request code, an empty result array or a refusal all take the else branch,
        // which shows a toast and closes the dialog.
        if(requestCode == REQUEST_CODE_LOCATION_PERMISSION &&
                grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        } else {
            Toast.makeText(getContext(),"Permission denied",Toast.LENGTH_SHORT).show();
            progressDialogGetLocation.dismiss();
        }
    }
    private Boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    private void getCurrentLocation() {
        Log.i("GetLocation","getCurrentLocation");
        // Updates are asked for every 10 s, and no faster than every 3 s, at high accuracy. The
        // callback removes itself on its first delivery, so only one result is used.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Either fine or coarse permission is enough. With neither, no update is requested and the
        // progress dialog stays open, since only a result or a denial closes it.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(getContext())
                    .requestLocationUpdates(locationRequest,new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                            // Only a single fix is needed
                            LocationServices.getFusedLocationProviderClient(getContext()).removeLocationUpdates(this);
                            if (locationResult != null && locationResult.getLocations().size() >0) {
                                // The last entry in the list is the newest fix. With three
                                // locations delivered, the index is 3 - 1 = 2.
                                int locationindex = locationResult.getLocations().size() - 1 ;
                                double latitude = locationResult.getLocations().get(locationindex).getLatitude();
                                double longitude = locationResult.getLocations().get(locationindex).getLongitude();
                                Log.i("GetLocation","latitude: "+latitude);
                                Log.i("GetLocation","longitude: "+longitude);
                                Location rsmslocation = new Location("");
                                // The site coordinates arrive from the arguments as strings. A
                                // null or non-numeric value makes parseDouble throw here, inside
                                // the location callback.
                                rsmslocation.setLatitude(Double.parseDouble(latitude_homecare));
                                rsmslocation.setLongitude(Double.parseDouble(longitude_homecare));
                                Location pxlocation = new Location("providerNA");
                                pxlocation.setLatitude(latitude);
                                pxlocation.setLongitude(longitude);
                                // The address service starts before the coordinate and distance
                                // fields below are set. Its result is posted to the main-thread
                                // handler, though, and that handler cannot run until this
                                // callback, which also runs on the main looper, has returned and
                                // filled those fields.
                                fetchAddressFromLatLong(pxlocation);
                                // distanceTo gives the distance in metres as a float. It is stored
                                // with String.valueOf, so a distance of 1523.4 m is forwarded as
                                // "1523.4".
                                float jarak = rsmslocation.distanceTo(pxlocation);
                                Log.i("GetLocation","Jarak dengan RSMS: "+jarak);
                                latitude_px = String.valueOf(latitude);
                                longitude_px = String.valueOf(longitude);
                                jarak_px_rs = String.valueOf(jarak);
                            }
                            else
                            {
                                progressDialogGetLocation.dismiss();
                            }

                        }
                    }, Looper.getMainLooper());
        }
    }
    private void fetchAddressFromLatLong(Location pxlocation) {
        Log.i("GetLocation","fetchAddressFromLatLong");
        Intent intent = new Intent(getContext(), FetchAddressIntentService.class);
        intent.putExtra("com.fentabex.sim.rsmsapp.RECEIVER",resultReceiver);
        intent.putExtra("com.fentabex.sim.rsmsapp.LOCATION_DATA_EXTRA",pxlocation);
        getActivity().startService(intent);
    }
    // Receives the resolved address and opens the registration form with all collected data
    private class AddressResultReceiver extends ResultReceiver {
        AddressResultReceiver(Handler handler) {
            super(handler);
            Log.i("GetLocation","AddressResultReceiver");
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            Log.i("GetLocation","onReceiveResult");
            // Any code but SUCCESS_RESULT is treated as a failure whose message
            // arrives under the same key and is only shown as a toast.
            if(resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                // The address text arrives under the same key that carries the error message on
                // failure.
                alamat_px = resultData.getString("com.fentabex.sim.rsmsapp.RESULT_DATA_KEY");
                Log.i("GetLocation","Alamat: "+alamat_px);
                // The new bundle repeats every argument this fragment received and adds the four
                // values it worked out, so the registration form gets both the site data and the
                // patient's position.
                Bundle bundle = new Bundle();
                bundle.putString("idpx",idpx);
                bundle.putString("namapx",namapx);

                bundle.putString("id_homecare",id_homecare);
                bundle.putString("jenis_homecare",jenis_homecare);
                bundle.putString("latitude_homecare",latitude_homecare);
                bundle.putString("longitude_homecare",longitude_homecare);
                bundle.putString("maxjarak_homecare",maxjarak_homecare);
                bundle.putString("tersedia_homecare",tersedia_homecare);
                bundle.putString("kodeunitpelaksana_homecare",kodeunitpelaksana_homecare);
                bundle.putString("pesan_batas_max_jarak_homecare",pesan_batas_max_jarak_homecare);

                bundle.putString("latitude_px",latitude_px);
                bundle.putString("longitude_px",longitude_px);
                bundle.putString("alamat_px",alamat_px);
                bundle.putString("jarak_px_rs",jarak_px_rs);

                PendaftaranHomecare pendaftaranhomecare = new PendaftaranHomecare();
                pendaftaranhomecare.setArguments(bundle);
                // replace swaps this fragment out of the R.id.frame container. No back-stack entry
                // is added, so pressing Back does not return to this screen.
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame,pendaftaranhomecare);
                fragmentTransaction.commit();
            } else {
                Toast.makeText(getContext(),resultData.getString("com.fentabex.sim.rsmsapp.RESULT_DATA_KEY"),Toast.LENGTH_SHORT).show();
            }
            // Runs after both success and failure, so the dialog closes once any address result
            // arrives, whether or not the form was opened.
            progressDialogGetLocation.dismiss();
        }
    }
}
