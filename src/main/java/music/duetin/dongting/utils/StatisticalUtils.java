/*
 * Records the first-open timestamp once, guarded by the CTV_HAS_OPEN flag, and reports whether
 * more than a given number of days or minutes has passed since then, using TimeUtils offsets
 * against the current clock.
 */
package music.duetin.dongting.utils;

public class StatisticalUtils {
    public static void onFirstOpen(long onFirstOpenTime){
        // On later calls the flag is already set, so the stored time is left unchanged.
        if (!SharedPrefsUtils.getBoolean(SharedPrefsUtils.CTV_HAS_OPEN, false)) {
        	SharedPrefsUtils.putLong(SharedPrefsUtils.CTV_ON_INIT_OPEN, onFirstOpenTime);
        	SharedPrefsUtils.putBoolean(SharedPrefsUtils.CTV_HAS_OPEN, true);
        }
    }

    public static void saveRateOperationTime(long time) {
        SharedPrefsUtils.putLong(SharedPrefsUtils.CTV_LAST_RATE_OPERATION_TIME, time);
    }

    /**
     * 检查从初始化到现在是否已经过了n天
     */
    public static boolean checkOnlineTimeOnVersion(int day){
    	// If onFirstOpen never ran, this reads -1.
    	long onInitOpenTime = SharedPrefsUtils.getLong(SharedPrefsUtils.CTV_ON_INIT_OPEN);
    	
        return (TimeUtils.dayOffset(onInitOpenTime, System.currentTimeMillis()) > day);

    }

    public static boolean checkOnlineMinuteTimeOnVersion(int minute){
        long onInitOpenTime = SharedPrefsUtils.getLong(SharedPrefsUtils.CTV_ON_INIT_OPEN);

        return (TimeUtils.minutesOffset(onInitOpenTime, System.currentTimeMillis()) > minute);

    }
    
}
