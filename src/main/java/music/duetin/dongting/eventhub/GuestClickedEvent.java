package music.duetin.dongting.eventhub;

/**
 * 点击游客事件
 */
public class GuestClickedEvent {
}
