/*
 * Holds the name, qid and ID of one inverter as plain strings, with a getter and setter for each
 * field.
 */
package com.selsalio.semsportal.intelligentgoodwe.bean;

public class InverterBean {

  private String inverterName;//逆变名字
  private String qid;//逆变器qid
  private String inverterID;//逆变器ID

  public String getInverterName() {
    return inverterName;
  }

  public void setInverterName(String inverterName) {
    this.inverterName = inverterName;
  }

  public String getQid() {
    return qid;
  }

  public void setQid(String qid) {
    this.qid = qid;
  }

  public String getInverterID() {
    return inverterID;
  }

  public void setInverterID(String inverterID) {
    this.inverterID = inverterID;
  }

  /**
   * Each value is wrapped in single quotes, and a null field prints as null. Example: inverterName
   * "A" gives InverterBean{inverterName='A', qid='null', inverterID='null'}.
   */
  @Override
  public String toString() {
    return "InverterBean{" +
        "inverterName='" + inverterName + '\'' +
        ", qid='" + qid + '\'' +
        ", inverterID='" + inverterID + '\'' +
        '}';
  }
}
