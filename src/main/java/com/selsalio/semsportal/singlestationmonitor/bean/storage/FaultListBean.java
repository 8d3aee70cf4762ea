/*
 * Models a fault-list response: an int code plus a list of fault records, each a flat set of
 * device, error and audit fields. All accessors read or write one field directly, with no parsing,
 * copying or checks, so every value passes through exactly as stored.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

import java.util.List;

public class FaultListBean {

    /**
     * Unset, code reads as 0, so a zero here cannot by itself tell a real zero from a value never
     * set.
     */
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller's changes to it are seen
     * through this bean; it is null until setResult runs.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Field names keep their leading capitals, and each setter uses this. because its
         * parameter has the same spelling; renaming a field alone changes any mapping keyed on
         * field names.
         */
        private String ID;
        private String InventerSN;
        /**
         * The numeric ErrorCode and the text ErrorCodeBinary are independent fields: setting one
         * never updates the other, so a writer must keep them in step.
         */
        private long ErrorCode;
        private String ErrorCodeBinary;
        private String ErrorMessage;
        private String HandleStatus;
        /**
         * CreationDate and StrCreationDate are both plain strings with no conversion between them,
         * and the same holds for LastModifyDate; no date format is checked anywhere here.
         */
        private String CreationDate;
        private String StrCreationDate;
        private String Creator;
        private String LastModifyDate;
        private String LastModifyBy;
        private String ModelType;
        private String DeviceName;
        private String Display;
        /**
         * An int that defaults to 0; nothing here assigns it from the record's position in the
         * list.
         */
        private int Number;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getInventerSN() {
            return InventerSN;
        }

        public void setInventerSN(String InventerSN) {
            this.InventerSN = InventerSN;
        }

        public long getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(long ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public String getErrorCodeBinary() {
            return ErrorCodeBinary;
        }

        public void setErrorCodeBinary(String ErrorCodeBinary) {
            this.ErrorCodeBinary = ErrorCodeBinary;
        }

        public String getErrorMessage() {
            return ErrorMessage;
        }

        public void setErrorMessage(String ErrorMessage) {
            this.ErrorMessage = ErrorMessage;
        }

        public String getHandleStatus() {
            return HandleStatus;
        }

        public void setHandleStatus(String HandleStatus) {
            this.HandleStatus = HandleStatus;
        }

        public String getCreationDate() {
            return CreationDate;
        }

        public void setCreationDate(String CreationDate) {
            this.CreationDate = CreationDate;
        }

        public String getStrCreationDate() {
            return StrCreationDate;
        }

        public void setStrCreationDate(String StrCreationDate) {
            this.StrCreationDate = StrCreationDate;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getLastModifyDate() {
            return LastModifyDate;
        }

        public void setLastModifyDate(String LastModifyDate) {
            this.LastModifyDate = LastModifyDate;
        }

        public String getLastModifyBy() {
            return LastModifyBy;
        }

        public void setLastModifyBy(String LastModifyBy) {
            this.LastModifyBy = LastModifyBy;
        }

        public String getModelType() {
            return ModelType;
        }

        public void setModelType(String ModelType) {
            this.ModelType = ModelType;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getDisplay() {
            return Display;
        }

        public void setDisplay(String Display) {
            this.Display = Display;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }
    }
}
