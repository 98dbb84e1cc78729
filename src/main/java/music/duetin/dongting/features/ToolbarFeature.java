/*
 * Supplies toolbar title, right-title text and visibility, icon id, and back and right-click
 * handlers; setTitle returns the title rather than setting it.
 */
package music.duetin.dongting.features;

public interface ToolbarFeature {
    public String setTitle();

    public boolean isRightTitleInVisible();

    public int icon();

    public String rightTitle();

    public void back();

    public void rightClick();
}
