/*
 * Event built with no arguments, so currentPay keeps its default 0.
 */
package music.duetin.dongting.eventhub;

//检查付款事件
public class CheckPayEvent {
    //用户是那种支付
    int currentPay;

    public CheckPayEvent() {
    }
}
