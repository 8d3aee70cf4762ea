/*
 * Holds a generation report response as a tree of mutable, Serializable beans. The outer object
 * carries the status envelope: error flag, message, code, language, an untyped function value and
 * a ComponentsBean. DataBean carries the user's date formats, colour settings and a list of
 * message entities. Each entity can carry labelled content rows with typed right-hand items, plus
 * per-plant details that pair a query figure and a total figure, each with its key and unit. Every
 * class here only stores and returns values, and every reference field stays null until its setter
 * runs.
 */
package com.selsalio.semsportal.messagecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object writes the whole reachable tree, so every nested object must
 * be Serializable. All types declared here implement it, but a field added later with a
 * non-Serializable type would make writing fail with NotSerializableException.
 */
public class ResponseGenerationReportBean implements Serializable {

    /**
     * Null until setData runs; readers check it before reaching the lists beneath it.
     */
    private DataBean data;
    /**
     * Reads false both for a reported success and for a value that was never set.
     */
    private boolean hasError;
    private String msg;
    private String code;

    private ComponentsBean components;

    private String language;
    /**
     * Declared as Object, so any value can be stored. Serializing this bean requires the stored
     * value to be Serializable at runtime, since the declared type does not enforce it.
     */
    private Object function;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Object getFunction() {
        return function;
    }

