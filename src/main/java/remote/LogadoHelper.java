/*
 * Subclasses StorageHelper.Listener and adds no behavior; the constructor stores nothing.
 */
package remote;

import com.studio.multip2.activity.LogadoActivity;

import storage.StorageHelper;

public class LogadoHelper extends StorageHelper.Listener {

    public LogadoHelper(final LogadoActivity activity) {
    }
}
