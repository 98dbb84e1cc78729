/*
 * Static key-value store over Android SharedPreferences, offering typed get and put pairs bound
 * either to FILE_DEFAULT or to a caller-named file, plus Gson storage of whole objects as JSON
 * strings. Every call reopens the store through the application context in getSharePreferences.
 * Every put creates an editor, writes one key and commits immediately. Reads never throw for a
 * missing key; they return a fixed fallback per type, so callers cannot tell a stored -1 or false
 * from an absent entry. The public constants name keys that other utilities such as
 * StatisticalUtils share.
 */
package music.duetin.dongting.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;

import music.duetin.DuetinApplicaition;

public class SharedPrefsUtils {
	/**
	 * Store used when no file is given; getFileName maps a null or empty fileName to this, so the
	 * per-file overloads then open the same store as the overloads without a file.
	 */
	public static final String FILE_DEFAULT = "";

	/**
	 * Each constant is the literal key written to disk, so changing a value orphans any data
	 * already saved under the old string.
	 */
	public static final String ATV_CLICK_LIkE_COUNT = "atv_click_like_count";
	public static final String ATV_NEED_GUIDE = "atv_need_guide";
	public static final String ATV_ROBOT_NICK = "atv_robot_nick";
	public static final String ATV_ROBOT_FACE = "atv_robot_face";
	public static final String CTV_HAS_OPEN = "58ctv_has_open";
	public static final String CTV_USER_RATE_TYPE = "58ctv_user_rate_type";
	public static final String CTV_LAST_RATE_OPERATION_TIME = "58ctv_on_init_open";

	public static final String CTV_ON_INIT_OPEN = "58ctv_on_init_open";


	public static final String ATV_NOTIFICATION  = "atv_notification";
	public static final String ATV_LATITUDE  = "atv_latitude";
	public static final String ATV_ALTITUDE  = "atv_altitude";
	public static final String ATV_RELIGION  = "atv_religion";
	public static final String ATV_PUNISH_TIME  = "atv_punish_time";
	public static final String ATV_INS_API  = "atv_ins_api";
	public static final String ATV_REFRESH_TIME  = "atv_refresh_time";

	/**
	 * Unlike the constants above, these are not final; reassigning one changes the entry that
	 * every later read or write through it touches.
	 */
	public static String LIKEWINDEWSNUM = "LIKEWINDEWSNUM";
	public static String CHATWINDEWSNUM = "CHATWINDEWSNUM";
	public static String CHATITEMWINDEWSNUM = "CHATITEMWINDEWSNUM";

    /**
     * A missing key yields -1, which cannot be told apart from a stored -1; use getInt(key,
     * defaultvalue) when -1 is a meaningful value.
     */
    public static int getInt(String key) {
        return getSharePreferences(FILE_DEFAULT).getInt(key, -1);
    }

	public static boolean getBoolean(String key) {
		return getSharePreferences(FILE_DEFAULT).getBoolean(key, false);
	}

    public static float getFloat(String key) {
        return getSharePreferences(FILE_DEFAULT).getFloat(key, -1f);
    }

    /**
     * Overload resolution uses the second argument: a boolean picks this method, while a String
     * picks the per-file getBoolean, which always falls back to false.
     */
    public static boolean getBoolean(String key,boolean d) {
        return getSharePreferences(FILE_DEFAULT).getBoolean(key, d);
    }

    /**
     * A missing key yields the empty string here, whereas the per-file getString yields null, so
     * callers must check the two differently.
     */
    public static String getString(String key) {
        return getSharePreferences(FILE_DEFAULT).getString(key, "");
    }

    /**
     * The caller's fallback is used only for an absent key; a stored empty string is returned as
     * is.
     */
    public static String getStringWithDefault(String key, String defaultValue) {
        return getSharePreferences(FILE_DEFAULT).getString(key, defaultValue);
    }

    /**
     * commit writes synchronously on the calling thread and reports success as a boolean, which
     * every put method here discards.
     */
    public static void putInt(String key, int value) {
        SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
        Editor editor = getEditor(sPrefs);
        editor.putInt(key, value);
        editor.commit();
    }

