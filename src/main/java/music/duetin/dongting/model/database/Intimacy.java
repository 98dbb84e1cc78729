/*
 * Stores a pair of identifiers, two intimacy scores and a whos text, together with a ToOne link to
 * the Dueter it belongs to; ObjectBox writes it through IntimacyCursor.
 */
package music.duetin.dongting.model.database;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class Intimacy {
    /**
     * Stays 0 until IntimacyCursor.put assigns the stored id.
     */
    @Id
    public long id;

    String myIdentifier;

    String otherIdentifier;

    int myIntimacy;

    int otherIntimacy;

    ToOne<Dueter> dueter;

    String whos;

    /** Used to resolve relations */
    transient BoxStore __boxStore;

    public String getWhos() {
        return whos;
    }

    public void setWhos(String whos) {
        this.whos = whos;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ToOne<Dueter> getDueter() {
        return this.dueter;
    }

    public void setDueter(ToOne<Dueter> dueter) {
        this.dueter = dueter;
    }

    public String getOtherIdentifier() {
        return this.otherIdentifier;
    }

    public void setOtherIdentifier(String otherIdentifier) {
        this.otherIdentifier = otherIdentifier;
    }

    public int getOtherIntimacy() {
        return this.otherIntimacy;
    }

    public void setOtherIntimacy(int otherIntimacy) {
        this.otherIntimacy = otherIntimacy;
    }

    /**
     * Creating the ToOne here means getDueter is non-null for every object built by this
     * constructor, which IntimacyCursor.put needs when it reads the target id.
     */
    public Intimacy() {
        this.dueter = new ToOne<>(this, Intimacy_.dueter);
    }
}
