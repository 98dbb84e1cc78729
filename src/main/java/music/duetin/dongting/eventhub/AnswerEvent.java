/*
 * Mutable carrier for a string num and an Integer initial value; the one-argument constructor
 * leaves initial at 0.
 */
package music.duetin.dongting.eventhub;

public class AnswerEvent {
    private String num;
    /**
     * Boxed, so setInitial can store null even though it starts at 0.
     */
    private Integer initial = 0;

    public AnswerEvent( String num ) {
        this.num = num;
    }

    public AnswerEvent( String num, Integer initial ) {
        this.num = num;
        this.initial = initial;
    }

    public String getNum() {
        return num;
    }

    public Integer getInitial() {
        return initial;
    }

    public void setInitial( Integer initial ) {
        this.initial = initial;
    }

    public void setNum( String num ) {
        this.num = num;
    }
}
