/*
 * Finishes a Retrofit builder with a Gson converter and returns a proxy that implements the given
 * service interface.
 */
package remote;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

    public static <T> T createService(final Retrofit.Builder builder, final Class<T> serviceClass) {
        // Each call adds another converter, so pass a fresh builder each time.
        final Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(serviceClass);
    }
}
