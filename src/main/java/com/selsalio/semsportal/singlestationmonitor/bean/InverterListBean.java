/*
 * Holds one inverter reading record as a mutable object: an outer envelope with an integer code, a
 * message string and one nested data record, which carries dozens of numeric readings plus
 * identity, neighbour-serial and timing text. Nothing here computes or checks values. Every getter
 * returns exactly the last value passed to its setter, or the Java default if that setter was
 * never called. Only the default constructor exists, so an instance starts empty and is filled
 * solely through the setters.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

/**
 * No equals, hashCode or toString is overridden, so two instances holding identical values are
 * unequal under equals and print in the default Object form.
 */
public class InverterListBean {

    /**
     * Stays null until setData is called, so a reader must null-check before chaining
     * getData().getX(), or it throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0 when never set; the class gives no meaning to any particular code and does not
     * tie it to msg or data.
     */
    private int code;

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
     * Static nested class, so it can be created without an outer InverterListBean and holds no
     * reference to one. It is shared by reference through getData and setData, so a change made
     * through one holder shows in every holder of the same instance.
     */
    public static class DataBean {


        /**
         * Declared ahead of the other fields and accessors, which Java allows because declaration
         * order inside a class does not affect access. Both format strings stay null until set and
         * are only stored; nothing here applies them to date, time or creationDate.
         */
        private String date_format;

        private String date_format_ym;

        /**
         * Accessor names keep the underscores of their fields, so renaming either the field or the
         * accessor changes the property name that reflective tools derive from it.
         */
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

        /**
         * All readings are primitive doubles, so an absent reading is indistinguishable from a
         * real zero: an unset field and a field set to 0 both return 0.0.
         */
        private double eDay;
        private double eTotal;
        private double hTotal;
        private double pac;
        /**
         * The vpv and ipv groups are four separate scalars each, not arrays, so code that loops
         * over them must call each numbered getter in turn; the same holds for the three-member
         * vac, iac and fac groups.
         */
        private double vpv1;
        private double vpv2;
        private double vpv3;
        private double vpv4;
        private double ipv1;
        private double ipv2;
        private double ipv3;
        private double ipv4;
        private double vac1;
        private double vac2;
        private double vac3;
        private double iac1;
        private double iac2;
        private double iac3;
        private double fac1;
        private double fac2;
        private double fac3;
        /**
         * Sixteen istr fields, numbered 1 to 16. Their accessors appear out of order below, 7 to
         * 16 first and 1 to 6 at the end of the class, but each getter and setter still pairs with
         * the field of its own number.
         */
        private double istr1;
        private double istr2;
        private double istr3;
        private double istr4;
        private double istr5;
        private double istr6;
        private double istr7;
        private double istr8;
        private double istr9;
        private double istr10;
        private double istr11;
        private double istr12;
        private double istr13;
        private double istr14;
        private double istr15;
        private double istr16;

        /**
         * Kept as raw text; nothing here parses date, creationDate, turnon_time, last_refresh_time
         * or time, so each holds whatever format its setter received.
         */
        private String date;
        private double capacity;
        /**
         * Plain int with no range check: any value, including a negative one, is stored and
         * returned unchanged, and an unset status reads as 0.
         */
        private int status;
        private String name;
        private String type;
        private String sn;
        private String creationDate;
        /**
         * nex_sn and pre_sn are independent strings with their own boolean companions, nex_sn_type
         * and pre_sn_type. No method checks that a serial is present when its flag is true, or the
         * reverse.
         */
        private String nex_sn;
        private String pre_sn;
        private String turnon_time;
        private String check_code;
        private String last_refresh_time;
        /**
         * Unlike the numeric readings this is a String, so a caller that wants a number must parse
         * it and handle null or non-numeric text.
         */
        private String tempperature;
        private String time;
        private String fault_message;
        /**
         * All three booleans default to false, so "never set" and "explicitly false" read the
         * same.
         */
        private boolean it_change_flag;
        private boolean pre_sn_type;
        private boolean nex_sn_type;

        public String getTurnon_time() {
            return turnon_time;
        }

        public void setTurnon_time(String turnon_time) {
            this.turnon_time = turnon_time;
        }

        public double getIstr7() {
            return istr7;
        }

        public void setIstr7(double istr7) {
            this.istr7 = istr7;
        }

        public double getIstr8() {
            return istr8;
        }

        public void setIstr8(double istr8) {
            this.istr8 = istr8;
        }

        public double getIstr9() {
            return istr9;
        }

        public void setIstr9(double istr9) {
            this.istr9 = istr9;
        }

        public double getIstr10() {
            return istr10;
        }

        public void setIstr10(double istr10) {
            this.istr10 = istr10;
        }

        public double getIstr11() {
            return istr11;
        }

        public void setIstr11(double istr11) {
            this.istr11 = istr11;
        }

        public double getIstr12() {
            return istr12;
        }

        public void setIstr12(double istr12) {
            this.istr12 = istr12;
        }

        public double getIstr13() {
            return istr13;
        }

        public void setIstr13(double istr13) {
            this.istr13 = istr13;
        }

        public double getIstr14() {
            return istr14;
        }

        public void setIstr14(double istr14) {
            this.istr14 = istr14;
        }

        public double getIstr15() {
            return istr15;
        }

        public void setIstr15(double istr15) {
            this.istr15 = istr15;
        }

        public double getIstr16() {
            return istr16;
        }

        public void setIstr16(double istr16) {
            this.istr16 = istr16;
        }

        public String getLast_refresh_time() {
            return last_refresh_time;
        }

