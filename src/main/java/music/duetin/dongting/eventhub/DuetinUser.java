/*
 * Empty class with no fields or methods to carry data.
 */
package music.duetin.dongting.eventhub;

public class DuetinUser {

}
