package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

/**
 * Reply of the manual list: one entry per inverter family, each with its manuals.
 */
public class InstructionBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String typeName;
        private List<InstructionModelsBean> instructionModels;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<InstructionModelsBean> getInstructionModels() {
            return instructionModels;
        }

        public void setInstructionModels(List<InstructionModelsBean> instructionModels) {
            this.instructionModels = instructionModels;
        }

        public static class InstructionModelsBean {

            private String fileName;
            private String pdfUrl;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getPdfUrl() {
                return pdfUrl;
            }

            public void setPdfUrl(String pdfUrl) {
                this.pdfUrl = pdfUrl;
            }
        }
    }
}
