/*
 * Holds a warranty promotion result as a plain mutable object tree. The top level carries a
 * status: a numeric code, a message and an error flag. Below it sit two nested parts: a data part
 * with three boolean flags, a number and a set of text keys, and a components part with two
 * strings and two ints. Nothing here computes or validates, and each getter returns exactly what
 * the matching setter last stored. Until a setter runs, int fields read 0, booleans read false and
 * object fields read null, so reading down the tree, as in getData().getLangKeys().getValidTill(),
 * needs a null check at each level.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class WarrantyPromotionResultBean {

    /**
     * The code is numeric here, unlike the String code kept by the rule and type result beans in
     * the same package, so comparisons against it must use int values rather than string equality.
     */
    private int code;
    private String msg;
    private DataBean data;
    private ComponentsBean components;

    /**
     * Kept apart from code; nothing in this class derives one from the other, so a caller that
     * sets only code leaves hasError at false.
     */
    private boolean hasError;

    /**
     * Named with the boolean "is" prefix, so by JavaBeans naming this pair exposes a property
     * called hasError.
     */
    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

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

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * Nested part holding two strings and two ints, all freely settable and read back unchanged.
     * Its shape repeats the ComponentsBean of the rule and type result beans, minus the
     * msgSocketAdr field.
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

    /**
     * Data part: three yes/no flags, a numeric backgroundPic value and a nested LangKeysBean. The
     * flags default to false, so a payload whose setters never ran reads as all three flags false.
     */
    public static class DataBean {

        private boolean hasEntrance;
        private boolean hasDevice;
        /**
         * Stored as a plain int with no range check; an unset value reads 0, which cannot be told
         * apart from an explicit 0.
         */
        private int backgroundPic;
        private boolean hasPlusLogo;
        /**
         * Null until setLangKeys is called; each string inside it is in turn null until its own
         * setter runs.
         */
        private LangKeysBean langKeys;

        public boolean isHasEntrance() {
            return hasEntrance;
        }

        public void setHasEntrance(boolean hasEntrance) {
            this.hasEntrance = hasEntrance;
        }

        public boolean isHasDevice() {
            return hasDevice;
        }

        public void setHasDevice(boolean hasDevice) {
            this.hasDevice = hasDevice;
        }

        public boolean isHasPlusLogo() {
            return hasPlusLogo;
        }

        public void setHasPlusLogo(boolean hasPlusLogo) {
            this.hasPlusLogo = hasPlusLogo;
        }

        public int getBackgroundPic() {
            return backgroundPic;
        }

        public void setBackgroundPic(int backgroundPic) {
            this.backgroundPic = backgroundPic;
        }

        public LangKeysBean getLangKeys() {
            return langKeys;
        }

        public void setLangKeys(LangKeysBean langKeys) {
            this.langKeys = langKeys;
        }

        /**
         * Flat set of string entries, one field per key with a getter and setter each. There is no
         * map, lookup by name or fallback text, so an entry that was never set stays null and a
         * caller must supply its own default.
         */
        public static class LangKeysBean {

            private String bak2Warranty;
            private String contactAftersales;
            private String tit10Warranty;
            private String helpContact;
            private String semsProRule;
            private String contactUs;
            private String warrCer;
            private String nodevHELP;
            private String titHelp;
            private String validTill;
            private String standWarrantyDate;
            private String partsWarrantyDate;

            private String unit10Warranty;
            private String how2free;

            private String proDesc;
            private String titApproved;

            /**
             * The only underscore-style name in this class. By JavaBeans naming its accessors
             * getAfter_sales and setAfter_sales expose a property literally called after_sales, so
             * any code that matches properties by name must use that exact spelling.
             */
            private String after_sales;
            private String warrantyInfo;
            private String stanWarr;
            private String warrantyDate;

            public String getTit10Warranty() {
                return tit10Warranty;
            }

            public void setTit10Warranty(String tit10Warranty) {
                this.tit10Warranty = tit10Warranty;
            }

            public String getProDesc() {
                return proDesc;
            }

            public void setProDesc(String proDesc) {
                this.proDesc = proDesc;
            }

            public String getTitApproved() {
                return titApproved;
            }

            public void setTitApproved(String titApproved) {
                this.titApproved = titApproved;
            }

            public String getUnit10Warranty() {
                return unit10Warranty;
            }

            public void setUnit10Warranty(String unit10Warranty) {
                this.unit10Warranty = unit10Warranty;
            }

            public String getHow2free() {
                return how2free;
            }

            public void setHow2free(String how2free) {
                this.how2free = how2free;
            }

            public String getBak2Warranty() {
                return bak2Warranty;
            }

            public void setBak2Warranty(String bak2Warranty) {
                this.bak2Warranty = bak2Warranty;
            }

            public String getContactAftersales() {
                return contactAftersales;
            }

            public void setContactAftersales(String contactAftersales) {
                this.contactAftersales = contactAftersales;
            }

            public String getHelpContact() {
                return helpContact;
            }

            public void setHelpContact(String helpContact) {
                this.helpContact = helpContact;
            }

            public String getSemsProRule() {
                return semsProRule;
            }

            public void setSemsProRule(String semsProRule) {
                this.semsProRule = semsProRule;
            }

            public String getContactUs() {
                return contactUs;
            }

            public void setContactUs(String contactUs) {
                this.contactUs = contactUs;
            }

            public String getWarrCer() {
                return warrCer;
            }

            public void setWarrCer(String warrCer) {
                this.warrCer = warrCer;
            }

            public String getNodevHELP() {
                return nodevHELP;
            }

            public void setNodevHELP(String nodevHELP) {
                this.nodevHELP = nodevHELP;
            }

            public String getTitHelp() {
                return titHelp;
            }

            public void setTitHelp(String titHelp) {
                this.titHelp = titHelp;
            }

            public String getValidTill() {
                return validTill;
            }

            public void setValidTill(String validTill) {
                this.validTill = validTill;
            }

            public String getStandWarrantyDate() {
                return standWarrantyDate;
            }

            public void setStandWarrantyDate(String standWarrantyDate) {
                this.standWarrantyDate = standWarrantyDate;
            }

            public String getPartsWarrantyDate() {
                return partsWarrantyDate;
            }

            public void setPartsWarrantyDate(String partsWarrantyDate) {
                this.partsWarrantyDate = partsWarrantyDate;
            }

            public String getAfter_sales() {
                return after_sales;
            }

            public void setAfter_sales(String after_sales) {
                this.after_sales = after_sales;
            }

            public String getWarrantyInfo() {
                return warrantyInfo;
            }

            public void setWarrantyInfo(String warrantyInfo) {
                this.warrantyInfo = warrantyInfo;
            }

            public String getStanWarr() {
                return stanWarr;
            }

            public void setStanWarr(String stanWarr) {
                this.stanWarr = stanWarr;
            }

            public String getWarrantyDate() {
                return warrantyDate;
            }

            public void setWarrantyDate(String warrantyDate) {
                this.warrantyDate = warrantyDate;
            }
        }
    }
}
