/*
 * Extends IBaseFeature without adding any members of its own.
 */
package music.duetin.dongting.features;

public interface IRootFeature extends IBaseFeature {

}
