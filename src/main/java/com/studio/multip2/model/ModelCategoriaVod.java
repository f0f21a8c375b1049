/*
 * Builds the category list used for video browsing, each entry holding an id, a categoria label
 * and a display nome. The Context constructor creates a PreferencesStore, and the list builders
 * read stored movie and series categories from it. getListAll puts two synthetic entries first,
 * then movie categories, then series categories. Those builders must run on an instance made with
 * the Context constructor, since the no-arg one leaves the store null and they would throw
 * NullPointerException.
 */
package com.studio.multip2.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import storage.PreferencesStore;

import java.util.ArrayList;
import java.util.List;

public class ModelCategoriaVod {

    @SerializedName("id")
    private String id;
    @SerializedName("categoria")
    private String categoria;
    @SerializedName("nome")
    private String nome;

    /**
     * Synthetic ids are negative so they sit apart from the category ids read from storage. These
     * fields are static, so Gson does not serialize them despite the annotations.
     */
    @SerializedName("FAVORITOS")
    public static final String FAVORITOS = "-1";
    @SerializedName("TODOS")
    public static final String TODOS = "-2";
    @SerializedName("SHOWS")
    public static final String SHOWS = "-581";
    @SerializedName("NOVELAS")
    public static final String NOVELAS = "-579";
    @SerializedName("DOCUMENTARIOS")
    public static final String DOCUMENTARIOS = "-919";
    @SerializedName("XXADULTO")
    public static final String XXADULTO = "-35";

    /**
     * Set only by the Context constructor; instances built by addIniciais, addExtra and the list
     * builders leave it null, which is fine because those entries are only data holders.
     */
    private PreferencesStore apiPreferencias;

    public ModelCategoriaVod(){

    }

    public ModelCategoriaVod(Context context) {
        apiPreferencias = new PreferencesStore(context);
    }

    /**
     * Returns four synthetic entries in the order SHOWS, DOCUMENTARIOS, NOVELAS, XXADULTO; each
     * uses the constant's name for both nome and categoria.
     */
    private List<ModelCategoriaVod> addExtra(){
        List<ModelCategoriaVod> list = new ArrayList<>();

        ModelCategoriaVod m = new ModelCategoriaVod();

        m.setNome("SHOWS");
        m.setCategoria("SHOWS");
        m.setId(SHOWS);

        list.add(m);

        m = new ModelCategoriaVod();

        m.setNome("DOCUMENTARIOS");
        m.setCategoria("DOCUMENTARIOS");
        m.setId(DOCUMENTARIOS);

        list.add(m);

        m = new ModelCategoriaVod();

        m.setNome("NOVELAS");
        m.setCategoria("NOVELAS");
        m.setId(NOVELAS);

        list.add(m);

        m = new ModelCategoriaVod();

        m.setNome("XXADULTO");
        m.setCategoria("XXADULTO");
        m.setId(XXADULTO);

        list.add(m);

        return list;
    }

    private List<ModelCategoriaVod> addIniciais(){
        List<ModelCategoriaVod> list = new ArrayList<>();

        ModelCategoriaVod m = new ModelCategoriaVod();

        m.setNome("Favoritos");
        m.setCategoria("FAVORITOS");
        m.setId(FAVORITOS);

        list.add(m);

        m = new ModelCategoriaVod();

        m.setNome("TODOS");
        m.setCategoria("TODOS");
        m.setId(TODOS);

        list.add(m);

        return list;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getId() {
        return id;
    }

    public List<ModelCategoriaVod> getListAll() {

        List<ModelCategoriaVod> list = new ArrayList<>();

        list.addAll(addIniciais());

        list.addAll(getListFilmes());

        list.addAll(getListSeries());

        return list;
    }

    public List<ModelCategoriaVod> getListFilmes() {

        List<ModelCategoriaVod> list = new ArrayList<>();

        // The store is read once for this null check and again for the loop; an empty stored list
        // yields an empty result.
        if (apiPreferencias.getCategoriasVod() != null) {
            for (CategoriasVod categoriasVod : apiPreferencias.getCategoriasVod()) {
                ModelCategoriaVod m = new ModelCategoriaVod();
                String id = categoriasVod.getCategory_id();
                if (id != null && categoriasVod.getCategory_name() != null) {
                    // Entries with a null id or name are dropped, and so is id "96". For example,
                    // the stored pairs ("10","Drama"), ("96","X") and (null,"Y") yield a single
                    // entry with id "10".
                    if (!id.equals("96")) {
                        m.setCategoria(categoriasVod.getCategory_name());
                        m.setId(categoriasVod.getCategory_id());
                        m.setNome(categoriasVod.getCategory_name());
                        list.add(m);
                    }else{
                        continue;
                    }
                }
            }
        }

        return list;
    }

    public List<ModelCategoriaVod> getListFilmesESeries() {

        List<ModelCategoriaVod> list = new ArrayList<>();

        list.addAll(getListFilmes());

        list.addAll(getListSeries());

        return list;
    }

    public List<ModelCategoriaVod> getListSeries() {

        List<ModelCategoriaVod> list = new ArrayList<>();

        if (apiPreferencias.getCategoriasSeries() != null) {
            for (CategoriasSeries categoriasSeries : apiPreferencias.getCategoriasSeries()) {
                ModelCategoriaVod m = new ModelCategoriaVod();
                String categoryName = categoriasSeries.getCategory_name();
                m.setCategoria(categoryName);
                // nome is upper-cased (default locale) and trimmed, while categoria keeps the raw
                // name, so " drama " gives nome "DRAMA" and categoria " drama ". A null category
                // name would throw NullPointerException here.
                m.setNome(categoryName.toUpperCase().trim());
                m.setId(categoriasSeries.getCategory_id());

                list.add(m);
            }
        }

        return list;
    }

    public String getNome() {
        return nome;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
