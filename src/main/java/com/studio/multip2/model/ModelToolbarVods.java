package com.studio.multip2.model;

/**
 * One entry of the films and series toolbar: the label shown and the id it filters by.
 */
public class ModelToolbarVods {
    private String nome;
    private String id;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public ModelToolbarVods(String nome, String id) {
        this.nome = nome;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}
