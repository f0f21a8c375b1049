/*
 * Holds one catalogue row, which may be a series or a film, and also loads such rows from the
 * cached lists whose file paths AppDataStore keeps. The loaders read the series file through
 * ChannelCacheWriter and Gson, and the film file through ChannelListConverter. They copy each
 * entry into a new ModelVod and drop one category from each side. recuperarListAll joins the two
 * lists, and recuperarFavoritos and getListAll filter that joined list, so every call rereads both
 * files. Only an instance made with the Context constructor has the store these loaders need, and
 * the rows they return are built with the no-argument constructor, so they have none.
 */
package com.studio.multip2.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import storage.AppDataStore;

import storage.ChannelCacheWriter;
import storage.ChannelListConverter;
import storage.SeriesListToken;

import java.util.ArrayList;
import java.util.List;

public class ModelVod {
    @SerializedName("added")
    private String added;
    /**
     * Unlike the other text fields, this one is a list, and none of the loaders in this class fill
     * it, so it stays null on the rows they build.
     */
    @SerializedName("backdrop_path")
    private List<String> backdrop_path;
    @SerializedName("cast")
    private String cast;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("container_extension")
    private String container_extension;
    @SerializedName("cover")
    private String cover;
    @SerializedName("custom_sid")
    private String custom_sid;
    @SerializedName("direct_source")
    private String direct_source;
    @SerializedName("director")
    private String director;
    @SerializedName("episode_run_time")
    private String episode_run_time;
    @SerializedName("genre")
    private String genre;
    @SerializedName("last_modified")
    private String last_modified;
    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private int num;
    @SerializedName("plot")
    private String plot;
    /**
     * Kept as text next to rating_5based, which is a float; the loaders copy both as they are,
     * with no conversion between them.
     */
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private float rating_5based;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("series_id")
    private int series_id;
    @SerializedName("stream_icon")
    private String stream_icon;
    @SerializedName("stream_id")
    private int stream_id;
    @SerializedName("stream_type")
    private String stream_type;
    @SerializedName("youtube_trailer")
    private String youtube_trailer;
    /**
     * Defaults to false; the loaders copy the flag from each source entry, and recuperarFavoritos
     * keeps only rows where it is true.
     */
    @SerializedName("favorito")
    private boolean favorito = false;
    private AppDataStore configuracoesPreferencias;

    /**
     * Reads the series list file, parses it into SeriesDetalhes entries and maps every entry
     * outside category "64" to a row carrying the descriptive series fields (series_id, cover,
     * plot, cast and so on). Stream fields stay unset, so stream_id is 0 and stream_type is null
     * on these rows. With no stored path it returns an empty list.
     */
    public List<ModelVod> recuperarListSeries() {
        List<ModelVod> mVod = new ArrayList<>();
        List<SeriesDetalhes> listSeries = new ArrayList<>();
        // getSeriesPath is read twice, once here and once below, so a value that changes between
        // the reads is not guarded against.
        if (configuracoesPreferencias.getSeriesPath() != null) {
            String json = ChannelCacheWriter.read(configuracoesPreferencias.getSeriesPath());
            // SeriesListToken supplies the Type passed to Gson, which decides what kind of list
            // fromJson builds from the file text.
            listSeries.addAll(new Gson().fromJson(json, new SeriesListToken().getType()));
        }
        for (SeriesDetalhes series : listSeries) {
            if (!series.getCategory_id().equals("64")) {
                ModelVod m = new ModelVod();
                m.setNum(series.getNum());
                m.setName(series.getName());
                m.setRating(series.getRating());
                m.setRating_5based(series.getRating_5based());
                m.setCategory_id(series.getCategory_id());
                m.setFavorito(series.isFavorito());
                m.setSeries_id(series.getSeries_id());
                m.setCover(series.getCover());
                m.setPlot(series.getPlot());
                m.setCast(series.getCast());
                m.setDirector(series.getDirector());
                m.setGenre(series.getGenre());
                m.setReleaseDate(series.getReleaseDate());
                m.setLast_modified(series.getLast_modified());
                m.setYoutube_trailer(series.getYoutube_trailer());
                m.setEpisode_run_time(series.getEpisode_run_time());
                mVod.add(m);
            }
        }
        return mVod;
    }

    /**
     * Leaves configuracoesPreferencias null, so an instance made this way can hold row data but
     * cannot run the recuperar methods.
     */
    public ModelVod() {

    }

    /**
     * AppDataStore is built from the given Context and supplies the series and VOD file paths the
     * loaders read.
     */
    public ModelVod(Context context) {
        configuracoesPreferencias = new AppDataStore(context);
    }

    public String getAdded() {
        return added;
    }

    public List<String> getBackdrop_path() {
        return backdrop_path;
    }

