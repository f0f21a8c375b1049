/*
 * Gson-mapped entry of the series list, one per series, which ModelVod.recuperarListSeries reads
 * and copies field by field into a ModelVod row. Each instance field names its JSON key with
 * @SerializedName, matching the keys ModelVod uses for the same data.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

public class SeriesDetalhes {
    /**
     * Gson skips static fields by default, so ACTION takes no part in the JSON mapping. It is
     * public and not final, so any code can change it.
     */
    @SerializedName("ACTION")
    public static String ACTION = "get_series";
    @SerializedName("cast")
    private String cast;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("cover")
    private String cover;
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
    /**
     * recuperarListSeries copies this into ModelVod.num; a missing key leaves it 0.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("plot")
    private String plot;
    @SerializedName("rating")
    private String rating;
    /**
     * A numeric rating next to the text rating above; both are copied into ModelVod unchanged.
     */
    @SerializedName("rating_5based")
    private float rating_5based;
    @SerializedName("releaseDate")
    private String releaseDate;
    /**
     * Copied into ModelVod.series_id, which only series rows carry; film rows keep 0 there.
     */
    @SerializedName("series_id")
    private int series_id;
    @SerializedName("youtube_trailer")
    private String youtube_trailer;
    /**
     * The class has an implicit no-argument constructor, so Gson keeps this false default when the
     * JSON has no favorito key. recuperarFavoritos relies on the copied flag.
     */
    @SerializedName("favorito")
    private boolean favorito = false;

    public String getCast() {
        return cast;
    }

    /**
     * recuperarListSeries compares this with "64" to drop entries, so the value must match that
     * exact text to be excluded.
     */
    public String getCategory_id() {
        return category_id;
    }

    public String getCover() {
        return cover;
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

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public boolean isFavorito() {
        return favorito;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }
}
