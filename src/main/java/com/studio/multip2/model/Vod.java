/*
 * One entry of the VOD stream list, produced by ChannelListConverter.toVodList.
 * ModelVod.recuperarListFilmes and recuperarListFilmesXX copy these entries into ModelVod rows,
 * splitting them on category "96". Fields carry @SerializedName keys matching ModelVod's.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

public class Vod {
    /**
     * Static, so Gson by default leaves it out of the JSON mapping; it is public and not final, so
     * other code can change it.
     */
    @SerializedName("ACTION")
    public static String ACTION = "get_vod_streams";
    @SerializedName("added")
    private String added;
    /**
     * Held as text and compared with "96": recuperarListFilmes keeps the other entries, and
     * recuperarListFilmesXX keeps only these.
     */
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("container_extension")
    private String container_extension;
    @SerializedName("custom_sid")
    private String custom_sid;
    @SerializedName("direct_source")
    private String direct_source;
    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private int num;
    @SerializedName("rating")
    private String rating;
    /**
     * A float next to the text rating; both are copied into ModelVod unchanged.
     */
    @SerializedName("rating_5based")
    private float rating_5based;
    @SerializedName("stream_icon")
    private String stream_icon;
    /**
     * Copied to ModelVod.stream_id. Film rows are the ones with this set, while series rows from
     * recuperarListSeries keep 0.
     */
    @SerializedName("stream_id")
    private int stream_id;
    /**
     * Copied as given, unlike SerieId episodes, whose rows get the fixed text "series".
     */
    @SerializedName("stream_type")
    private String stream_type;
    /**
     * Defaults to false; the value copied from here decides whether the film shows up in
     * ModelVod.recuperarFavoritos.
     */
    @SerializedName("favorito")
    private boolean favorito = false;

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRating() {
        return rating;
    }

    public float getRating_5based() {
        return rating_5based;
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

    public boolean isFavorito() {
        return favorito;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setFavorito(boolean favorito) {
        this.favorito = favorito;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_5based(float rating_5based) {
        this.rating_5based = rating_5based;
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
}
