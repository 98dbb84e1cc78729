package music.duetin.dongting.eventhub;

/**
 * 用户编辑个人信息成功过后
 */
public class SelfProfileEvent {
}