	public static void putBoolean(String key, boolean value) {
		SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
		Editor editor = getEditor(sPrefs);
		editor.putBoolean(key, value);
		editor.commit();
	}

    public static void putString(String key, String value) {
        SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
        Editor editor = getEditor(sPrefs);
        editor.putString(key, value);
        editor.commit();
    }

    public static void putFloat(String key, float value) {
        SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
        Editor editor = getEditor(sPrefs);
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
        Editor editor = getEditor(sPrefs);
        editor.putLong(key, value);
        editor.commit();
    }


	/**
	 * Serializes t with Gson, logs it and stores it under key; a null t is written as the text
	 * null, which getObject later parses back to null.
	 */
	public static <T> void putObject(String key, T t) {
		Gson gson = new Gson();
		SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
		Editor editor = getEditor(sPrefs);
		String json = gson.toJson(t);
		Debug.log(json);
		editor.putString(key, json);
		editor.commit();
	}

	/**
	 * Falls back to a built-in default configuration when nothing is stored under the key.
	 */
	public static <T> T getObject(String key, Class<T> classOfT) {
		// The fallback JSON is used for every key and every classOfT; Gson fills only the fields
		// of classOfT whose names match and leaves the other fields at their initial values.
		SharedPreferences sPrefs = getSharePreferences(FILE_DEFAULT);
		Gson gson = new Gson();
		String json = sPrefs.getString(key, "");
		// TextUtils.isEmpty treats an absent key and a stored empty string alike, so both get the
		// fallback.
		if (TextUtils.isEmpty(json)) {
			json = "{\"dirtywords_info\":{\"contactwords\":[\"Minta wa\",\"Mnt wa\",\"whatsapp\",\"vc\",\"videocall\",\"voicecall\",\"video call\",\"voice call\",\"wechat\",\"wa yuk\",\"whats app\"],\"dirtywords\":[\"sex\",\"blow job\",\"sexual\",\"pussy\",\"nipple\",\"boob\",\"hip\",\"bitch\",\"fuck\",\"motherfuck\",\"motherfucker\",\"fucker\",\"dick\",\"penis\",\"tentum\",\"priapus\",\"fuckyou\",\"Ass\",\"make love\",\"makelove\",\"fuck you\",\"seks\",\"sodok\",\"seksusal\",\"pentil\",\"payudara\",\"pelacur\",\"bercinta\",\"anus\",\"penis\",\"horni\",\"acung jari tengah\",\"cepotan\",\"ngewe\",\"nyodok\",\"tetek\",\"ngondol\",\"kontol\",\"ngawe\",\"ngewe\",\"Kumpul kebo\",\"pap tt\",\"nyentot\",\"perek\",\"pecun\",\"brengsek\",\"keparat\",\"kondom\",\"anal\",\"clitoris\",\"labia\",\"condom\",\"blowjob\",\"anal\",\"Klitoris\",\"kumpulkebo\",\"cumbu yuk\",\"bikin anak yuk\",\"bkn anak\",\"bkn ank\",\"bercumbu\",\"cibai\",\"lonte\",\"dada besar\"]},\"helpinfo\":[{\"answer\":\"Cobalah Chat dengan dia, jika Heat sudah mencapai 100%, Anda dapat melihat foto dia dengan jelas dan melihat foto Instagram dia.\",\"question\":\"Kenapa foto dia tidak jelas?\"},{\"answer\":\"Heat akan meningkat kalau Anda Chat dia, semakin banyak Chat semakin cepat Heat bertambah.\",\"question\":\"Bagaimana cara meningkatkan Heat?\"},{\"answer\":\"Jika Heat mencapai 70%, Anda bisa melihat jarak dia.\\nJika Heat mencapai 100%, Anda bisa melihat Foto dia (yang awalnya buram) dan foto Instagram dia.\",\"question\":\"Apa fungsi dari Heat?\"},{\"answer\":\"1. Unggah lebih banyak foto Anda yang bagus dan menarik;\\n2. Membuat profil menjadi lebih detail, misalnya: nama pekerjaan, nama perusahaan, agama, dan hobi. Kebanyakan orang tertarik dengan orang dengan profil detail;\\n3. Tulis sesuatu di “Tentang saya”, ini sangat penting untuk membuat orang lain lebih mengenal Anda;\\n4. Link dengan foto di Instagram akan membuat Anda lebih menarik.\",\"question\":\"Bagaimana membuat lebih banyak orang tertarik dengan Anda?\"}],\"ins_callback_url\":\"https://api.app.example/api/v2/account/reg_ins/\",\"religion_info\":[{\"id\":1,\"isCheck\":false,\"religion\":\"Islam\"},{\"id\":2,\"isCheck\":false,\"religion\":\"Kristen\"},{\"id\":3,\"isCheck\":false,\"religion\":\"Katolik\"},{\"id\":4,\"isCheck\":false,\"religion\":\"Hindu\"},{\"id\":5,\"isCheck\":false,\"religion\":\"Buddha\"},{\"id\":6,\"isCheck\":false,\"religion\":\"Kong Hu Cu\"}],\"robot_info\":{\"robot_nickname\":\"Duetin Offical\",\"robot_picture\":\"http://photo.app.example/app_logo.jpg\"},\"suggest_info\":{\"man_suggest\":[{\"answer\":\"1. Jika Anda Like orang di halaman Discover, Anda membutuhkan 95 koin\\n2. Jika Anda Like orang di halaman Crush, Anda membutuhkan 45 koinDuetin adalah aplikasi kencan yang nyata dan berkualitas tinggi，Cobalah untuk mendapatkan lebih banyak koin dan temukan cinta sejatimu. Semoga berhasil.\",\"question\":\"Apa fungsi koin?\"},{\"answer\":\"Sebagai seorang Pria, Anda bisa mendapatkan koin dengan mudah di Duetin. Jika seseorang Like Anda dalam halaman Discover, Anda akan mendapatkan 225 koin. Cobalah untuk mendapatkan lebih banyak Like dan dapatkan lebih banyak koin\",\"question\":\"Cara mendapatkan lebih banyak koin?\"},{\"answer\":\"Seseorang yang Like Anda di halaman Discover akan muncul di halaman Crush Anda. Anda dapat memilih untuk Pass atau Like, hanya orang yang Anda Like yang dapat mengirimi pesan kepada Anda.\",\"question\":\"Siapa yang akan muncul di halaman Crush?\"},{\"answer\":\"1. Unggah lebih banyak foto bagus, itu akan membuat Anda kelihatan lebih menarik\\n2. Tingkatkan profil Anda seperti pekerjaan, perusahaan, agama, dan hobi. Kebanyakan orang akan menyukai seseorang dengan profil yang rinci\\n3. Tulis sesuatu di “Tentang saya”,ini sangat penting, karena ini akan membuat orang lebih mengenali Anda\\n4. Koneksi dengan foto Instagram akan membuat Anda lebih sempurna. Ingat, Foto-foto Instagram Anda selalu unik dan menarik\",\"question\":\"Bagaimana membuat lebih banyak orang Like Anda?\"}],\"women_suggest\":[{\"answer\":\"Jika Anda Like orang di halaman Crush, Anda membutuhkan 145 koin\\nDuetin adalah aplikasi kencan yang nyata dan berkualitas tinggi，Cobalah untuk mendapatkan lebih banyak koin dan temukan cinta sejatimu. Semoga berhasil.\",\"question\":\"Apa fungsi koin?\"},{\"answer\":\"Sebagai seorang Perempuan, Anda bisa mendapatkan koin dengan mudah di Duetin. Ada beberapa Destiny People di halaman Discover Anda setiap hari, Anda akan mendapatkan 125 koin setiap Anda menyukai Like Destiny People. Cobalah untuk Like Destiny People dan dapatkan lebih banyak koin\",\"question\":\"Cara mendapatkan lebih banyak koin?\"},{\"answer\":\"Seseorang yang Like Anda di halaman Discover akan muncul di halaman Crush Anda. Anda dapat memilih untuk Pass atau Like, hanya orang yang Anda Like yang dapat mengirimi pesan kepada Anda.\",\"question\":\"Siapa yang akan muncul di halaman Crush?\"},{\"answer\":\"1. Unggah lebih banyak foto bagus, itu akan membuat Anda kelihatan lebih menarik\\n2. Tingkatkan profil Anda seperti pekerjaan, perusahaan, agama, dan hobi. Kebanyakan orang akan menyukai seseorang dengan profil yang rinci\\n3. Tulis sesuatu di “Tentang saya”, ini sangat penting, karena ini akan membuat orang lebih mengenali Anda\\n4. Koneksi dengan foto Instagram akan membuat Anda lebih sempurna. Ingat, Foto-foto Instagram Anda selalu unik dan menarik\",\"question\":\"Bagaimana membuat lebih banyak orang Like Anda?\"}]},\"page\":0,\"total\":0}";
		}
		T t = null;
		Debug.log("json:" + json);
		// Stored text that is not valid JSON for classOfT makes Gson throw JsonSyntaxException,
		// which propagates to the caller.
		t = gson.fromJson(json, classOfT);
		return t;
	}

