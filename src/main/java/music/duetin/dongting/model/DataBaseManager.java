/*
 * Holds the app's single ObjectBox store and reads and writes Dueter and Intimacy records through
 * it. install must run first: until then every lookup returns null and every put does nothing. The
 * active user is the first stored Dueter whose active flag is set, and intimacies hang off that
 * user through a ToMany relation matched by otherIdentifier. Each method opens a Box, uses it and
 * releases its thread resources before returning.
 */
package music.duetin.dongting.model;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.relation.ToMany;

import java.io.File;
import java.util.List;

import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.database.Dueter_;
import music.duetin.dongting.model.database.Intimacy;
import music.duetin.dongting.model.database.MyObjectBox;

public class DataBaseManager {

    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static final DataBaseManager ourInstance = new DataBaseManager();

    /**
     * Null until install runs; the other methods treat null as not installed.
     */
    private BoxStore boxStore;

    public static DataBaseManager getInstance() {
        return ourInstance;
    }

    private DataBaseManager() {
    }

    /**
     * Builds the store once in files/duetin/db, creating the folder if needed; repeat calls keep
     * the first store.
     */
    public void install(Application application) {
        if (boxStore == null) {
            File dbRoot = new File(application.getFilesDir().getPath() + "/duetin/db");
            if (!dbRoot.exists()) {
                dbRoot.mkdirs();
            }
            boxStore = MyObjectBox.builder().baseDirectory(dbRoot).name("myobject").build();
        }
    }

    /**
     * Loads every Dueter and returns the first active one in query order, or null; the query and
     * thread resources are released before scanning because the list is already in memory.
     */
    public Dueter getActivedDueter() {
        if (boxStore == null) {
            return null;
        }
        Box<Dueter> dueterBox = boxStore.boxFor(Dueter.class);
        Query<Dueter> query = dueterBox.query().build();
        List<Dueter> dueterList = query.find();
        query.close();
        dueterBox.closeThreadResources();
        if (dueterList == null) return null;
        for (Dueter dueter : dueterList) {
            if (dueter.isActive()) {
                return dueter;
            }
        }
        return null;
    }

    /**
     * Returns the first Dueter with this dueterId; when none matches it returns a new Dueter that
     * is not stored and has no fields set here.
     */
    public Dueter getDueterByIdAutoCreate(long dueterId) {
        if (boxStore == null) {
            return null;
        }
        Box<Dueter> dueterBox = boxStore.boxFor(Dueter.class);
        List<Dueter> dueterList = dueterBox.find(Dueter_.dueterId, dueterId);
        dueterBox.closeThreadResources();
        return dueterList == null || dueterList.size() == 0 ? new Dueter() : dueterList.get(0);
    }

    /**
     * Same lookup as the auto-create variant, but returns null when no record matches.
     */
    public Dueter getDueterByIdNotCreate(long dueterId) {
        if (boxStore == null) {
            return null;
        }
        Box<Dueter> dueterBox = boxStore.boxFor(Dueter.class);
        List<Dueter> dueterList = dueterBox.find(Dueter_.dueterId, dueterId);
        dueterBox.closeThreadResources();
        return dueterList == null || dueterList.size() == 0 ? null : dueterList.get(0);
    }

    /**
     * Tags Crashlytics with the user id only for an active Dueter with a nonzero id, otherwise
     * with a fixed placeholder label; a null dueter skips tagging.
     */
    public void putDueter(Dueter dueter) {
        if (boxStore == null) {
            return;
        }
        if (dueter != null) {
            if (dueter.isActive() && dueter.getDueterId() != 0) {
                Crashlytics.setString("userId", String.valueOf(dueter.getDueterId()));
            } else {
                Crashlytics.setString("userId", "用户未激活");
            }
        }
        Box<Dueter> dueterBox = boxStore.boxFor(Dueter.class);
        if(dueterBox!=null){
            dueterBox.put(dueter);
            dueterBox.closeThreadResources();
        }

    }

    /**
     * Returns the active user's intimacy whose otherIdentifier equals the argument; null when
     * there is no active user, its id is 0, or it has no intimacies. Going through
     * getActivedDueter covers the uninstalled case as well.
     */
    public Intimacy getActiveUserIntimacy(String otherIdentifier) {
        Dueter activeDueter = getActivedDueter();
        if (activeDueter == null || activeDueter.getDueterId() == 0) return null;
        ToMany<Intimacy> intimacyList = activeDueter.getIntimacies();
        if (intimacyList == null || intimacyList.size() == 0) return null;
        for (Intimacy intimacy : intimacyList) {
            if (intimacy.getOtherIdentifier().equals(otherIdentifier)) {
                return intimacy;
            }
        }
        return null;
    }

    /**
     * Upserts by otherIdentifier: a match gets otherIntimacy and whos copied in and is saved
     * through the Intimacy box; otherwise the new intimacy is appended to the ToMany and the
     * owning Dueter is put so the link is stored. Example: with entries for A and B, a call for B
     * updates B in place and a call for C adds a third entry.
     */
    public void putActiveUserIntimacy(Intimacy intimacy) {
        if (boxStore == null || intimacy == null) {
            return;
        }

        Dueter activeDueter = getActivedDueter();

        if (activeDueter == null || activeDueter.getDueterId() == 0) {
            return;
        }

        ToMany<Intimacy> intimacyList = activeDueter.getIntimacies();

        boolean isContains = false;

        if (intimacyList.size() > 0) {
            Box<Intimacy> intimacyBox = boxStore.boxFor(Intimacy.class);
            // Only the first match is updated; the loop stops there.
            for (Intimacy intimacy1 : intimacyList) {
                if (intimacy1.getOtherIdentifier().equals(intimacy.getOtherIdentifier())) {
                    isContains = true;
                    intimacy1.setOtherIntimacy(intimacy.getOtherIntimacy());
                    intimacy1.setWhos(intimacy.getWhos());
                    intimacyBox.put(intimacy1);
                    break;
                }
            }
            intimacyBox.closeThreadResources();
        }

        if (!isContains) {
            // Adding to the ToMany alone writes nothing; putting activeDueter stores the new link.
            intimacyList.add(intimacy);
            Box<Dueter> dueterBox = boxStore.boxFor(Dueter.class);
            if (dueterBox != null) {
                dueterBox.put(activeDueter);
                dueterBox.closeThreadResources();
            }
        }
    }
}
