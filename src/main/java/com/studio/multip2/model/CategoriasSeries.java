/*
 * Gson model of one series category, with its fields bound to JSON keys and only id and name
 * readable.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

/**
 * One series category from the server.
 */
public class CategoriasSeries {
    /**
     * This is the action value that matches DataStore.getSeriesCategories.
     */
    public static String ACTION = "get_series_categories";
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("parent_id")
    private int parent_id;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
