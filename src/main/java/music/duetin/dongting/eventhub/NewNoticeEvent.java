/*
 * Package-private empty type, so only code in eventhub can name it.
 */
package music.duetin.dongting.eventhub;

class NewNoticeEvent{
    //新的notice
}
