/*
 * Models a power station record with its configuration values, ownership flags and three nested
 * lists of attachments, owners and district entries. Every member is a private field with a plain
 * getter and setter, so the object holds data only and does no parsing, conversion or validation.
 * Values that read as numbers or coordinates are stored as strings and left for callers to parse.
 */
package com.selsalio.semsportal.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Station record with its owners, attachments and district entries. It is Serializable without a
 * serialVersionUID, so changing fields breaks reading copies serialized earlier. The element
 * classes of the three list fields implement Serializable as well.
 */
public class StationOwnerBean implements Serializable {

    /**
     * The record key is held as text; this class requires it to be neither non-null nor unique.
     */
    private String id;
    private String pw_name;
    private String conn_date;
    /**
     * Capacity is text, so any numeric meaning comes from a caller's parsing, and an empty or null
     * value passes through unchanged.
     */
    private String pw_capacity;
    private String pw_type;
    private String pw_selarea;
    private String pw_towncn;
    private String pw_address;
    private String pw_areacode;
    /**
     * Longitude and latitude are two separate strings here, whereas ListDistBean.center keeps two
     * numbers in one comma-joined string; nothing converts between the two forms.
     */
    private String pw_longitude;
    private String pw_latitude;
    /**
     * org_code and org_code_list are independent, and setting one never updates the other.
     */
    private String org_code;
    private String pw_yieldrate;
    private String pw_currencie;
    /**
     * The inverter count is stored as text, so a value such as "3" must be parsed before
     * arithmetic; nothing here checks it.
     */
    private String pw_inventersnum;
    /**
     * Boolean fields default to false when never set, so an absent flag reads the same as an
     * explicit false.
     */
    private boolean pw_synopsishide;
    private String pw_synopsis;
    /**
     * This is a stored flag only; setOrg_code does not consult it.
     */
    private boolean pw_changeorgcode;
    private String param_err;
    private boolean pw_isnoticemsg;
    /**
     * user_is_first_owner, has_first_owner and the is_first_owner flag of each ListPwownerBean are
     * held separately, and nothing in this class keeps them in agreement.
     */
    private boolean user_is_first_owner;
    private boolean is_bind;
    /**
     * Stored as text like pw_capacity; the is_stored flag is a separate boolean and is not derived
     * from it.
     */
    private String battery_capacity;
    private boolean is_stored;
    private boolean has_first_owner;
    private String current_user_id;
    /**
     * timespan and dstoffset are strings with no format enforced here, so any time arithmetic on
     * them belongs to callers.
     */
    private String timespan;
    private String dstoffset;
    /**
     * location is a single string separate from pw_address, pw_selarea and the coordinates, and
     * none of these is derived from the others.
     */
    private String location;
    private List<String> org_code_list;

    /**
     * neutral and nmi are plain strings with no format rule applied in this class.
     */
    private String neutral;
    private String nmi;


    public String getNmi() {
        return nmi;
    }

