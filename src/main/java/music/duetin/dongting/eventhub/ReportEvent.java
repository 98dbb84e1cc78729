/*
 * Mutable carrier of a report message and a bad-words flag, with a getter and a setter for each.
 */
package music.duetin.dongting.eventhub;

/**
 * 用户进行举报
 */
public class ReportEvent {

    /**
     * The false initializer is always overwritten, since the only constructor assigns the flag.
     */
    private boolean havaBadWords = false;
    private String message;

    public ReportEvent( String message,boolean havaBadWords ) {
        this.havaBadWords = havaBadWords;
        this.message = message;
    }

    public boolean isHavaBadWords() {
        return havaBadWords;
    }

    public void setHavaBadWords( boolean havaBadWords ) {
        this.havaBadWords = havaBadWords;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage( String message ) {
        this.message = message;
    }
}
