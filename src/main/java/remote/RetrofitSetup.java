/*
 * Puts a fixed base URL on the given Retrofit builder and returns that same builder for
 * ServiceFactory to finish.
 */
package remote;

import security.ImageCache;

import com.studio.multip2.model.InfoApp;

import retrofit2.Retrofit;

public final class RetrofitSetup {

    public static Retrofit.Builder setup(final InfoApp infoApp, final ImageCache imageCache, Retrofit.Builder builder) {
        infoApp.getP3();

        // Retrofit requires a base URL ending in a slash.
        return builder.baseUrl("http://service.example:8880/");
    }

}
