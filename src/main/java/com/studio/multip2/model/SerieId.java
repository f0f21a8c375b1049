/*
 * Holds the detail of one series: its info block, its season list and its episodes grouped in a
 * map keyed by a Long. recuperarSerieID flattens every episode into a ModelVod row that names the
 * episode and carries its stream id, so the rows can be handled like the film rows ModelVod loads.
 * Ep, Info and Temporada are non-static inner classes. Code that builds one by hand therefore
 * needs an enclosing SerieId, as in serie.new Ep().
 */
package com.studio.multip2.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SerieId {
    /**
     * Each key maps to a list of episodes; getEpisodes returns this map itself, and it must be set
     * before recuperarSerieID runs.
     */
    private HashMap<Long, List<Ep>> episodes;
    private Info info;
    /**
     * The season list is kept apart from the episode map; nothing in this class links a Temporada
     * to a map key.
     */
    private List<Temporada> seasons;

    /**
     * One episode. Its id is text, while ModelVod stores stream ids as int, so recuperarSerieID
     * parses it.
     */
    public class Ep {
        private String added;
        private String container_extension;
        private String direct_source;
        /**
         * recuperarSerieID does not copy episode_num or season into the rows it builds; it copies
         * only title, container_extension and id.
         */
        private int episode_num;
        private String id;
        private int season;
        private String title;

        public String getAdded() {
            return added;
        }

        public String getContainer_extension() {
            return container_extension;
        }

        public String getDirect_source() {
            return direct_source;
        }

        public int getEpisode_num() {
            return episode_num;
        }

        public String getId() {
            return id;
        }

        public int getSeason() {
            return season;
        }

        public String getTitle() {
            return title;
        }

        public void setAdded(String added) {
            this.added = added;
        }

        public void setContainer_extension(String container_extension) {
            this.container_extension = container_extension;
        }

        public void setDirect_source(String direct_source) {
            this.direct_source = direct_source;
        }

        public void setEpisode_num(int episode_num) {
            this.episode_num = episode_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSeason(int season) {
            this.season = season;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Descriptive fields of the series itself: the same set SeriesDetalhes carries, minus num,
     * rating_5based, series_id and favorito.
     */
    public class Info {
        private String cast;
        private String category_id;
        private String cover;
        private String director;
        private String episode_run_time;
        private String genre;
        private String last_modified;
        private String name;
        private String plot;
        private String rating;
        private String releaseDate;
        private String youtube_trailer;

        public String getCast() {
            return cast;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCover() {
            return cover;
        }

        public String getDirector() {
            return director;
        }

        public String getEpisode_run_time() {
            return episode_run_time;
        }

        public String getGenre() {
            return genre;
        }

        public String getLast_modified() {
            return last_modified;
        }

        public String getName() {
            return name;
        }

        public String getPlot() {
            return plot;
        }

        public String getRating() {
            return rating;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getYoutube_trailer() {
            return youtube_trailer;
        }

        public void setCast(String cast) {
            this.cast = cast;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setEpisode_run_time(String episode_run_time) {
            this.episode_run_time = episode_run_time;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setLast_modified(String last_modified) {
            this.last_modified = last_modified;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlot(String plot) {
            this.plot = plot;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setYoutube_trailer(String youtube_trailer) {
            this.youtube_trailer = youtube_trailer;
        }
    }

    public HashMap<Long, List<Ep>> getEpisodes() {
        return episodes;
    }

    public Info getInfo() {
        return info;
    }

    public List<Temporada> getSeasons() {
        return seasons;
    }

    /**
     * Walks every episode list in the map and returns one row per episode with name, container
     * extension, stream_id and stream_type "series". HashMap gives no key order, so the lists of
     * different keys may come out in any order, while the order within one list is kept. An empty
     * map gives an empty list.
     */
    public List<ModelVod> recuperarSerieID() {
        List<ModelVod> mVod = new ArrayList<>();
        for (List<Ep> seasonEpisodes : getEpisodes().values()) {
            for (Ep ep : seasonEpisodes) {
                ModelVod vod = new ModelVod();
                vod.setName(ep.getTitle());
                vod.setContainer_extension(ep.getContainer_extension());
                // Integer.parseInt throws NumberFormatException when id is null, not a whole
                // number, or outside the int range, such as "12a" or "3000000000". One such
                // episode stops the whole conversion.
                vod.setStream_id(Integer.parseInt(ep.getId()));
                // This fixed text marks every row built here as a series episode, unlike the film
                // rows, which copy stream_type from their source.
                vod.setStream_type("series");
                mVod.add(vod);
            }
        }
        return mVod;
    }

    public void setEpisodes(HashMap<Long, List<Ep>> episodes) {
        this.episodes = episodes;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setSeasons(List<Temporada> seasons) {
        this.seasons = seasons;
    }

    /**
     * One entry of the seasons list. recuperarSerieID does not read it, so its episode_count is
     * never compared with the episode lists.
     */
    public class Temporada {
        private String air_date;
        private String cover;
        private String cover_big;
        private int episode_count;
        private int id;
        private String name;
        private String overview;
        private int season_number;

        public String getAir_date() {
            return air_date;
        }

        public String getCover() {
            return cover;
        }

        public String getCover_big() {
            return cover_big;
        }

        public int getEpisode_count() {
            return episode_count;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOverview() {
            return overview;
        }

        public int getSeason_number() {
            return season_number;
        }

        public void setAir_date(String air_date) {
            this.air_date = air_date;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCover_big(String cover_big) {
            this.cover_big = cover_big;
        }

        public void setEpisode_count(int episode_count) {
            this.episode_count = episode_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }

        public void setSeason_number(int season_number) {
            this.season_number = season_number;
        }
    }
}
