/*
 * Gives the app a per-device random identifier and a saved location string. Each value is cached
 * in a static field and kept in a text file in a hidden folder under the external storage root, so
 * it can be read back on later launches. getUUID reads the identifier file if it exists, and
 * otherwise generates a random UUID and writes it. saveLocationInSDCard builds a
 * "latitude,altitude" string from shared preferences and overwrites the location file, and
 * getLocation reads that file back. I/O failures are reported to Crashlytics and never thrown, so
 * callers can get null back.
 */
package music.duetin.dongting.model;

import android.os.Environment;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class UUIDs {
    /**
     * Cached identifier; once getUUID has set it to a non-empty value, later calls return it
     * without touching the file.
     */
    private static String UUID;

    /**
     * The folder name starts with a dot, which hides it in most file listings.
     */
    private static final String DIR_DONGTING = ".dongting";
    private static final String FILE_DONTING = "dueter.txt";
    private static final String FILE_LOCATION = "dueterLoc.txt";

    public static String getUUID() {
        // Disk access happens only while the cache is null or empty.
        if (TextUtils.isEmpty(UUID)) {
            String sdcardRoot = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            File doner = new File(sdcardRoot, DIR_DONGTING);
            if (!doner.exists()) {
                // mkdir creates only this one folder level under the storage root.
                doner.mkdir();
            }
            File device = new File(doner, FILE_DONTING);
            if(device != null){
                if(device.exists()){
                    try {
                        FileReader fileReader = new FileReader(device);
                        StringBuilder stringBuilder = new StringBuilder();
                        char[] chars = new char[1024];
                        int len;
                        try {
                            // Reads in 1024-char chunks until read returns -1 at end of file; the
                            // whole file text, untrimmed, becomes the identifier.
                            while ((len = fileReader.read(chars)) > 0) {
                                stringBuilder.append(chars, 0, len);
                            }
                        } finally {
                            // The finally block closes the reader even when a read throws; the
                            // IOException then reaches the outer catch.
                            fileReader.close();
                        }
                        // An empty file gives an empty string, which TextUtils.isEmpty treats as
                        // unset, so the next call reads the file again.
                        UUID = stringBuilder.toString();
                        Debug.log("device uuid:" + stringBuilder.toString());
                    } catch (FileNotFoundException e) {
                        // On failure UUID keeps its previous null or empty value, and that is what
                        // the method returns.
                        Crashlytics.logException(e);
                    } catch (IOException e) {
                        Crashlytics.logException(e);
                    }
                } else {
                    // The cache is set before the write, so in this process the new id is returned
                    // even if saving fails; a later launch would then find no file and generate a
                    // different id.
                    UUID = java.util.UUID.randomUUID().toString();
                    try {
                        // FileOutputStream creates the file or truncates an existing one; the text
                        // is encoded as UTF-8.
                        OutputStreamWriter sw = new OutputStreamWriter(
                                new FileOutputStream(device), "utf-8");
                        try {
                            sw.write(UUID);
                            sw.flush();
                            sw.close();
                        } catch (IOException e) {
                            Crashlytics.logException(e);
                        }
                    } catch (UnsupportedEncodingException e) {
                        Crashlytics.logException(e);
                    } catch (FileNotFoundException e) {
                        Crashlytics.logException(e);
                    }
                }
            }
        }
        return UUID;
    }

    private static void saveDeviceUuidToSD(String uuid){
    }

    /**
     * Cached "latitude,altitude" text, shared by saveLocationInSDCard and getLocation.
     */
    private static String LOCATION;

    /**
     * Copies two preference values into LOCATION and the location file, for example "31.2" and
     * "121.5" become "31.2,121.5".
     */
    public static void saveLocationInSDCard(){
        String sdcardRoot = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File doner = new File(sdcardRoot, DIR_DONGTING);
        File device = new File(doner, FILE_LOCATION);
        // If either preference is missing or empty, the method returns before LOCATION or the file
        // changes, so an earlier stored value survives.
        if(TextUtils.isEmpty(SharedPrefsUtils.getString("atv_latitude"))
                || TextUtils.isEmpty(SharedPrefsUtils.getString("atv_altitude")))
            return;
        LOCATION = SharedPrefsUtils.getString("atv_latitude")
                + "," + SharedPrefsUtils.getString("atv_altitude");
        try {
            OutputStreamWriter sw = new OutputStreamWriter(
                    new FileOutputStream(device), "utf-8");
            try {
                sw.write(LOCATION);
                sw.flush();
                sw.close();
            } catch (IOException e) {
                Crashlytics.logException(e);
            }
        } catch (UnsupportedEncodingException e) {
            Crashlytics.logException(e);
        } catch (FileNotFoundException e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns the cached value, or reads the whole location file once; when the file is absent it
     * returns LOCATION unchanged (null unless saved earlier in this process) and creates no file.
     */
    public static String getLocation(){
        if(TextUtils.isEmpty(LOCATION)){
            String sdcardRoot = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            File doner = new File(sdcardRoot, DIR_DONGTING);
            if (!doner.exists()) {
                doner.mkdir();
            }
            File device = new File(doner, FILE_LOCATION);
            if(device != null){
                if(device.exists()){
                    try {
                        FileReader fileReader = new FileReader(device);
                        StringBuilder stringBuilder = new StringBuilder();
                        char[] chars = new char[1024];
                        int len;
                        try {
                            while ((len = fileReader.read(chars)) > 0) {
                                stringBuilder.append(chars, 0, len);
                            }
                        } finally {
                            fileReader.close();
                        }
                        // The location is the full file text exactly as saveLocationInSDCard wrote
                        // it.
                        LOCATION = stringBuilder.toString();
                        Debug.log("device uuid:" + stringBuilder.toString());
                    } catch (FileNotFoundException e) {
                        Crashlytics.logException(e);
                    } catch (IOException e) {
                        Crashlytics.logException(e);
                    }
                }
            }
        }
        return LOCATION;
    }
}
