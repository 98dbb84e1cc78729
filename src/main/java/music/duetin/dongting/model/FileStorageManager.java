/*
 * Manages files under the app's internal files directory, captured by install, and deletes files
 * or whole directory trees by full path. install must run before newFile, remove or getFilePath,
 * which join names onto that directory. The delete helpers print each outcome to standard output
 * and report success as a boolean.
 */
package music.duetin.dongting.model;

import android.app.Application;

import java.io.File;

public class FileStorageManager {

    /**
     * Absolute path of the files directory; set only by install.
     */
    private static String FILE_DIR;

    public static void install(final Application application) {
        FILE_DIR = application.getFilesDir().getAbsolutePath();
    }

    /**
     * Builds the File object only; nothing is created on disk.
     */
    public static File newFile(final String fileName) {
        return new File(FILE_DIR + File.separator + fileName);
    }

    /**
     * The delete result is ignored, so a missing file and a failed delete look the same to
     * callers.
     */
    public static void remove(final String fileName) {
        // Removes the file immediately.
        new File(FILE_DIR + File.separator + fileName).delete();
    }

    public static String getFilePath() {
        return FILE_DIR;
    }

    /**
     * Takes a full path, not a name under FILE_DIR; returns false when the path is missing, is a
     * directory, or cannot be deleted.
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + fileName + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + fileName + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + fileName + "不存在！");
            return false;
        }
    }

    /**
     * Deletes children depth first, then the directory itself, which only succeeds once it is
     * empty; returns false when the path is not an existing directory.
     */
    public static boolean deleteDirectory(String dir) {
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            System.out.println("删除目录失败：" + dir + "不存在！");
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // Stops at the first child that fails and leaves later entries in place, so false can mean
        // a partial delete.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            System.out.println("删除目录失败！");
            return false;
        }
        if (dirFile.delete()) {
            System.out.println("删除目录" + dir + "成功！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches to deleteFile or deleteDirectory by the path's type; a missing path returns
     * false.
     */
    public static boolean delete(String filePath){
        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile())
                return deleteFile(filePath);
            else
                return deleteDirectory(filePath);
        }
    }
}
