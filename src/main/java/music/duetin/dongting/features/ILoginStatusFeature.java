/*
 * Marker extension of IBaseFeature that declares no members itself.
 */
package music.duetin.dongting.features;

public interface ILoginStatusFeature extends IBaseFeature{
}
