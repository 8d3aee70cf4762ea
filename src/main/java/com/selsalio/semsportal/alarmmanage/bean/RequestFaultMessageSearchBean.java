package com.selsalio.semsportal.alarmmanage.bean;

/**
 * Body of the v2/PlantSearch alarm requests: search key, plant filters, alarm status and pager.
 */
public class RequestFaultMessageSearchBean {

    private String key;
    private int plantQueryType;
    private int plantStatus;
    private int warningStatus;
    private int vagueCount;
    private PagerBean pager;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPlantQueryType() {
        return plantQueryType;
    }

    public void setPlantQueryType(int plantQueryType) {
        this.plantQueryType = plantQueryType;
    }

    public int getPlantStatus() {
        return plantStatus;
    }

    public void setPlantStatus(int plantStatus) {
        this.plantStatus = plantStatus;
    }

    public int getWarningStatus() {
        return warningStatus;
    }

    public void setWarningStatus(int warningStatus) {
        this.warningStatus = warningStatus;
    }

    public int getVagueCount() {
        return vagueCount;
    }

    public void setVagueCount(int vagueCount) {
        this.vagueCount = vagueCount;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public static class PagerBean {

        private int pageIndex;
        private int pageSize;
        private String sord;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSord() {
            return sord;
        }

        public void setSord(String sord) {
            this.sord = sord;
        }
    }
}
