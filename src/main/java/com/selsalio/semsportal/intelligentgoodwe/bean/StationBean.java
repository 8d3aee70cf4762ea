/*
 * Holds the name, qid and ID of one power station as strings, with a getter and setter for each
 * field.
 */
package com.selsalio.semsportal.intelligentgoodwe.bean;

public class StationBean {
  private String stationName; //电站名字
  private String qid;  //电站qid
  private String stationStationID; //电站ID

  public String getStationName() {
    return stationName;
  }

  public void setStationName(String stationName) {
    this.stationName = stationName;
  }

  /**
   * The getter and setter are named stationQid but read and write the qid field, and toString
   * prints it under the label stationQid.
   */
  public String getStationQid() {
    return qid;
  }

  public void setStationQid(String stationQid) {
    this.qid = stationQid;
  }

  public String getStationStationID() {
    return stationStationID;
  }

  public void setStationStationID(String stationStationID) {
    this.stationStationID = stationStationID;
  }

  @Override
  public String toString() {
    return "StationBean{" +
        "stationName='" + stationName + '\'' +
        ", stationQid='" + qid + '\'' +
        ", stationStationID='" + stationStationID + '\'' +
        '}';
  }
}
