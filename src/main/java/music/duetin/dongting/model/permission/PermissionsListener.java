package music.duetin.dongting.model.permission;

import android.support.annotation.NonNull;

/**
 * 用于注册的权限监听回调函数
 */

public interface PermissionsListener {

    /**
     * 通过权限回调函数
     */
    void permissionGranted(@NonNull String[] permissions);

    /**
     * 拒绝权限回调函数
     */
    void permissionDenied(@NonNull String[] permissions);

}
