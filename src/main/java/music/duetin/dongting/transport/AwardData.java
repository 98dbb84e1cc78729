package music.duetin.dongting.transport;

public class AwardData extends BaseData {
}
