/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant.
 */
package music.duetin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dongting.duetin.permission.C2D_MESSAGE";
    }
}
