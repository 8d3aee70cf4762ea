/*
 * Holds a message-center listing as a tree of plain mutable getter/setter objects. The top level
 * is an envelope of language, error flag, message text, code and an untyped function value, plus a
 * data section and a components section. The data section carries a date-format pair, a list of
 * per-type message collections (each wrapping counts, latest-message details and time values) and
 * a list of per-type color settings. No class here has logic, validation or an explicit
 * constructor, so every field starts at Java's default (null, 0 or false) and changes only through
 * its setter.
 */
package com.selsalio.semsportal.messagecenter.bean;

import java.util.List;

/**
 * Outer envelope. The data and components references stay null until their setters run, so readers
 * must null-check before walking into DataBean or ComponentsBean.
 */
public class MessageCenterListBean {

    private String language;
    /**
     * Declared as Object, so any value can be stored and the getter gives no type; a caller needs
     * an instanceof check or a cast before using it.
     */
    private Object function;
    /**
     * Primitive, so an envelope that was never filled in reports false, the same as one with no
     * error.
     */
    private boolean hasError;
    private String msg;
    private String code;
    private DataBean data;
    private ComponentsBean components;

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
     * Under JavaBeans naming this boolean getter exposes a property called hasError, not
     * isHasError.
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
     * Data section. No nested object or list is created here, so each getter returns null until
     * its setter has been called.
     */
    public static class DataBean {

        private String _id;
        private UserDateFormatSetBean userDateFormatSet;
        private List<UserMessageCollectionsBean> userMessageCollections;
        private List<MessageFormatSetCollectionsBean> messageFormatSetCollections;

        /**
         * By JavaBeans naming, the get_id/set_id pair forms a property named _id, the same as the
         * field.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public UserDateFormatSetBean getUserDateFormatSet() {
            return userDateFormatSet;
        }

        public void setUserDateFormatSet(UserDateFormatSetBean userDateFormatSet) {
            this.userDateFormatSet = userDateFormatSet;
        }

        public List<UserMessageCollectionsBean> getUserMessageCollections() {
            return userMessageCollections;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list, or to the
         * one returned by the getter, show up in this bean.
         */
        public void setUserMessageCollections(List<UserMessageCollectionsBean> userMessageCollections) {
            this.userMessageCollections = userMessageCollections;
        }

        public List<MessageFormatSetCollectionsBean> getMessageFormatSetCollections() {
            return messageFormatSetCollections;
        }

        public void setMessageFormatSetCollections(List<MessageFormatSetCollectionsBean> messageFormatSetCollections) {
            this.messageFormatSetCollections = messageFormatSetCollections;
        }

        /**
         * Two date-format strings kept as plain text; nothing here parses or checks them, so a bad
         * pattern only surfaces in whatever code later applies it.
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
         * One entry of the per-user message list. Its own fields sit beside a nested
         * MessageDataBean, and nothing makes the two agree.
         */
        public static class UserMessageCollectionsBean {

            private MessageDataBean messageData;
            /**
             * Set independently of messageData and its unread_count, so hasMessage can be false
             * while messageData is non-null or the count is above zero.
             */
            private boolean hasMessage;
            private String messageTitle;
            /**
             * Plain int with no range check. The same kind of value appears as message_type in
             * MessageDataBean and MessageFormatSetCollectionsBean, yet no code here links or
             * compares them.
             */
            private int messageType;

