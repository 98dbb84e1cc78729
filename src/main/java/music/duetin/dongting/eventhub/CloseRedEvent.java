/*
 * Empty marker type; its arrival is the only information it carries.
 */
package music.duetin.dongting.eventhub;

public class CloseRedEvent {
}
