package music.duetin.dongting.eventhub;

/**
 * The coin balance changed: by count (a cost is negative), or, when an amount is set, to that
 * balance as the server reported it.
 */
public class NotifyCoinEvent {
    private int count;
    private int amount;
    private boolean hasAmount;

    public NotifyCoinEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        this.hasAmount = true;
    }

    public boolean hasAmount() {
        return hasAmount;
    }
}
