/*
 * Maps one program-guide entry from JSON, keeping every value as the raw string it arrived as. The
 * title and description are stored Base64-encoded and are decoded on each read, while every other
 * getter returns its field unchanged.
 */
package com.studio.multip2.model;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

public class EpgItem {

    @SerializedName("channel_id")
    private String channel_id;
    @SerializedName("description")
    private String description;
    @SerializedName("end")
    private String end;
    @SerializedName("epg_id")
    private String epg_id;
    @SerializedName("id")
    private String id;
    @SerializedName("lang")
    private String lang;
    @SerializedName("start")
    private String start;
    /**
     * Both timestamps stay strings, so callers must parse them before comparing or sorting entries
     * by time.
     */
    @SerializedName("start_timestamp")
    private String start_timestamp;
    @SerializedName("stop_timestamp")
    private String stop_timestamp;
    @SerializedName("title")
    private String title;


    /**
     * Decodes the stored text on every call rather than caching it, and builds the String with the
     * platform default charset. For example, a stored "SGVsbG8=" is returned as "Hello".
     * Precondition: the field must hold valid Base64, because the decoder throws
     * IllegalArgumentException on bad padding.
     */
    public String getDescription() {
        return new String(Base64.decode(description, Base64.DEFAULT));
    }

    public String getTitle() {
        return new String(Base64.decode(title, Base64.DEFAULT));
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getEnd() {
        return end;
    }

    public String getEpg_id() {
        return epg_id;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getStart() {
        return start;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public String getStop_timestamp() {
        return stop_timestamp;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Stores the argument as given, so callers must pass Base64 text: getDescription decodes
     * whatever is set here.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public void setStop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
