/*
 * Declares Retrofit GET endpoints that all point at player_api.php, and every call sends the user
 * name and password as query parameters. Callers choose what comes back through the action string,
 * which the model classes keep in their ACTION constants. The converter the Retrofit instance was
 * built with turns each answer into the declared type. Each method only returns a Call, which does
 * nothing until it is executed or enqueued.
 */
package api;

import com.studio.multip2.model.CategoriasAoVivo;
import com.studio.multip2.model.CategoriasSeries;
import com.studio.multip2.model.CategoriasVod;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.InfoPlayer;
import com.studio.multip2.model.SerieId;
import com.studio.multip2.model.SeriesDetalhes;
import com.studio.multip2.model.Vod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The IPTV server's player_api.php: without an action it answers the login, with one the list.
 */
public interface DataStore {

    @GET("player_api.php")
    Call<InfoPlayer> login(@Query("username") String username, @Query("password") String password);

    /**
     * ConteudoActivity passes Channel.ACTION here, and its callback chain starts from this
     * request.
     */
    @GET("player_api.php")
    Call<List<Channel>> getChannels(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<List<Vod>> getVods(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<List<SeriesDetalhes>> getSeries(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<List<CategoriasAoVivo>> getLiveCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<List<CategoriasVod>> getVodCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<List<CategoriasSeries>> getSeriesCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * Unlike the list calls, this answers a single object for the one series named by series_id,
     * which is sent as a fourth query parameter.
     */
    @GET("player_api.php")
    Call<SerieId> getSerieById(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("series_id") String seriesId);
}
