/*
 * Empty abstract base for the app's services; it adds nothing to Service.
 */
package music.duetin.dongting.base;

import android.app.Service;

public abstract class BaseService extends Service {
}
