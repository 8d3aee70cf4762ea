/*
 * Holds a device alarm message response as a tree of mutable beans. The outer object carries a
 * status envelope: an error flag, message text, code, language, an untyped function value and a
 * ComponentsBean. Its DataBean carries the user's date format strings, the list of message
 * entities and a list of colour settings. Every class here only stores and returns values through
 * get/set pairs, and no field is initialised, so each reference field stays null until its setter
 * runs and readers must null-check as they walk down. All nested classes are static, so each can
 * be created without an outer instance.
 */
package com.selsalio.semsportal.messagecenter.bean;

import java.util.List;

public class ResponseDeviceAlarmMessageBean {

    /**
     * Null until setData runs. Every path to the message list and the colour settings goes through
     * this object, so readers check it before descending.
     */
    private DataBean data;

    /**
     * A primitive, so it reads false both when the response reported no error and when nothing
     * ever set it; this field alone cannot tell the two apart.
     */
    private boolean hasError;
    private String msg;
    private String code;

    private ComponentsBean components;

    private String language;
    /**
     * Declared as Object, so it can hold a value of any type, and a reader has to test the runtime
     * type before using it as anything more specific.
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

    /**
     * With the is-prefix on a boolean, the bean property name derived from this accessor is
     * hasError, the same as the field; renaming the method changes the property name that
     * accessor-based tools see.
     */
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
     * Stores two date format strings as given, a full one and a year-month one; nothing here
     * parses or applies them. This class sits directly in the outer class, not inside DataBean, so
     * its qualified name is ResponseDeviceAlarmMessageBean.UserDateFormatSetBean.
     */
    public static class UserDateFormatSetBean {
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
     * Groups the payload: date formats, message entities and colour settings. Both list getters
     * return the stored list reference itself, so adding to or removing from a returned list
     * changes this bean's contents too.
     */
    public static class DataBean {

        private UserDateFormatSetBean userDateFormatSet;

        /**
         * Entities stay in the order the list was set; nothing here sorts or filters them, and a
         * reader must handle both a null field and an empty list.
         */
        private List<ListMessageEntityBean> listMessageEntity;

        private List<MessageFormatSetCollectionsBean> messageFormatSetCollections;

        public UserDateFormatSetBean getUserDateFormatSet() {
            return userDateFormatSet;
        }

        public void setUserDateFormatSet(UserDateFormatSetBean userDateFormatSet) {
            this.userDateFormatSet = userDateFormatSet;
        }

        public List<ListMessageEntityBean> getListMessageEntity() {
            return listMessageEntity;
        }

        public void setListMessageEntity(List<ListMessageEntityBean> listMessageEntity) {
            this.listMessageEntity = listMessageEntity;
        }

        public List<MessageFormatSetCollectionsBean> getMessageFormatSetCollections() {
            return messageFormatSetCollections;
        }

        public void setMessageFormatSetCollections(List<MessageFormatSetCollectionsBean> messageFormatSetCollections) {
            this.messageFormatSetCollections = messageFormatSetCollections;
        }

        /**
         * One alarm message: two identifiers (_id and message_id), plant and device names, a
         * serial number, text fields, timing, a read flag and a list of labelled content rows.
         * Timing is kept in three unlinked shapes: time as a long, stime as a nested value/key
         * pair and endtime as a string. Setting one does not update the others.
         */
        public static class ListMessageEntityBean {
            private String plant_name;
            private String sn;
            private String device_name;
            private String _id;
            /**
             * A primitive long, so a value that was never set reads as 0, not null.
             */
            private long time;
            private String message_id;
            private String title;
            private String popup_content;
            private String remind_message;

            private StimeBean stime;
            /**
             * Defaults to false, so an entity built without a value for this field counts as
             * unread.
             */
            private boolean has_read;
            private String endtime;
            private String redirect;

            private List<ContentBean> content;

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            /**
             * The accessor pair keeps the field's leading underscore, so the derived property name
             * stays _id.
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
             * One labelled row of message content: a left-hand title, an ordering number and a
             * right-hand list. The list is typed List<?>, so its elements come back as plain
             * Object and the reader must cast them; nothing here checks their type.
             */
            public static class ContentBean {
                private String left_title;
                /**
                 * A primitive int that reads 0 when unset. Nothing in this class sorts rows by it,
                 * so list order and this number can disagree.
                 */
                private int order_index;
                private List<?> rightContent;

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

                public List<?> getRightContent() {
                    return rightContent;
                }

                public void setRightContent(List<?> rightContent) {
                    this.rightContent = rightContent;
                }
            }

            /**
             * Pairs a date value with a key string; nothing here formats or resolves either, and
             * both stay null until set.
             */
            public static class StimeBean {
                private String date_value;
                private String date_portalkey;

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
            }
        }

        /**
         * Colour strings for each part of a displayed message, plus a message_type number. Nothing
         * here links a colour set to an entity, so a reader must do any matching itself. Because
         * message_type is an int, an unset value reads as 0.
         */
        public static class MessageFormatSetCollectionsBean {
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
            private int message_type;

            public int getMessage_type() {
                return message_type;
            }

            public void setMessage_type(int message_type) {
                this.message_type = message_type;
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
    }

    /**
     * Response metadata: para and api strings plus the ints langVer and timeSpan. The ints default
     * to 0, so to a reader 0 and never-set look the same.
     */
    public static class ComponentsBean {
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
