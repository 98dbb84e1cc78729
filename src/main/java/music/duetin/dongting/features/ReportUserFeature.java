/*
 * Declares one callback for a successful user report.
 */
package music.duetin.dongting.features;

public interface ReportUserFeature extends IBaseFeature {
    void reportUserSuccess();
}