    public String getCast() {
        return cast;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getCover() {
        return cover;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisode_run_time() {
        return episode_run_time;
    }

    public String getGenre() {
        return genre;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public float getRating_5based() {
        return rating_5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSeries_id() {
        return series_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public int getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public boolean isFavorito() {
        return favorito;
    }

    /**
     * Returns the favourite rows of recuperarListAll, series first, then films. i only counts size
     * turns while position steps from size - 1 down to 0. For flags [true, false, true] it checks
     * indexes 2, 1 and 0 and removes index 1, leaving two rows. Because position is an int,
     * List.remove(int) removes by index rather than by object.
     */
    public List<ModelVod> recuperarFavoritos() {
        List<ModelVod> mVod = new ArrayList<>();
        mVod.addAll(recuperarListAll());
        // walks backwards so removals do not shift the entries still to be checked
        for (int i = 0, size = mVod.size(), position = size - 1; i < size; i++, position--) {
            if (!mVod.get(position).isFavorito()) {
                mVod.remove(position);
            }
        }

        return mVod;

    }

    /**
     * Series rows come before film rows, each in the order of its file. Rows in category "64"
     * (series) and "96" (films) are absent, since both loaders drop them.
     */
    public List<ModelVod> recuperarListAll() {
        List<ModelVod> mVod = new ArrayList<>();
        mVod.addAll(recuperarListSeries());
        mVod.addAll(recuperarListFilmes());
        return mVod;
    }

    /**
     * The rows of recuperarListAll in one category.
     */
    public List<ModelVod> getListAll(String categoryId) {
        List<ModelVod> mVod = new ArrayList<>();
        for (ModelVod m : recuperarListAll()) {
            // Calling equals on categoryId means a null argument throws NullPointerException,
            // while a row whose category is null simply fails to match.
            if (categoryId.equals(m.getCategory_id())) {
                mVod.add(m);
            }
        }
        return mVod;
    }

    /**
     * Follows the same pattern as recuperarListSeries, but for the VOD file. ChannelListConverter
     * turns the file text into Vod entries, and each one outside category "96" becomes a row with
     * the stream fields (stream_id, stream_type, icon, container extension, sources). On these
     * rows series_id stays 0 and the series-only fields stay null.
     */
    public List<ModelVod> recuperarListFilmes() {
        List<ModelVod> mVod = new ArrayList<>();
        List<Vod> listVod = new ArrayList<>();
        if (configuracoesPreferencias.getVodPath() != null) {
            listVod.addAll(ChannelListConverter.toVodList(ChannelCacheWriter.read(configuracoesPreferencias.getVodPath())));
        }
        for (Vod v : listVod) {
            if (!v.getCategory_id().equals("96")) {
                ModelVod m = new ModelVod();
                m.setNum(v.getNum());
                m.setName(v.getName());
                m.setRating(v.getRating());
                m.setRating_5based(v.getRating_5based());
                m.setCategory_id(v.getCategory_id());
                m.setFavorito(v.isFavorito());
                m.setStream_type(v.getStream_type());
                m.setStream_id(v.getStream_id());
                m.setStream_icon(v.getStream_icon());
                m.setAdded(v.getAdded());
                m.setContainer_extension(v.getContainer_extension());
                m.setCustom_sid(v.getCustom_sid());
                m.setDirect_source(v.getDirect_source());
                mVod.add(m);
            }
        }
        return mVod;
    }

    /**
     * The complement of recuperarListFilmes: the same mapping, but it keeps only entries in
     * category "96". It is not part of recuperarListAll, so these rows never reach getListAll or
     * recuperarFavoritos.
     */
    public List<ModelVod> recuperarListFilmesXX() {
        List<ModelVod> mVod = new ArrayList<>();
        List<Vod> listVod = new ArrayList<>();
        if (configuracoesPreferencias.getVodPath() != null) {
            listVod.addAll(ChannelListConverter.toVodList(ChannelCacheWriter.read(configuracoesPreferencias.getVodPath())));
        }
        for (Vod v : listVod) {
            if (v.getCategory_id().equals("96")) {
                ModelVod m = new ModelVod();
                m.setNum(v.getNum());
                m.setName(v.getName());
                m.setRating(v.getRating());
                m.setRating_5based(v.getRating_5based());
                m.setCategory_id(v.getCategory_id());
                m.setFavorito(v.isFavorito());
                m.setStream_type(v.getStream_type());
                m.setStream_id(v.getStream_id());
                m.setStream_icon(v.getStream_icon());
                m.setAdded(v.getAdded());
                m.setContainer_extension(v.getContainer_extension());
                m.setCustom_sid(v.getCustom_sid());
                m.setDirect_source(v.getDirect_source());
                mVod.add(m);
            }
        }
        return mVod;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setBackdrop_path(List<String> backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisode_run_time(String episode_run_time) {
        this.episode_run_time = episode_run_time;
    }

    public void setFavorito(boolean favorito) {
        this.favorito = favorito;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_5based(float rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }
}
