/*
 * Records one recently played item with its name, type, optional episode, url and time in epoch
 * milliseconds, and Gson maps it to and from JSON. The static VOD and CANAL strings are type
 * values for tipo.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

public class ModelRecentes {

    /**
     * Static, so Gson leaves these constants out of the JSON even though they are annotated.
     */
    @SerializedName("VOD")
    public static final String VOD = "vod";
    @SerializedName("CANAL")
    public static final String CANAL = "canal";

    @SerializedName("nome")
    private String nome;
    @SerializedName("tipo")
    private String tipo;
    @SerializedName("episodio")
    private String episodio;
    @SerializedName("url")
    private String url;
    @SerializedName("data")
    private long data;

    public ModelRecentes() {

    }

    public ModelRecentes(String tipo) {
        this.tipo = tipo;
        // Stamps the creation time in epoch milliseconds; the no-arg constructor leaves data at 0
        // unless setData is called.
        this.data = System.currentTimeMillis();
    }

    public long getData() {
        return data;
    }

    public String getEpisodio() {
        return episodio;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public String getUrl() {
        return url;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setEpisodio(String episodio) {
        this.episodio = episodio;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
