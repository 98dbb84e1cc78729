/*
 * Small independent helpers: regex checks for email addresses and user names, a compact count
 * formatter, Gson conversion between SubPhotos lists and JSON, and dp/px conversion from the
 * Context's display density. No state is shared; each call builds its own Pattern or Gson.
 */
package music.duetin.dongting.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import music.duetin.dongting.transport.SubPhotos;

public class Utils {

	public static boolean isEmail(String strEmail) {
		if (strEmail != null && !"".equals(strEmail)) {
			String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
			Pattern p = Pattern.compile(strPattern);
			Matcher m = p.matcher(strEmail);
			return m.matches();
		} else {
			return false;
		}
	}

	//验证用户名
	public static final boolean isUserNameValid(String userName) {
		if (TextUtils.isEmpty(userName)) {
			return false;
		}
		// One letter, then 1 to 30 letters, digits or underscores, so valid names run 2 to 31
		// characters; matches() requires the whole string to fit.
		Pattern p = Pattern.compile("[a-zA-Z]{1}[a-zA-Z0-9_]{1,30}");
		Matcher m = p.matcher(userName);
		if (m.matches()) {
			return true;
		}
		return false;
	}

	/**
	 * Zero or negative gives "0". From 1000 up, the count is shown in thousands truncated to one
	 * decimal place, so 1234 gives "1.2K".
	 */
	public static String integerToStr(int countInt) {
		String countStr = "0";
		if (countInt > 0) {
			if (countInt >= 1000) {
				// The tenths digit is truncated, not rounded: 1999 gives "1.9K", and with no
				// larger unit 2,500,000 gives "2500.0K".
				countStr = (countInt / 1000) + "." + (countInt / 100 % 10);
				countStr = countStr + "K";
			} else {
				countStr = String.valueOf(countInt);
			}
		}
		return countStr;
	}


	public static final String getSubPhotoJson(SubPhotos... subPhotoses) {
		List<SubPhotos> list = Arrays.asList(subPhotoses);
		return new Gson().toJson(list);
	}

	public static final String getSubPhotoJson(List<SubPhotos> list) {
		return new Gson().toJson(list);
	}

	public static final List<SubPhotos> getSubPhotosList(String jsonPhotos) {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass carries the full List<SubPhotos> type, so Gson builds
		// SubPhotos elements.
		Type type = new TypeToken<List<SubPhotos>>() {}.getType();
		List<SubPhotos> subPhotoses = null;
		try {
			subPhotoses = gson.fromJson(jsonPhotos, type);
		} catch (Exception e) {
			// invalid JSON yields null
		}
		return subPhotoses;
	}


	/**
	 * dp转换成px
	 */
	public static final int dip2px(Context c, float dp) {
		final float scale = c.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive results to nearest: 10 dp at density 2.625 is
		// 26.25, plus 0.5 is 26.75, so 26.
		return (int) (dp * scale + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

}
