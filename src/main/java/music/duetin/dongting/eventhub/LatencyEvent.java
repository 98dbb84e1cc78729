/*
 * Carries one final int latency, read directly as a public field.
 */
package music.duetin.dongting.eventhub;

/**
 * 延时计算
 */
public class LatencyEvent {

    public final int latency;

    public LatencyEvent(int latency) {
        this.latency = latency;
    }
}
