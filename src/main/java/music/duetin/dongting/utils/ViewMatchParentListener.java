package music.duetin.dongting.utils;

/**
 * Declares two no-argument callbacks, onFillEnd and onFillBack, for listeners to implement.
 */
public interface ViewMatchParentListener {
	public void onFillEnd();
	public void onFillBack();
}
