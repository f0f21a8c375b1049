/*
 * Mirrors a TV-guide document converted to JSON, so Gson can parse it into nested objects. The
 * root holds a Tv, which holds the list of Canal channels and the list of Programme entries. Each
 * Programme names its channel by a string, and Canal icons are held as Icone objects. Start and
 * stop times stay as raw strings and are never parsed here.
 */
package com.studio.multip2.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpgTv {

    /**
     * Maps the literal JSON key "!DOCTYPE", which can't be a Java identifier, hence the explicit
     * annotation.
     */
    @SerializedName("!DOCTYPE")
    private String doctype;
    @SerializedName("tv")
    private Tv tv;

    public String getDoctype() {
        return doctype;
    }

    public Tv getTv() {
        return tv;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public void setTv(Tv tv) {
        this.tv = tv;
    }

    public static class Tv{
        @SerializedName("channel")
        private List<Canal> channel;
        @SerializedName("generator-info-name")
        private String generatorInfoName;
        @SerializedName("generator-info-url")
        private String generatorInfoUrl;
        @SerializedName("programme")
        private List<Programme> programme;

        public List<Canal> getChannel() {
            return channel;
        }

        public String getGeneratorInfoName() {
            return generatorInfoName;
        }

        public String getGeneratorInfoUrl() {
            return generatorInfoUrl;
        }

        public List<Programme> getProgramme() {
            return programme;
        }

        public void setChannel(List<Canal> channel) {
            this.channel = channel;
        }

        public void setGeneratorInfoName(String generatorInfoName) {
            this.generatorInfoName = generatorInfoName;
        }

        public void setGeneratorInfoUrl(String generatorInfoUrl) {
            this.generatorInfoUrl = generatorInfoUrl;
        }

        public void setProgramme(List<Programme> programme) {
            this.programme = programme;
        }
    }

    /**
     * A channel entry; its id is the string that Programme.channel refers to when linking programs
     * to channels.
     */
    public static class Canal{
        @SerializedName("display-name")
        private String displayName;
        @SerializedName("icon")
        private Icone icon;
        @SerializedName("id")
        private String id;

        public String getDisplayName() {
            return displayName;
        }

        public Icone getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setIcon(Icone icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One scheduled program. The explicit no-arg constructor is still needed because declaring the
     * Parcel constructor removes the implicit default one.
     */
    public static class Programme {
        @SerializedName("start")
        private String start;
        @SerializedName("stop")
        private String stop;
        @SerializedName("channel")
        private String channel;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;

        public Programme() {
            super();
        }

        /**
         * Reads the five fields in the fixed order start, stop, channel, title, desc. Whoever
         * wrote the Parcel must have written strings in that same order, or the values land in the
         * wrong fields.
         */
        public Programme(Parcel source) {
            start = source.readString();
            stop = source.readString();
            channel = source.readString();
            title = source.readString();
            desc = source.readString();
        }

        public String getChannel() {
            return channel;
        }

        public String getDesc() {
            return desc;
        }

        public String getStart() {
            return start;
        }

        public String getStop() {
            return stop;
        }

        public String getTitle() {
            return title;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setStop(String stop) {
            this.stop = stop;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Icon element whose "-self-closing" key is kept as a string; src holds the image location.
     */
    public static class Icone{
        @SerializedName("-self-closing")
        private String selfClosing;
        @SerializedName("src")
        private String src;

        public String getSelfClosing() {
            return selfClosing;
        }

        public String getSrc() {
            return src;
        }

        public void setSelfClosing(String selfClosing) {
            this.selfClosing = selfClosing;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

}