    public void setNmi(String nmi) {
        this.nmi = nmi;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes this bean.
     */
    public List<String> getOrg_code_list() {
        return org_code_list;
    }

    public void setOrg_code_list(List<String> org_code_list) {
        this.org_code_list = org_code_list;
    }

    public String getNeutral() {
        return neutral;
    }

    public void setNeutral(String neutral) {
        this.neutral = neutral;
    }

    /**
     * The three list fields stay null until set, and their getters return the same list object, so
     * the caller's edits change this bean.
     */
    private List<ListAttachmentBean> list_attachment;
    private List<ListPwownerBean> list_pwowner;
    private List<ListDistBean> list_dist;

    public String getTimespan() {
        return timespan;
    }

    public void setTimespan(String timespan) {
        this.timespan = timespan;
    }

    public String getDstoffset() {
        return dstoffset;
    }

    public void setDstoffset(String dstoffset) {
        this.dstoffset = dstoffset;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isHas_first_owner() {
        return has_first_owner;
    }

    public void setHas_first_owner(boolean has_first_owner) {
        this.has_first_owner = has_first_owner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPw_name() {
        return pw_name;
    }

    public void setPw_name(String pw_name) {
        this.pw_name = pw_name;
    }

    public String getConn_date() {
        return conn_date;
    }

    public void setConn_date(String conn_date) {
        this.conn_date = conn_date;
    }

    public String getPw_capacity() {
        return pw_capacity;
    }

    public void setPw_capacity(String pw_capacity) {
        this.pw_capacity = pw_capacity;
    }

    public String getPw_type() {
        return pw_type;
    }

    public void setPw_type(String pw_type) {
        this.pw_type = pw_type;
    }

    public String getPw_selarea() {
        return pw_selarea;
    }

    public void setPw_selarea(String pw_selarea) {
        this.pw_selarea = pw_selarea;
    }

    public String getPw_towncn() {
        return pw_towncn;
    }

    public void setPw_towncn(String pw_towncn) {
        this.pw_towncn = pw_towncn;
    }

    public String getPw_address() {
        return pw_address;
    }

    public void setPw_address(String pw_address) {
        this.pw_address = pw_address;
    }

    public String getPw_areacode() {
        return pw_areacode;
    }

    public void setPw_areacode(String pw_areacode) {
        this.pw_areacode = pw_areacode;
    }

    public String getPw_longitude() {
        return pw_longitude;
    }

    public void setPw_longitude(String pw_longitude) {
        this.pw_longitude = pw_longitude;
    }

    public String getPw_latitude() {
        return pw_latitude;
    }

    public void setPw_latitude(String pw_latitude) {
        this.pw_latitude = pw_latitude;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getPw_yieldrate() {
        return pw_yieldrate;
    }

    public void setPw_yieldrate(String pw_yieldrate) {
        this.pw_yieldrate = pw_yieldrate;
    }

    public String getPw_currencie() {
        return pw_currencie;
    }

    public void setPw_currencie(String pw_currencie) {
        this.pw_currencie = pw_currencie;
    }

    public String getPw_inventersnum() {
        return pw_inventersnum;
    }

    public void setPw_inventersnum(String pw_inventersnum) {
        this.pw_inventersnum = pw_inventersnum;
    }

    /**
     * pw_synopsishide and pw_synopsis are independent; hiding is only a flag and does not clear
     * the text.
     */
    public boolean isPw_synopsishide() {
        return pw_synopsishide;
    }

    public void setPw_synopsishide(boolean pw_synopsishide) {
        this.pw_synopsishide = pw_synopsishide;
    }

    public String getPw_synopsis() {
        return pw_synopsis;
    }

    public void setPw_synopsis(String pw_synopsis) {
        this.pw_synopsis = pw_synopsis;
    }

    public boolean isPw_changeorgcode() {
        return pw_changeorgcode;
    }

    public void setPw_changeorgcode(boolean pw_changeorgcode) {
        this.pw_changeorgcode = pw_changeorgcode;
    }

    public String getParam_err() {
        return param_err;
    }

    public void setParam_err(String param_err) {
        this.param_err = param_err;
    }

    public boolean isPw_isnoticemsg() {
        return pw_isnoticemsg;
    }

    public void setPw_isnoticemsg(boolean pw_isnoticemsg) {
        this.pw_isnoticemsg = pw_isnoticemsg;
    }

    public boolean isUser_is_first_owner() {
        return user_is_first_owner;
    }

    public void setUser_is_first_owner(boolean user_is_first_owner) {
        this.user_is_first_owner = user_is_first_owner;
    }

    /**
     * Accessors for boolean fields put "is" before the field name, so is_bind becomes isIs_bind
     * and is_stored becomes isIs_stored.
     */
    public boolean isIs_bind() {
        return is_bind;
    }

    public void setIs_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public String getBattery_capacity() {
        return battery_capacity;
    }

    public void setBattery_capacity(String battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public boolean isIs_stored() {
        return is_stored;
    }

    public void setIs_stored(boolean is_stored) {
        this.is_stored = is_stored;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public List<ListAttachmentBean> getList_attachment() {
        return list_attachment;
    }

    public void setList_attachment(List<ListAttachmentBean> list_attachment) {
        this.list_attachment = list_attachment;
    }

    public List<ListPwownerBean> getList_pwowner() {
        return list_pwowner;
    }

    public void setList_pwowner(List<ListPwownerBean> list_pwowner) {
        this.list_pwowner = list_pwowner;
    }

    public List<ListDistBean> getList_dist() {
        return list_dist;
    }

    public void setList_dist(List<ListDistBean> list_dist) {
        this.list_dist = list_dist;
    }

    /**
     * District entry whose center holds two decimal numbers joined by a comma in a single string,
     * as in the example below; no class here splits it.
     */
    public static class ListDistBean implements Serializable {
        /**
         * adcode : 120000
         * name : 天津市
         * level : province
         * center : 117.190182,39.125596
         */

        private String adcode;
        private String name;
        private String level;
        private String center;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }
    }

    /**
     * One owner entry in which owner_id and user_id are separate identifiers and owner_type is
     * free text. is_delete is only a flag, and nothing here removes entries that carry it from
     * list_pwowner.
     */
    public static class ListPwownerBean implements Serializable {

        private String owner_id;
        private String owner_email;
        private String owner_acname;
        private String owner_name;
        private String owner_phone;
        private String user_id;
        /**
         * Kept as text, so ordering owners by it needs parsing by the caller.
         */
        private String create_time;
        private String owner_type;
        private boolean is_delete;
        private boolean is_first_owner;

        public String getOwner_type() {
            return owner_type;
        }

        public void setOwner_type(String owner_type) {
            this.owner_type = owner_type;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_email() {
            return owner_email;
        }

        public void setOwner_email(String owner_email) {
            this.owner_email = owner_email;
        }

        public String getOwner_acname() {
            return owner_acname;
        }

        public void setOwner_acname(String owner_acname) {
            this.owner_acname = owner_acname;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public boolean isIs_delete() {
            return is_delete;
        }

        public void setIs_delete(boolean is_delete) {
            this.is_delete = is_delete;
        }

        public boolean isIs_first_owner() {
            return is_first_owner;
        }

        public void setIs_first_owner(boolean is_first_owner) {
            this.is_first_owner = is_first_owner;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One attachment whose content travels inline as Base64 text in base64, so a single entry can
     * be large; decoding happens outside this class.
     */
    public static class ListAttachmentBean implements Serializable {
        /**
         * id :
         * object_id :
         * file_name :
         * base64 : /9j/4AAQSkZJRgABAQEBLA
         * file_type : 1
         */

        private String id;
        /**
         * object_id is kept apart from id, and nothing here links it to the station's id.
         */
        private String object_id;
        private String file_name;
        private String base64;
        /**
         * An int code with no constants defined here; it defaults to 0 when never set.
         */
        private int file_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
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
