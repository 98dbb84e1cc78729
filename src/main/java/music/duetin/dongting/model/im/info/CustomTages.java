/*
 * Holds shared string constants: three short markers and two custom SNS field keys, all public
 * static fields.
 */
package music.duetin.dongting.model.im.info;

public class CustomTages {

	public static String ME = "me";
	public static String YOU = "you";
	public static String END = "end";


	public static String TAG_SNS_CUSTOM_INTIMACY = "Tag_SNS_Custom_Intimacy";
	public static String TAG_SNS_CUSTOM_WHOSTART = "Tag_SNS_Custom_Whostart";


}
