/*
 * Builds one SessionStore from the context and hands that same instance to both the Loader and the
 * Downloader, so the two share one store.
 */
package locator;

import android.content.Context;

import download.Downloader;
import loader.Loader;
import session.SessionStore;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public final Downloader downloader;
    public final Loader loader;

    public ServiceLocator(Context context) {
        SessionStore sessionStore = new SessionStore(context);
        this.loader = new Loader(context, sessionStore);
        this.downloader = new Downloader(context, sessionStore);
    }
}