        public void setLast_refresh_time(String last_refresh_time) {
            this.last_refresh_time = last_refresh_time;
        }

        public String getFault_message() {
            return fault_message;
        }

        public void setFault_message(String fault_message) {
            this.fault_message = fault_message;
        }

        public boolean isPre_sn_type() {
            return pre_sn_type;
        }

        public void setPre_sn_type(boolean pre_sn_type) {
            this.pre_sn_type = pre_sn_type;
        }

        public boolean isNex_sn_type() {
            return nex_sn_type;
        }

        public void setNex_sn_type(boolean nex_sn_type) {
            this.nex_sn_type = nex_sn_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPre_sn() {
            return pre_sn;
        }

        public void setPre_sn(String pre_sn) {
            this.pre_sn = pre_sn;
        }

        public String getNex_sn() {
            return nex_sn;
        }

        public void setNex_sn(String nex_sn) {
            this.nex_sn = nex_sn;
        }

        public String getCheck_code() {
            return check_code;
        }

        public void setCheck_code(String check_code) {
            this.check_code = check_code;
        }

        public String getTempperature() {
            return tempperature;
        }

        public void setTempperature(String tempperature) {
            this.tempperature = tempperature;
        }

        public boolean isIt_change_flag() {
            return it_change_flag;
        }

        public void setIt_change_flag(boolean it_change_flag) {
            this.it_change_flag = it_change_flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public double getCapacity() {
            return capacity;
        }

        public void setCapacity(double capacity) {
            this.capacity = capacity;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Under JavaBeans introspection, getEDay/setEDay name a property "EDay", because a name
         * whose first two letters are capitals is not lower-cased, while the field itself is eDay.
         * Tools matching by accessor name and tools matching by field name therefore see different
         * spellings. The same applies to getETotal and getHTotal below.
         */
        public double getEDay() {
            return eDay;
        }

        public void setEDay(double eDay) {
            this.eDay = eDay;
        }

        public double getETotal() {
            return eTotal;
        }

        public void setETotal(double eTotal) {
            this.eTotal = eTotal;
        }

        public double getHTotal() {
            return hTotal;
        }

        public void setHTotal(double hTotal) {
            this.hTotal = hTotal;
        }

        /**
         * The letter after get is followed by lower case here, so the derived property name is pac
         * and matches the field exactly, unlike EDay, ETotal and HTotal above.
         */
        public double getPac() {
            return pac;
        }

        public void setPac(double pac) {
            this.pac = pac;
        }

        public double getVpv1() {
            return vpv1;
        }

        public void setVpv1(double vpv1) {
            this.vpv1 = vpv1;
        }

        public double getVpv2() {
            return vpv2;
        }

        public void setVpv2(double vpv2) {
            this.vpv2 = vpv2;
        }

        public double getVpv3() {
            return vpv3;
        }

        public void setVpv3(double vpv3) {
            this.vpv3 = vpv3;
        }

        public double getVpv4() {
            return vpv4;
        }

        public void setVpv4(double vpv4) {
            this.vpv4 = vpv4;
        }

        public double getIpv1() {
            return ipv1;
        }

        public void setIpv1(double ipv1) {
            this.ipv1 = ipv1;
        }

        public double getIpv2() {
            return ipv2;
        }

        public void setIpv2(double ipv2) {
            this.ipv2 = ipv2;
        }

        public double getIpv3() {
            return ipv3;
        }

        public void setIpv3(double ipv3) {
            this.ipv3 = ipv3;
        }

        public double getIpv4() {
            return ipv4;
        }

        public void setIpv4(double ipv4) {
            this.ipv4 = ipv4;
        }

        public double getVac1() {
            return vac1;
        }

        public void setVac1(double vac1) {
            this.vac1 = vac1;
        }

        public double getVac2() {
            return vac2;
        }

        public void setVac2(double vac2) {
            this.vac2 = vac2;
        }

        public double getVac3() {
            return vac3;
        }

        public void setVac3(double vac3) {
            this.vac3 = vac3;
        }

        public double getIac1() {
            return iac1;
        }

        public void setIac1(double iac1) {
            this.iac1 = iac1;
        }

        public double getIac2() {
            return iac2;
        }

        public void setIac2(double iac2) {
            this.iac2 = iac2;
        }

        public double getIac3() {
            return iac3;
        }

        public void setIac3(double iac3) {
            this.iac3 = iac3;
        }

        public double getFac1() {
            return fac1;
        }

        public void setFac1(double fac1) {
            this.fac1 = fac1;
        }

        public double getFac2() {
            return fac2;
        }

        public void setFac2(double fac2) {
            this.fac2 = fac2;
        }

        public double getFac3() {
            return fac3;
        }

        public void setFac3(double fac3) {
            this.fac3 = fac3;
        }

        public double getIstr1() {
            return istr1;
        }

        public void setIstr1(double istr1) {
            this.istr1 = istr1;
        }

        public double getIstr2() {
            return istr2;
        }

        public void setIstr2(double istr2) {
            this.istr2 = istr2;
        }

        public double getIstr3() {
            return istr3;
        }

        public void setIstr3(double istr3) {
            this.istr3 = istr3;
        }

        public double getIstr4() {
            return istr4;
        }

        public void setIstr4(double istr4) {
            this.istr4 = istr4;
        }

        public double getIstr5() {
            return istr5;
        }

        public void setIstr5(double istr5) {
            this.istr5 = istr5;
        }

        public double getIstr6() {
            return istr6;
        }

        public void setIstr6(double istr6) {
            this.istr6 = istr6;
        }
    }
}
