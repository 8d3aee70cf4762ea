package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

/**
 * Reply of v1/Tigo/GetTigoSystemInfo: the code for the sync and the plants with their accounts.
 */
public class TigoSystemInfoBean {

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

        private String semsCode;
        private List<PlantsBean> plants;

        public String getSemsCode() {
            return semsCode;
        }

        public void setSemsCode(String semsCode) {
            this.semsCode = semsCode;
        }

        public List<PlantsBean> getPlants() {
            return plants;
        }

        public void setPlants(List<PlantsBean> plants) {
            this.plants = plants;
        }

        public static class PlantsBean {

            private String system_id;
            private List<AccountBean> account;

            public String getSystem_id() {
                return system_id;
            }

            public void setSystem_id(String system_id) {
                this.system_id = system_id;
            }

            public List<AccountBean> getAccount() {
                return account;
            }

            public void setAccount(List<AccountBean> account) {
                this.account = account;
            }

            public static class AccountBean {

                private String email;
                private boolean isOwner;

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public boolean isIsOwner() {
                    return isOwner;
                }

                public void setIsOwner(boolean isOwner) {
                    this.isOwner = isOwner;
                }
            }
        }
    }
}