    /**
     * The fallback is -1; StatisticalUtils reads the first-open time through this method, so an
     * unset time arrives as -1.
     */
    public static long getLong(String key) {
        return getSharePreferences(FILE_DEFAULT).getLong(key, -1l);
    }

    public static int getInt(String key, int defaultvalue) {
        return getSharePreferences(FILE_DEFAULT).getInt(key, defaultvalue);
    }
    /**
     * In the per-file overloads, fileName passes through getFileName; their fallbacks match the
     * default-store getters except getString.
     */
    public static int getInt(String key, String fileName) {
        return getSharePreferences(getFileName(fileName)).getInt(key, -1);
    }

    public static boolean getBoolean(String key, String fileName) {
        return getSharePreferences(getFileName(fileName)).getBoolean(key, false);
    }

    public static String getString(String key, String fileName) {
        // Returns null, not the empty string, for a missing key.
        return getSharePreferences(getFileName(fileName)).getString(key, null);
    }

    public static float getFloat(String key, String fileName) {
        return getSharePreferences(getFileName(fileName)).getFloat(key, -1f);
    }

    public static long getLong(String key, String fileName) {
        return getSharePreferences(getFileName(fileName)).getLong(key, -1l);
    }

    /**
     * Each per-file put opens its own editor and commits a single key, so several puts mean
     * several synchronous writes.
     */
    public static void putInt(String key, int value, String fileName) {
        SharedPreferences sPrefs = getSharePreferences(getFileName(fileName));
        Editor editor = getEditor(sPrefs);
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value, String fileName) {
        SharedPreferences sPrefs = getSharePreferences(getFileName(fileName));
        Editor editor = getEditor(sPrefs);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putString(String key, String value, String fileName) {
        SharedPreferences sPrefs = getSharePreferences(getFileName(fileName));
        Editor editor = getEditor(sPrefs);
        editor.putString(key, value);
        editor.commit();
    }

    public static void putFloat(String key, float value, String fileName) {
        SharedPreferences sPrefs = getSharePreferences(getFileName(fileName));
        Editor editor = getEditor(sPrefs);
        editor.putFloat(key, value);
        editor.commit();
    }
    public static void putLong(String key, long value, String fileName) {
        SharedPreferences sPrefs = getSharePreferences(getFileName(fileName));
        Editor editor = getEditor(sPrefs);
        editor.putLong(key, value);
        editor.commit();
    }

	/**
	 * Central lookup for every accessor, so it depends on DuetinApplicaition.getInstance()
	 * returning a Context at call time; MODE_PRIVATE restricts the file to this app.
	 */
	private static SharedPreferences getSharePreferences(String storeName) {
        return DuetinApplicaition.getInstance().getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

	private static SharedPreferences.Editor getEditor(SharedPreferences sPrefs) {
		return sPrefs.edit();
	}

	/**
	 * Null or empty names map to FILE_DEFAULT; any other string, including whitespace only, is
	 * used unchanged as the store name.
	 */
	public static String getFileName(String fileName) {
		if (!TextUtils.isEmpty(fileName))
			return fileName;
		return FILE_DEFAULT;
	}

	/**
	 * 未实现，总是返回 false
	 */
	public static boolean clearAllPreference(Context context) {
		return false;
	}

	/**
	 * 未实现，总是返回 false
	 */
	public static boolean clearVersionPreference(Context context) {
		return false;
	}

}
