/*
 * Adds nothing to IBaseFeature; implementers supply only its two members.
 */
package music.duetin.dongting.features;

public interface IBlackUserFeature extends IBaseFeature{
}
