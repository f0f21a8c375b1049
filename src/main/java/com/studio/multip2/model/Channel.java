/*
 * Holds one live channel entry that Gson fills by reflection from a JSON object whose keys match
 * the @SerializedName values. It also carries a favorito flag that has no annotation. The getters
 * and setters only read and write these fields and add no other logic, so whatever Gson or a
 * caller stored is returned unchanged.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

public class Channel {

    /**
     * Static, so one value is shared by every Channel. Gson skips static fields by default, so the
     * annotation does not put this string into parsed or written JSON.
     */
    @SerializedName("ACTION")
    public static String ACTION = "get_live_streams";
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_icon")
    private String stream_icon;
    /**
     * Numeric fields stay at 0 when the JSON object has no such key, so 0 here can mean either a
     * missing value or a real zero.
     */
    @SerializedName("stream_id")
    private int stream_id;
    @SerializedName("stream_type")
    private String stream_type;
    @SerializedName("epg_channel_id")
    private String epg_channel_id;
    @SerializedName("added")
    private String added;
    @SerializedName("custom_sid")
    private String custom_sid;
    @SerializedName("tv_archive")
    private int tv_archive;
    @SerializedName("tv_archive_duration")
    private int tv_archive_duration;
    @SerializedName("direct_source")
    private String direct_source;
    @SerializedName("num")
    private int num;

    private boolean favorito = false;

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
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

    public int getTv_archive() {
        return tv_archive;
    }

    public int getTv_archive_duration() {
        return tv_archive_duration;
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

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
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

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setTv_archive(int tv_archive) {
        this.tv_archive = tv_archive;
    }

    public void setTv_archive_duration(int tv_archive_duration) {
        this.tv_archive_duration = tv_archive_duration;
    }

}
