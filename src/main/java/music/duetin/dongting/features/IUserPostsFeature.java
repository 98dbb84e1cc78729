/*
 * Receives user posts results, keeping an empty result apart from a UserPosts success and an
 * ApiException failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.UserPosts;

public interface IUserPostsFeature extends IBaseFeature {

    void onGetUserPostsSuccess(UserPosts userPosts);

    void onNoUserPosts();

    void onGetUserPostsFailed(ApiException e);

}
