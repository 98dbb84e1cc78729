package music.duetin.dongting.transport;

/**
 * The data payload of every response. page and total carry the paging of list responses and
 * stay 0 for the others.
 */
public class BaseData {
    private int page;
    private int total;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
