/*
 * Stores and reads back an active Dueter and its Intimacy records through DataBaseManager. A
 * second intimacy with the same other identifier must update the first rather than add one, and it
 * must be linked to the active dueter. Lookups by dueter id are also checked: the not-create
 * lookup returns null when nothing is found, and the auto-create lookup returns a new, unsaved
 * object.
 */
package music.duetin.dongting.model.database;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import music.duetin.dongting.model.DataBaseManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The generated ObjectBox classes, run on the stand-in store, through DataBaseManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBaseTest {

    @Before
    public void install() {
        // Each test installs the store on the current Robolectric application before it touches
        // the manager.
        DataBaseManager.getInstance().install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void activeDueterAndIntimaciesAreStoredAndReadBack() {
        DataBaseManager db = DataBaseManager.getInstance();
        Dueter dueter = new Dueter();
        dueter.setDueterId(42);
        dueter.setNickname("nick");
        dueter.setHeight(175);
        // A long value that must come back in full, not cut down to an int.
        dueter.setBirthday(631152000000L);
        dueter.setIsHasPhoto(1);
        dueter.setActive(true);
        db.putDueter(dueter);

        // The dueter was marked active, so getActivedDueter finds it.
        Dueter read = db.getActivedDueter();
        assertEquals(42, read.getDueterId());
        assertEquals("nick", read.getNickname());
        assertEquals(175, read.getHeight());
        assertEquals(631152000000L, read.getBirthday());
        // isHasPhoto comes back boxed as an Integer, hence the boxed comparison.
        assertEquals(Integer.valueOf(1), read.getIsHasPhoto());

        Intimacy intimacy = new Intimacy();
        intimacy.setOtherIdentifier("other");
        intimacy.setOtherIntimacy(3);
        intimacy.setWhos("me");
        db.putActiveUserIntimacy(intimacy);
        Intimacy update = new Intimacy();
        update.setOtherIdentifier("other");
        update.setOtherIntimacy(7);
        update.setWhos("them");
        // Same other identifier as the first put, with new intimacy and whos values.
        db.putActiveUserIntimacy(update);

        // The single record shows the second put's values, and it points at the active dueter by
        // its store id.
        Intimacy stored = db.getActiveUserIntimacy("other");
        assertEquals(7, stored.getOtherIntimacy());
        assertEquals("them", stored.getWhos());
        assertEquals(read.id, stored.getDueter().getTargetId());
        // The active dueter holds one intimacy, not two.
        assertEquals(1, db.getActivedDueter().getIntimacies().size());
    }

    @Test
    public void dueterIsFoundByItsDueterId() {
        DataBaseManager db = DataBaseManager.getInstance();
        Dueter dueter = new Dueter();
        dueter.setDueterId(7);
        dueter.setNickname("seven");
        db.putDueter(dueter);
        // The put gave the new object a non-zero id.
        assertTrue(dueter.id != 0);

        assertEquals("seven", db.getDueterByIdNotCreate(7).getNickname());
        // The not-create lookup gives null for an unknown dueter id.
        assertNull(db.getDueterByIdNotCreate(8));
        Dueter created = db.getDueterByIdAutoCreate(8);
        assertNotNull(created);
        // The auto-create lookup gives a new object with id 0, one that has not been put into the
        // store.
        assertEquals(0, created.id);
    }
}
