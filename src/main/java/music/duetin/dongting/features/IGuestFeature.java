/*
 * Guest setup callbacks, with the birthday delivered as a string and sex as an int code.
 */
package music.duetin.dongting.features;

public interface IGuestFeature extends IBaseFeature{
    /**
     * 生日框被点击
     */
    void onBirthClicked();

    /**
     * 启动
     */
    void start();

    void onBirthdayChanged(String birthday);


    void onSexBtnClicked(int sex);
}