            public int getMessageType() {
                return messageType;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public boolean isHasMessage() {
                return hasMessage;
            }

            public void setHasMessage(boolean hasMessage) {
                this.hasMessage = hasMessage;
            }

            public MessageDataBean getMessageData() {
                return messageData;
            }

            public void setMessageData(MessageDataBean messageData) {
                this.messageData = messageData;
            }

            /**
             * Aggregate for one message type: unread count, latest message, two time values and a
             * raw message list, all stored without checks.
             */
            public static class MessageDataBean {

                private LastMessageBean last_message;
                /**
                 * Defaults to 0 and accepts any int, including negatives, because the setter
                 * stores the value unchanged.
                 */
                private int unread_count;
                private int message_type;
                /**
                 * Kept apart from the numeric last_time, so updating one leaves the other as it
                 * was.
                 */
                private SlastTimeBean slast_time;
                /**
                 * A long, so values beyond int's 2,147,483,647 limit fit without overflow.
                 */
                private long last_time;
                /**
                 * Wildcard element type. Elements come back only as Object, and Java forbids
                 * adding non-null elements through a List<?> reference, so the list has to be
                 * filled before it is passed in.
                 */
                private List<?> messages;

                public int getMessage_type() {
                    return message_type;
                }

                public void setMessage_type(int message_type) {
                    this.message_type = message_type;
                }

                public int getUnread_count() {
                    return unread_count;
                }

                public void setUnread_count(int unread_count) {
                    this.unread_count = unread_count;
                }

                public long getLast_time() {
                    return last_time;
                }

                public void setLast_time(long last_time) {
                    this.last_time = last_time;
                }

                public SlastTimeBean getSlast_time() {
                    return slast_time;
                }

                public void setSlast_time(SlastTimeBean slast_time) {
                    this.slast_time = slast_time;
                }

                public LastMessageBean getLast_message() {
                    return last_message;
                }

                public void setLast_message(LastMessageBean last_message) {
                    this.last_message = last_message;
                }

                /**
                 * Returns the stored reference, which is null if setMessages was never called.
                 */
                public List<?> getMessages() {
                    return messages;
                }

                public void setMessages(List<?> messages) {
                    this.messages = messages;
                }

                /**
                 * Details of one message. Scalar fields default to null, 0 or false, and content
                 * stays null until set.
                 */
                public static class LastMessageBean {

                    private String _id;
                    private String message_id;
                    private String title;
                    private String popup_content;
                    private String remind_message;
                    /**
                     * The numeric time and the stime object are independent fields; setting one
                     * does not fill the other.
                     */
                    private long time;
                    private StimeBean stime;
                    private String plant_name;
                    private String sn;
                    /**
                     * Not tied to the parent's unread_count, so changing this flag leaves that
                     * count unchanged.
                     */
                    private boolean has_read;
                    private String redirect;
                    /**
                     * Stored as a String, unlike the long time field, so comparing or computing
                     * with it requires parsing first.
                     */
                    private String endtime;
                    private List<ContentBean> content;
                    /**
                     * Plain int count that reads 0 when never set.
                     */
                    private int plant_amount;

                    public int getPlant_amount() {
                        return plant_amount;
                    }

                    public void setPlant_amount(int plant_amount) {
                        this.plant_amount = plant_amount;
                    }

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

                    /**
                     * JavaBeans naming turns isHas_read into a property called has_read, matching
                     * the field.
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

                    /**
                     * Keeps the given list reference, so the ContentBean entries are shared with
                     * the caller.
                     */
                    public void setContent(List<ContentBean> content) {
                        this.content = content;
                    }

                    /**
                     * Has the same four string fields as SlastTimeBean but is a separate type. An
                     * instance of one cannot be assigned to the other, so moving values across
                     * means copying them field by field.
                     */
                    public static class StimeBean {

                        private String date_start;
                        private String date_end;
                        private String date_portalkey;
                        private String date_value;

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

                        public String getDate_portalkey() {
                            return date_portalkey;
                        }

                        public void setDate_portalkey(String date_portalkey) {
                            this.date_portalkey = date_portalkey;
                        }

                        public String getDate_value() {
                            return date_value;
                        }

                        public void setDate_value(String date_value) {
                            this.date_value = date_value;
                        }
                    }

                    /**
                     * One row of message content: a left-side title, an index and a loosely typed
                     * right-side list.
                     */
                    public static class ContentBean {

                        private String left_title;
                        /**
                         * Nothing in these classes sorts content by this index. List order and
                         * order_index can therefore differ, and duplicate or negative values are
                         * accepted.
                         */
                        private int order_index;
                        /**
                         * Wildcard list like messages: elements come back as Object, and the
                         * caller must check their type.
                         */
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
                }

                /**
                 * Four date strings for the latest time, with no parsing and no check that
                 * date_start comes before date_end.
                 */
                public static class SlastTimeBean {

                    private String date_start;
                    private String date_end;
                    private String date_portalkey;
                    private String date_value;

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

                    public String getDate_portalkey() {
                        return date_portalkey;
                    }

                    public void setDate_portalkey(String date_portalkey) {
                        this.date_portalkey = date_portalkey;
                    }

                    public String getDate_value() {
                        return date_value;
                    }

                    public void setDate_value(String date_value) {
                        this.date_value = date_value;
                    }
                }
            }
        }

        /**
         * Color settings for one message type. Every color is a plain String with no format check.
         */
        public static class MessageFormatSetCollectionsBean {

            private String content_data_color;
            private String content_title_color;
            private String content_unit_color;
            /**
             * Pairs these colors with a message type. The list can still hold several entries with
             * the same value, or none for a given type, and finding the right entry is left to
             * callers.
             */
            private int message_type;
            private String messagetitle_color;
            private String messagetype_color;
            private String plant_name_color;
            private String remind_data_color;
            private String remind_title_color;
            private String remind_unit_color;
            private String sn_color;
            private String stime_color;
            private String title_color;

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
    }

    /**
     * Components block with four fields. Each envelope bean declares its own class of this shape,
     * and the three are not interchangeable types.
     */
    public static class ComponentsBean {

        private String api;
        /**
         * langVer and timeSpan are ints that default to 0, so an unset block reads as zero rather
         * than absent.
         */
        private int langVer;
        private String para;
        private int timeSpan;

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
