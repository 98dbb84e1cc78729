/*
 * A response type that carries only what BaseData itself holds.
 */
package music.duetin.dongting.transport;

public class UserPosts extends BaseData {
}
