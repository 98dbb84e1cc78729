package music.duetin.dongting.viewModel;

/**
 * One page of the profile photo pager; isNeedBlur blurs photos of users not yet close enough.
 */
public class ProfilePicItemModel {
    public String url;
    public boolean isNeedBlur;

    public ProfilePicItemModel(String url, boolean isNeedBlur) {
        this.url = url;
        this.isNeedBlur = isNeedBlur;
    }
}
