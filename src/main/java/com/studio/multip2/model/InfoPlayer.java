/*
 * Maps the account-check response, which Gson splits into a ServerInfo part and a UserInfo part.
 * ServerInfo describes the server's address, ports, protocol and clock. UserInfo describes the
 * login's status, limits and allowed output formats. Most values are kept as strings exactly as
 * received; only timestamp_now and auth are numeric. The outer class only holds the two parts and
 * adds no logic.
 */
package com.studio.multip2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoPlayer {

    @SerializedName("server_info")
    private ServerInfo server_info;
    @SerializedName("user_info")
    private UserInfo user_info;

    public ServerInfo getServer_info() {
        return server_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setServer_info(ServerInfo server_info) {
        this.server_info = server_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }


    /**
     * Static nested class, so it can be built on its own. Ports are strings, so callers must parse
     * them before using them as numbers.
     */
    public static class ServerInfo {

        @SerializedName("https_port")
        private String https_port;
        @SerializedName("port")
        private String port;
        @SerializedName("rtmp_port")
        private String rtmp_port;
        @SerializedName("server_protocol")
        private String server_protocol;
        @SerializedName("time_now")
        private String time_now;
        /**
         * Stored as a long so that epoch values outside int range can be held when Gson sets the
         * field directly.
         */
        @SerializedName("timestamp_now")
        private long timestamp_now;
        @SerializedName("timezone")
        private String timezone;
        @SerializedName("url")
        private String url;

        public String getHttps_port() {
            return https_port;
        }

        public String getPort() {
            return port;
        }

        public String getRtmp_port() {
            return rtmp_port;
        }

        public String getServer_protocol() {
            return server_protocol;
        }

        public String getTime_now() {
            return time_now;
        }

        public long getTimestamp_now() {
            return timestamp_now;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getUrl() {
            return url;
        }

        public void setHttps_port(String https_port) {
            this.https_port = https_port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setRtmp_port(String rtmp_port) {
            this.rtmp_port = rtmp_port;
        }

        public void setServer_protocol(String server_protocol) {
            this.server_protocol = server_protocol;
        }

        public void setTime_now(String time_now) {
            this.time_now = time_now;
        }

        /**
         * Accepts only an int, which Java widens into the long field, so values set through this
         * method are limited to int range.
         */
        public void setTimestamp_now(int timestamp_now) {
            this.timestamp_now = timestamp_now;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Not static, so code creating one directly needs an enclosing InfoPlayer instance, as in
     * infoPlayer.new UserInfo().
     */
    public class UserInfo {
        @SerializedName("username")
        private String username;
        @SerializedName("password")
        private String password;
        @SerializedName("message")
        private String message;
        /**
         * Numeric, unlike the string-typed status and counters next to it; a missing key leaves 0.
         */
        @SerializedName("auth")
        private int auth;
        @SerializedName("status")
        private String status;
        @SerializedName("exp_date")
        private String exp_date;
        @SerializedName("is_trial")
        private String is_trial;
        @SerializedName("active_cons")
        private String active_cons;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("max_connections")
        private String max_connections;
        /**
         * Stays null when the key is absent, so callers must null-check it before iterating.
         */
        @SerializedName("allowed_output_formats")
        private List<String> allowed_output_formats;

        public String getActive_cons() {
            return active_cons;
        }

        public List<String> getAllowed_output_formats() {
            return allowed_output_formats;
        }

        public int getAuth() {
            return auth;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getExp_date() {
            return exp_date;
        }

        public String getIs_trial() {
            return is_trial;
        }

        public String getMax_connections() {
            return max_connections;
        }

        public String getMessage() {
            return message;
        }

        public String getPassword() {
            return password;
        }

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public void setActive_cons(String active_cons) {
            this.active_cons = active_cons;
        }

        public void setAllowed_output_formats(List<String> allowed_output_formats) {
            this.allowed_output_formats = allowed_output_formats;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setExp_date(String exp_date) {
            this.exp_date = exp_date;
        }

        public void setIs_trial(String is_trial) {
            this.is_trial = is_trial;
        }

        public void setMax_connections(String max_connections) {
            this.max_connections = max_connections;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
