/*
 * Mutable settings record holding a system name, a map view (level, longitude, latitude), carousel
 * scope, speed and mode, station and capacity counts, conversion factors, prices, a currency
 * string and a list of attached files. Every member is a plain field behind a getter and setter.
 * No method checks ranges or keeps fields consistent with each other, so callers must supply
 * coherent values. Numeric fields start at zero, strings and the file list at null.
 */
package com.selsalio.semsportal.myhome.bean;

import java.util.List;

public class SystemSetBean {

    private String system_name;
    private int carousel_scope;
    /**
     * The map fields are only stored. Level is a whole number, while longitude and latitude are
     * doubles kept exactly as set, with no range check.
     */
    private int map_level;
    private double map_longitude;
    private double map_latitude;
    private int carousel_speed;
    private int carousel_mode;
    private int powerstation_moudle_type;
    /**
     * Only a stored flag. No code in this class recomputes any count or factor when it is true.
     */
    private boolean is_auto_compute;
    /**
     * The inserted, build and plan counts and capacities are ints, so each holds whole numbers
     * only. Nothing here enforces any ordering between them.
     */
    private int inserted_powerstation;
    private int inserted_capacity;
    private int build_powerstation;
    private int build_capacity;
    private int plan_powerstation;
    private int plan_capacity;
    /**
     * The to_ factors and yield_rate are doubles, unlike the int price and count fields, so
     * fractional values survive here without rounding.
     */
    private double to_co2;
    private double to_tree;
    private double to_coal;
    private double yield_rate;
    private int power_sub;
    /**
     * The up and down prices are ints, so a price such as 0.5 cannot be stored as is. It must be
     * scaled or rounded by the caller before setPower_up_price or setPower_down_price.
     */
    private int power_up_price;
    private int power_down_price;
    /**
     * A free-form string. No method here interprets it or compares it with the other fields.
     */
    private String update_field;
    private String currency;
    private String custom_module;
    private String current_user_id;
    /**
     * Null until setFile_list is called. The getter and setter pass the same list reference
     * through without copying.
     */
    private List<FileListBean> file_list;

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public int getCarousel_scope() {
        return carousel_scope;
    }

    public void setCarousel_scope(int carousel_scope) {
        this.carousel_scope = carousel_scope;
    }

    public int getMap_level() {
        return map_level;
    }

    public void setMap_level(int map_level) {
        this.map_level = map_level;
    }

    public double getMap_longitude() {
        return map_longitude;
    }

    public void setMap_longitude(double map_longitude) {
        this.map_longitude = map_longitude;
    }

    public double getMap_latitude() {
        return map_latitude;
    }

    public void setMap_latitude(double map_latitude) {
        this.map_latitude = map_latitude;
    }

    public int getCarousel_speed() {
        return carousel_speed;
    }

    public void setCarousel_speed(int carousel_speed) {
        this.carousel_speed = carousel_speed;
    }

    public int getCarousel_mode() {
        return carousel_mode;
    }

    public void setCarousel_mode(int carousel_mode) {
        this.carousel_mode = carousel_mode;
    }

    public int getPowerstation_moudle_type() {
        return powerstation_moudle_type;
    }

    public void setPowerstation_moudle_type(int powerstation_moudle_type) {
        this.powerstation_moudle_type = powerstation_moudle_type;
    }

    public boolean isIs_auto_compute() {
        return is_auto_compute;
    }

    public void setIs_auto_compute(boolean is_auto_compute) {
        this.is_auto_compute = is_auto_compute;
    }

    public int getInserted_powerstation() {
        return inserted_powerstation;
    }

    public void setInserted_powerstation(int inserted_powerstation) {
        this.inserted_powerstation = inserted_powerstation;
    }

    public int getInserted_capacity() {
        return inserted_capacity;
    }

    public void setInserted_capacity(int inserted_capacity) {
        this.inserted_capacity = inserted_capacity;
    }

    public int getBuild_powerstation() {
        return build_powerstation;
    }

    public void setBuild_powerstation(int build_powerstation) {
        this.build_powerstation = build_powerstation;
    }

    public int getBuild_capacity() {
        return build_capacity;
    }

    public void setBuild_capacity(int build_capacity) {
        this.build_capacity = build_capacity;
    }

    public int getPlan_powerstation() {
        return plan_powerstation;
    }

    public void setPlan_powerstation(int plan_powerstation) {
        this.plan_powerstation = plan_powerstation;
    }

    public int getPlan_capacity() {
        return plan_capacity;
    }

    public void setPlan_capacity(int plan_capacity) {
        this.plan_capacity = plan_capacity;
    }

    public double getTo_co2() {
        return to_co2;
    }

    public void setTo_co2(double to_co2) {
        this.to_co2 = to_co2;
    }

    public double getTo_tree() {
        return to_tree;
    }

    public void setTo_tree(double to_tree) {
        this.to_tree = to_tree;
    }

    public double getTo_coal() {
        return to_coal;
    }

    public void setTo_coal(double to_coal) {
        this.to_coal = to_coal;
    }

    public double getYield_rate() {
        return yield_rate;
    }

    public void setYield_rate(double yield_rate) {
        this.yield_rate = yield_rate;
    }

    public int getPower_sub() {
        return power_sub;
    }

    public void setPower_sub(int power_sub) {
        this.power_sub = power_sub;
    }

    public int getPower_up_price() {
        return power_up_price;
    }

    public void setPower_up_price(int power_up_price) {
        this.power_up_price = power_up_price;
    }

    public int getPower_down_price() {
        return power_down_price;
    }

    public void setPower_down_price(int power_down_price) {
        this.power_down_price = power_down_price;
    }

    public String getUpdate_field() {
        return update_field;
    }

    public void setUpdate_field(String update_field) {
        this.update_field = update_field;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCustom_module() {
        return custom_module;
    }

    public void setCustom_module(String custom_module) {
        this.custom_module = custom_module;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public List<FileListBean> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<FileListBean> file_list) {
        this.file_list = file_list;
    }

    /**
     * One attached file: an id, a file name, a base64 text field and an integer type, each only
     * stored.
     */
    public static class FileListBean {

        private String file_name;
        private String id;
        /**
         * Kept as a String. Decoding, size limits and validation are not done in this class.
         */
        private String base64;
        /**
         * An int with no mapping defined here. Any value, including zero or negative, is accepted.
         */
        private int file_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getBase64() {
            return base64;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }
    }
}
