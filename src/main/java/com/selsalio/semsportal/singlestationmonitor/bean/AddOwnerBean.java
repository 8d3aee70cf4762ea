/*
 * Holds an owner assignment: an id, a neutral flag and a list of owners, each with an owner type
 * and an email, all as plain get/set fields.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class AddOwnerBean {

    /**
     * neutral : false
     */

    private String neutral;
    private String id;
    private List<ListPwownerBean> list_pwowner;

    public String getNeutral() {
        return neutral;
    }

    public void setNeutral(String neutral) {
        this.neutral = neutral;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ListPwownerBean> getList_pwowner() {
        return list_pwowner;
    }

    public void setList_pwowner(List<ListPwownerBean> list_pwowner) {
        this.list_pwowner = list_pwowner;
    }

    /**
     * owner_type is a code string; the sample uses "H".
     */
    public static class ListPwownerBean {
        /**
         * owner_type : H
         */

        private String owner_type;
        private String owner_email;

        public String getOwner_type() {
            return owner_type;
        }

        public void setOwner_type(String owner_type) {
            this.owner_type = owner_type;
        }

        public String getOwner_email() {
            return owner_email;
        }

        public void setOwner_email(String owner_email) {
            this.owner_email = owner_email;
        }
    }
}
