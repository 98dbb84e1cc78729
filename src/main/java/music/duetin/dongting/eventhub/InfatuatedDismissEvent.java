/*
 * Empty marker type carrying no data beyond its own class.
 */
package music.duetin.dongting.eventhub;

public class InfatuatedDismissEvent {
}
