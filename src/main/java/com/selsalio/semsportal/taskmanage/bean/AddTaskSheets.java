package com.selsalio.semsportal.taskmanage.bean;

import java.util.List;

/**
 * Body of SmartOperateMaintenance/AddTask: closes a task (status 5 solved, 6 unsolved) with its report.
 */
public class AddTaskSheets {

    private String id;
    private String type;
    private String other_type;
    private String analysis;
    private String solution;
    private int status;
    private List<ListAttachmentBean> list_attachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
        private String base64;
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
