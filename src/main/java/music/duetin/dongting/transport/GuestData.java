package music.duetin.dongting.transport;

import java.io.Serializable;

/**
 * Birthday (epoch ms) and sex picked on the guest screen.
 */
public class GuestData implements Serializable {
    private long birth;
    private int sex;

    public long getBirth() {
        return birth;
    }

    public int getSex() {
        return sex;
    }
}
