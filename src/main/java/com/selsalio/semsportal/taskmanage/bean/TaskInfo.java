package com.selsalio.semsportal.taskmanage.bean;

import java.util.List;

/**
 * Reply of SmartOperateMaintenance/GetTaskInfo: the closing report of a task.
 */
public class TaskInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private String other_type;
        private String analysis;
        private String solution;
        private List<ListAttachmentBean> list_attachment;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOther_type() {
            return other_type;
        }

        public void setOther_type(String other_type) {
            this.other_type = other_type;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public List<ListAttachmentBean> getList_attachment() {
            return list_attachment;
        }

        public void setList_attachment(List<ListAttachmentBean> list_attachment) {
            this.list_attachment = list_attachment;
        }

        public static class ListAttachmentBean {

            private String id;
            private String file_name;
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

            public int getFile_type() {
                return file_type;
            }

            public void setFile_type(int file_type) {
                this.file_type = file_type;
            }
        }
    }
}