    public void setFunction(Object function) {
        this.function = function;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * Payload of the report: date formats, colour settings and message entities. The list getters
     * return the stored list reference, so changes made through a returned list change this bean.
     * For serialization, the list's runtime class must also be Serializable, which the declared
     * List type does not guarantee.
     */
    public static class DataBean implements Serializable{

        private UserDateFormatSetBean userDateFormatSet;

        private List<MessageFormatSetCollectionsBean> messageFormatSetCollections;

        private List<ListMessageEntityBean> listMessageEntity;

        public UserDateFormatSetBean getUserDateFormatSet() {
            return userDateFormatSet;
        }

        public void setUserDateFormatSet(UserDateFormatSetBean userDateFormatSet) {
            this.userDateFormatSet = userDateFormatSet;
        }

        public List<MessageFormatSetCollectionsBean> getMessageFormatSetCollections() {
            return messageFormatSetCollections;
        }

        public void setMessageFormatSetCollections(List<MessageFormatSetCollectionsBean> messageFormatSetCollections) {
            this.messageFormatSetCollections = messageFormatSetCollections;
        }

        public List<ListMessageEntityBean> getListMessageEntity() {
            return listMessageEntity;
        }

        public void setListMessageEntity(List<ListMessageEntityBean> listMessageEntity) {
            this.listMessageEntity = listMessageEntity;
        }

        /**
         * Holds two date format strings that nothing here parses. Unlike in the device alarm
         * response, this class is nested inside DataBean, so its qualified name is
         * ResponseGenerationReportBean.DataBean.UserDateFormatSetBean.
         */
        public static class UserDateFormatSetBean implements Serializable{
            private String date_format;
            private String date_format_ym;

            public String getDate_format() {
                return date_format;
            }

            public void setDate_format(String date_format) {
                this.date_format = date_format;
            }

            public String getDate_format_ym() {
                return date_format_ym;
            }

            public void setDate_format_ym(String date_format_ym) {
                this.date_format_ym = date_format_ym;
            }
        }

        /**
         * Colour strings per message part, tagged with an int message_type that reads 0 when
         * unset. It has every field of the device alarm response's colour set plus
         * messagetype_color and messagetitle_color. The two classes share no parent type, so a
         * change to one does not carry over to the other.
         */
        public static class MessageFormatSetCollectionsBean implements Serializable{
            private int message_type;
            private String messagetype_color;
            private String messagetitle_color;
            private String title_color;
            private String content_title_color;
            private String content_data_color;
            private String content_unit_color;
            private String remind_title_color;
            private String remind_data_color;
            private String remind_unit_color;
            private String stime_color;
            private String plant_name_color;
            private String sn_color;

            public int getMessage_type() {
                return message_type;
            }

            public void setMessage_type(int message_type) {
                this.message_type = message_type;
            }

            public String getMessagetype_color() {
                return messagetype_color;
            }

            public void setMessagetype_color(String messagetype_color) {
                this.messagetype_color = messagetype_color;
            }

            public String getMessagetitle_color() {
                return messagetitle_color;
            }

            public void setMessagetitle_color(String messagetitle_color) {
                this.messagetitle_color = messagetitle_color;
            }

            public String getTitle_color() {
                return title_color;
            }

            public void setTitle_color(String title_color) {
                this.title_color = title_color;
            }

            public String getContent_title_color() {
                return content_title_color;
            }

            public void setContent_title_color(String content_title_color) {
                this.content_title_color = content_title_color;
            }

            public String getContent_data_color() {
                return content_data_color;
            }

            public void setContent_data_color(String content_data_color) {
                this.content_data_color = content_data_color;
            }

            public String getContent_unit_color() {
                return content_unit_color;
            }

            public void setContent_unit_color(String content_unit_color) {
                this.content_unit_color = content_unit_color;
            }

            public String getRemind_title_color() {
                return remind_title_color;
            }

            public void setRemind_title_color(String remind_title_color) {
                this.remind_title_color = remind_title_color;
            }

            public String getRemind_data_color() {
                return remind_data_color;
            }

            public void setRemind_data_color(String remind_data_color) {
                this.remind_data_color = remind_data_color;
            }

            public String getRemind_unit_color() {
                return remind_unit_color;
            }

            public void setRemind_unit_color(String remind_unit_color) {
                this.remind_unit_color = remind_unit_color;
            }

            public String getStime_color() {
                return stime_color;
            }

            public void setStime_color(String stime_color) {
                this.stime_color = stime_color;
            }

            public String getPlant_name_color() {
                return plant_name_color;
            }

            public void setPlant_name_color(String plant_name_color) {
                this.plant_name_color = plant_name_color;
            }

            public String getSn_color() {
                return sn_color;
            }

            public void setSn_color(String sn_color) {
                this.sn_color = sn_color;
            }
        }

        /**
         * One report message. Compared with the device alarm entity it has no device name but adds
         * plant_amount and plant_details. Timing again comes in three unlinked forms: time, stime
         * and endtime.
         */
        public static class ListMessageEntityBean implements Serializable{
            private String plant_name;
            private String sn;
            private String _id;
            /**
             * A long that reads 0 when unset; stime and endtime are not derived from it.
             */
            private long time;
            private String message_id;
            private String title;
            private String popup_content;
            private String remind_message;

            private StimeBean stime;
            /**
             * A separate int, 0 when unset. Nothing here keeps it equal to the size of
             * plant_details, so code that loops on one must not assume the other matches.
             */
            private int plant_amount;
            /**
             * Defaults to false, so an entity built without this value counts as unread.
             */
            private boolean has_read;
            private String endtime;
            private String redirect;
            private List<ContentBean> content;

            /**
             * Null until set. Each PlantDetailsBean carries its own plant_name, which is
             * independent of this entity's plant_name field.
             */
            private List<PlantDetailsBean> plant_details;

            public List<PlantDetailsBean> getPlant_details() {
                return plant_details;
            }

            public void setPlant_details(List<PlantDetailsBean> plant_details) {
                this.plant_details = plant_details;
            }

            /**
             * The accessor pair keeps the underscore, so the derived property name stays _id.
             */
            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getMessage_id() {
                return message_id;
            }

            public void setMessage_id(String message_id) {
                this.message_id = message_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPopup_content() {
                return popup_content;
            }

            public void setPopup_content(String popup_content) {
                this.popup_content = popup_content;
            }

            public String getRemind_message() {
                return remind_message;
            }

            public void setRemind_message(String remind_message) {
                this.remind_message = remind_message;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public StimeBean getStime() {
                return stime;
            }

            public void setStime(StimeBean stime) {
                this.stime = stime;
            }

            public String getPlant_name() {
                return plant_name;
            }

            public void setPlant_name(String plant_name) {
                this.plant_name = plant_name;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getPlant_amount() {
                return plant_amount;
            }

            public void setPlant_amount(int plant_amount) {
                this.plant_amount = plant_amount;
            }

            /**
             * For a boolean the is-prefix yields the property name has_read, matching the field.
             */
            public boolean isHas_read() {
                return has_read;
            }

            public void setHas_read(boolean has_read) {
                this.has_read = has_read;
            }

            public String getRedirect() {
                return redirect;
            }

            public void setRedirect(String redirect) {
                this.redirect = redirect;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }


            /**
             * Timing held as four strings: a value, a key, and a start and end. Nothing here
             * parses them or checks that start comes before end. It is a separate type from the
             * alarm response's StimeBean, which lacks the start and end fields.
             */
            public static class StimeBean implements Serializable{
                private String date_value;
                private String date_portalkey;
                private String date_start;
                private String date_end;

                public String getDate_value() {
                    return date_value;
                }

                public void setDate_value(String date_value) {
                    this.date_value = date_value;
                }

                public String getDate_portalkey() {
                    return date_portalkey;
                }

                public void setDate_portalkey(String date_portalkey) {
                    this.date_portalkey = date_portalkey;
                }

                public String getDate_start() {
                    return date_start;
                }

                public void setDate_start(String date_start) {
                    this.date_start = date_start;
                }

                public String getDate_end() {
                    return date_end;
                }

                public void setDate_end(String date_end) {
                    this.date_end = date_end;
                }
            }

            /**
             * Per-plant figures kept as strings: a query value and a total value, each with its
             * own key and unit. Because the numbers are strings, a reader that sums or compares
             * them must parse them first. For example, data "12.5" arrives in query_data while its
             * unit arrives separately in query_data_unit.
             */
            public static class PlantDetailsBean implements Serializable{
                private String plant_name;
                private String query_portalkey;
                private String query_data;
                private String query_data_unit;
                private String total_portalkey;
                private String total_data;
                private String total_data_unit;

                public String getPlant_name() {
                    return plant_name;
                }

                public void setPlant_name(String plant_name) {
                    this.plant_name = plant_name;
                }

                public String getQuery_portalkey() {
                    return query_portalkey;
                }

                public void setQuery_portalkey(String query_portalkey) {
                    this.query_portalkey = query_portalkey;
                }

                public String getQuery_data() {
                    return query_data;
                }

                public void setQuery_data(String query_data) {
                    this.query_data = query_data;
                }

                public String getQuery_data_unit() {
                    return query_data_unit;
                }

                public void setQuery_data_unit(String query_data_unit) {
                    this.query_data_unit = query_data_unit;
                }

                public String getTotal_portalkey() {
                    return total_portalkey;
                }

                public void setTotal_portalkey(String total_portalkey) {
                    this.total_portalkey = total_portalkey;
                }

                public String getTotal_data() {
                    return total_data;
                }

                public void setTotal_data(String total_data) {
                    this.total_data = total_data;
                }

                public String getTotal_data_unit() {
                    return total_data_unit;
                }

                public void setTotal_data_unit(String total_data_unit) {
                    this.total_data_unit = total_data_unit;
                }
            }

            /**
             * A labelled content row whose right-hand side is typed List<RightContentBean>, unlike
             * the List<?> in the alarm response, so its elements come back without casts.
             */
            public static class ContentBean implements Serializable{
                private String left_title;
                /**
                 * Reads 0 when unset; this class does not sort itself or rightContent by any
                 * order_index.
                 */
                private int order_index;
                private List<RightContentBean> rightContent;

                public String getLeft_title() {
                    return left_title;
                }

                public void setLeft_title(String left_title) {
                    this.left_title = left_title;
                }

                public int getOrder_index() {
                    return order_index;
                }

                public void setOrder_index(int order_index) {
                    this.order_index = order_index;
                }

                public List<RightContentBean> getRightContent() {
                    return rightContent;
                }

                public void setRightContent(List<RightContentBean> rightContent) {
                    this.rightContent = rightContent;
                }

                /**
                 * One right-hand item: a data string, its unit and an order number. The data stays
                 * a string, so any numeric use needs parsing by the reader.
                 */
                public static class RightContentBean implements Serializable{
                    private String data;
                    /**
                     * Separate from the enclosing row's order_index; the two share a name but sit
                     * at different levels and are not related here.
                     */
                    private int order_index;
                    private String unit;

                    public String getData() {
                        return data;
                    }

                    public void setData(String data) {
                        this.data = data;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public int getOrder_index() {
                        return order_index;
                    }

                    public void setOrder_index(int order_index) {
                        this.order_index = order_index;
                    }
                }
            }
        }
    }

    /**
     * Response metadata: para and api strings, plus the ints langVer and timeSpan, which are 0
     * when unset. It has the same fields as the alarm response's ComponentsBean but is a different
     * type, so one cannot be used in place of the other.
     */
    public static class ComponentsBean implements Serializable{
        private String para;
        private int langVer;
        private int timeSpan;
        private String api;

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public int getLangVer() {
            return langVer;
        }

        public void setLangVer(int langVer) {
            this.langVer = langVer;
        }

        public int getTimeSpan() {
            return timeSpan;
        }

        public void setTimeSpan(int timeSpan) {
            this.timeSpan = timeSpan;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }
    }
}
