/*
 * Gets one device position per start, stores it in shared preferences, may upload it, then posts a
 * LocationOverEvent (200 on success, 500 on failure) and stops itself. onStartCommand picks a
 * path. Without either location permission it goes straight to runInException, which reuses the
 * position UUIDs already holds. With Play services it reads the fused provider's last location.
 * Otherwise useNetGPS listens on the gps and network providers and starts a 10-second fallback
 * thread. Every fix goes through saveLocation, which sends null or near-zero fixes back to
 * useNetGPS. mTimeoutThread is shared by useNetGPS, saveLocation and onDestroy.
 */
package music.duetin.dongting.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import music.duetin.dongting.base.BaseService;
import music.duetin.dongting.eventhub.LocationOverEvent;
import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.presenters.UpAddressPresenter;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends BaseService implements ActivityCompat.OnRequestPermissionsResultCallback,
        OnFailureListener,IBaseFeature,LocationListener
{
    /**
     * Built anew on each onStartCommand; saveLocation uses it to upload the fix only when an
     * actived dueter exists, and onDestroy releases it.
     */
    private UpAddressPresenter upAddressPresenter;
     private LocationManager lmManager;
     /**
      * Retries left for null fixes in onLocationChanged: starting at 10, ten null fixes each
      * re-run useNetGPS, and the eleventh posts 500 and stops.
      */
     private int ATTEMPT_TIMES=10;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Kept so onDestroy can pass the same callback to removeLocationUpdates.
     */
    private LocationCallback mLocationCallback;
    /**
     * useNetGPS interrupts any earlier timer before starting a new one; an accepted saveLocation
     * or onDestroy interrupts it so it never reaches runInException.
     */
    private Thread mTimeoutThread;
    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        upAddressPresenter=new UpAddressPresenter(this);
        lmManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // The fallback runs only when both permissions are missing; either fine or coarse alone is
        // enough to try a live fix.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED)) {
            runInException();
        }else{
            // Any exception while setting up either provider path ends in the stored-position
            // fallback instead of leaving the service running.
            try{
                if (checkGoolePlayAvalible()) {
                    useGoogleGPS();
                }else{
                    useNetGPS();
                }
            }catch (Exception e){
                runInException();
            }
        }
        return super.onStartCommand(intent, flags,  startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    public void runInException(){
        // Length 3 is the shortest string with a value on each side of a comma, e.g. "1,2"; for
        // "12.5,40.1" atv_latitude gets "12.5" and atv_altitude "40.1", the slots saveLocation
        // fills with latitude and longitude.
        if(!TextUtils.isEmpty(UUIDs.getLocation())&&UUIDs.getLocation().length()>=3){
            SharedPrefsUtils.putString("atv_latitude", UUIDs.getLocation().split(",")[0]);
            SharedPrefsUtils.putString("atv_altitude", UUIDs.getLocation().split(",")[1]);
            EventBus.getDefault().post(new LocationOverEvent(200));
        }else{
            EventBus.getDefault().post(new LocationOverEvent(500));
        }
        this.stopSelf();
    }
    @SuppressLint("MissingPermission")
    private void useGoogleGPS() throws Exception
    {
        mFusedLocationClient = new FusedLocationProviderClient(this);
        // The callback overrides nothing, so these updates deliver no fix to this class; on this
        // path the position is read from getLastLocation below.
        mLocationCallback=new LocationCallback();
        LocationRequest mLocationRequest=LocationRequest.create();
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                Looper.myLooper());
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(task -> {
                    // A failed task is handled by onFailure through addOnFailureListener(this);
                    // returning here keeps getResult from throwing into runInException as well.
                    if (task.getException() != null) return;
                    try{
                    // A successful task can still hold null when no last position is cached;
                    // saveLocation then switches to useNetGPS.
                    Location locationGPS=  task.getResult();
                    saveLocation(locationGPS);  }catch (Exception e){
                        runInException();
                    }
                }).addOnFailureListener(this);

    }
  
    @SuppressLint("MissingPermission")
    private void useNetGPS(){
        List<String>  proviers = lmManager .getAllProviders();
        if(proviers!=null) {
            for (String provider : proviers) {
                // Only gps and network are used; a present but disabled provider is skipped
                // silently, leaving the timer to decide.
                if ("gps".equals(provider)) {
                    if (lmManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // Minimum 500 ms between updates and 100 m of movement, delivered to
                        // onLocationChanged.
                        lmManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 100, this);
                    }
                } else if ("network".equals(provider)) {
                    if (lmManager .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        lmManager .requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 100, this);
                    }

                }
            }
            // fall back to the stored location after 10 seconds
            if (mTimeoutThread != null) mTimeoutThread.interrupt();
            // runInException runs on this background thread; an interrupt during the sleep skips
            // it and only logs to Crashlytics.
            mTimeoutThread = new Thread() {
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(10000);
                        runInException();
                    } catch (InterruptedException e) {
                        Crashlytics.logException(e);
                    }
                }
            };
            mTimeoutThread.start();
        }else
        {
            runInException();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {



    }
    // coordinates near 0,0 are treated as an invalid fix
    public static boolean isWrongPosition(double lat, double lng) {
        // E.g. (0.005, 0.05) is rejected, while (0.005, 0.2) passes because the longitude band is
        // 0.1, ten times the latitude band.
        if (Math.abs(lat) < 0.01 && Math.abs(lng) < 0.1) {
            return true;
        } else {
            return false;
        }
    }

private void saveLocation(Location location){

        if (location == null || isWrongPosition(location.getLatitude(), location.getLongitude())) {
            // A rejected fix restarts listening and the 10-second timer, so repeated bad fixes
            // keep the service running until one passes or the timer fires.
            useNetGPS();
        } else {
            if(DataBaseManager.getInstance().getActivedDueter()!=null) {//更新 位置到服务器
                upAddressPresenter.putParams("longitude", location.getLongitude());
                upAddressPresenter.putParams("latitude", location.getLatitude());
                upAddressPresenter.initResFromServer();
            }
            // Longitude goes under atv_altitude, the same key runInException fills from the second
            // comma field.
            SharedPrefsUtils.putString("atv_altitude", String.valueOf(location.getLongitude()));
            SharedPrefsUtils.putString("atv_latitude", String.valueOf(location.getLatitude()));
            UUIDs.saveLocationInSDCard();
            // Cancels the pending fallback first, so runInException cannot post a second event
            // after this 200.
            if (mTimeoutThread != null) mTimeoutThread.interrupt();
            EventBus.getDefault().post(new LocationOverEvent(200));
            this.stopSelf();
        }
}


    /**
     * The service has no Activity or lifecycle transformer to give, so both IBaseFeature hooks
     * return null.
     */
    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(null!=upAddressPresenter)
        {
            upAddressPresenter.onDestroy();
        }
        if(null!=lmManager)
        {
            lmManager.removeUpdates(this);
        }
        if (null != mFusedLocationClient) mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (null != mTimeoutThread) mTimeoutThread.interrupt();
    }

  
    private boolean checkGoolePlayAvalible()
    {

        // Any status other than SUCCESS sends onStartCommand to the LocationManager path.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if(status== ConnectionResult.SUCCESS)
            return true;
        else
            return false;
    }

    @Override
    public void onFailure(@NonNull Exception e)
    {
        // Unlike runInException, a failed fused task reports 500 without trying the stored
        // position.
        EventBus.getDefault().post(new LocationOverEvent(500));
        this.stopSelf();
    }

    @Override
    public void onLocationChanged(Location location) {
        if(location!=null){
            saveLocation(location);
        }else{
             // Null fixes re-run useNetGPS, which also resets the 10-second timer.
             if(ATTEMPT_TIMES>0) {
                 useNetGPS();
                 ATTEMPT_TIMES -= 1;
             }else{
                 EventBus.getDefault().post(new LocationOverEvent(500));
                 this.stopSelf();
             }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
      // Any one provider being turned off ends the request through the stored-position fallback,
      // even if another provider is still listening.
      runInException();
    }
}
