package music.duetin.dongting.eventhub;

/**
 * Date picked in CalenderDialog; month is zero-based, as in Calendar.
 */
public class CalenderEvent {
    private int day;
    private int month;
    private int year;

    public CalenderEvent(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
