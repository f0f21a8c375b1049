/*
 * Gson model of one live category, with @SerializedName tying each field to its JSON key. ACTION
 * is the action value to send when asking for the list.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

/**
 * One live TV category from the server.
 */
public class CategoriasAoVivo {
    public static String ACTION = "get_live_categories";
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("category_name")
    private String category_name;
    /**
     * Because this is an int, an absent key leaves it at 0.
     */
    @SerializedName("parent_id")
    private int parent_id;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
