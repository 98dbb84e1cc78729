/*
 * Declares nothing beyond BaseData, so an instance carries only BaseData's members.
 */
package music.duetin.dongting.transport;

public class NoneData extends BaseData
{
}
