/*
 * Wraps the epg_listings array that Gson parses into EpgItem objects. The two static strings are
 * action names and, being static, are not part of the mapped fields.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epg {

    public static String ACTION_LIMIT = "get_short_epg";
    public static String ACTION_FULL = "get_simple_data_table";

    @SerializedName("epg_listings")
    private List<EpgItem> epg_listings;

    public List<EpgItem> getEpg_listings() {
        return epg_listings;
    }

    public void setEpg_listings(List<EpgItem> epg_listings) {
        this.epg_listings = epg_listings;
    }
}
