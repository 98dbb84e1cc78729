/*
 * Extends IBaseFeature without adding any members.
 */
package music.duetin.dongting.features;

public interface ReportsSuggestItemFeature extends IBaseFeature{

}
