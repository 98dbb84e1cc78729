/*
 * Adds a single goback action to IBaseFeature's two accessors.
 */
package music.duetin.dongting.features;

public interface INoCoinPayFeature extends IBaseFeature{
    void goback();
}
