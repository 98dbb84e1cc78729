/*
 * Adds no fields to BaseData and carries only what BaseData holds.
 */
package music.duetin.dongting.transport;

public class SearchMusicData extends BaseData {
}
