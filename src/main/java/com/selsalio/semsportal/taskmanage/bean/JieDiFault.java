/*
 * Holds a result made of a numeric code, a message and a nested fault record, which in turn nests
 * a reason-and-suggestion pair. Each class is a mutable bean whose fields are read and written
 * only through plain getters and setters, with no checks or conversions. Nothing is computed or
 * validated, so unset fields keep their defaults, 0 for the ints and null for the rest, and
 * callers must allow for a null data or solution.
 */
package com.selsalio.semsportal.taskmanage.bean;

public class JieDiFault {

    /**
     * Status value of the result; it reads 0 until setCode is called, so an explicit 0 cannot be
     * told apart from never set.
     */
    private int code;
    private String msg;
    /**
     * Nested fault record; it stays null until setData is called, so chaining getData().getX() on
     * a result without one throws a NullPointerException.
     */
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

    /**
     * Fault record held exactly as given; the creation date stays a string and is never parsed,
     * and the fields are independent of one another.
     */
    public static class DataBean {

        private String creationDate;
        private String deviceName;
        private String warningId;
        private String inventerSN;
        private String feedBack;
        private SolutionBean solution;
        private String error_Desciption;
        /**
         * Level is a plain int with no range check, and it reads 0 before it is set.
         */
        private int error_Level;
        private String errorTitle;
        private String errorTitleCn;

        public String getErrorTitleCn() {
            return errorTitleCn;
        }

        public void setErrorTitleCn(String errorTitleCn) {
            this.errorTitleCn = errorTitleCn;
        }

        public String getErrorTitle() {
            return errorTitle;
        }

        public void setErrorTitle(String errorTitle) {
            this.errorTitle = errorTitle;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getError_Desciption() {
            return error_Desciption;
        }

        public void setError_Desciption(String error_Desciption) {
            this.error_Desciption = error_Desciption;
        }

        public int getError_Level() {
            return error_Level;
        }

        public void setError_Level(int error_Level) {
            this.error_Level = error_Level;
        }

        public String getInventerSN() {
            return inventerSN;
        }

        public void setInventerSN(String inventerSN) {
            this.inventerSN = inventerSN;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public SolutionBean getSolution() {
            return solution;
        }

        public void setSolution(SolutionBean solution) {
            this.solution = solution;
        }

        public String getWarningId() {
            return warningId;
        }

        public void setWarningId(String warningId) {
            this.warningId = warningId;
        }

        public String getFeedBack() {
            return feedBack;
        }

        public void setFeedBack(String feedBack) {
            this.feedBack = feedBack;
        }

        /**
         * Reason and suggestion attached to a fault; both are null until set.
         */
        public static class SolutionBean {

            private String reason;
            private String suggestion;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }
        }
    }
}
