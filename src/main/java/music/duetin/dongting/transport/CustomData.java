/*
 * Carries coin counts, two message strings, a flag and a list of strings on top of BaseData, each
 * behind a plain getter/setter pair with no checks and no defaults beyond Java's zero, false and
 * null.
 */
package music.duetin.dongting.transport;

import java.util.List;

public class CustomData  extends BaseData  {

    private int add_coin;
    private int coin_day;
    private int log_coin;
    private String like_msg;
    private String gold_msg;
    private int coin;
    private boolean is_get_coin;
    private List<String> coins;

    public int getAdd_coin() {
        return add_coin;
    }

    public void setAdd_coin(int add_coin) {
        this.add_coin = add_coin;
    }

    public int getCoin_day() {
        return coin_day;
    }

    public void setCoin_day(int coin_day) {
        this.coin_day = coin_day;
    }

    public int getLog_coin() {
        return log_coin;
    }

    public void setLog_coin(int log_coin) {
        this.log_coin = log_coin;
    }

    public String getLike_msg() {
        return like_msg;
    }

    public void setLike_msg(String like_msg) {
        this.like_msg = like_msg;
    }

    public String getGold_msg() {
        return gold_msg;
    }

    public void setGold_msg(String gold_msg) {
        this.gold_msg = gold_msg;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * The getter is isIs_get_coin, so bean-style tools name the property is_get_coin.
     */
    public boolean isIs_get_coin() {
        return is_get_coin;
    }

    public void setIs_get_coin(boolean is_get_coin) {
        this.is_get_coin = is_get_coin;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<String> getCoins() {
        return coins;
    }

    public void setCoins(List<String> coins) {
        this.coins = coins;
    }
}
