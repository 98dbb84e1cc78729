/*
 * Marker feature that adds no members to those of IBaseFeature.
 */
package music.duetin.dongting.features;

public interface IEditHeightFeature extends IBaseFeature {
}
