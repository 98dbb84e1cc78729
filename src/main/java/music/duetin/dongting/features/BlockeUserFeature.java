/*
 * Callback contract with one success hook and no failure hook.
 */
package music.duetin.dongting.features;

public interface BlockeUserFeature extends IBaseFeature{
    void blockeUserOnSuccess();
}
