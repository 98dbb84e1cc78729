/*
 * Declares no members of its own beyond those of IBaseFeature.
 */
package music.duetin.dongting.features;

public interface IDeleteIMFriendsFeature extends IBaseFeature{
}
