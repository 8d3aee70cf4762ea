package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plant detail page: plant info, figures, devices, weather and energy flow.
 */
public class PWStationDetailBean implements Serializable {
    private String language;
    private List<String> function;
    private boolean hasError;
    private String code;
    private String msg;
    private DataBean data;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<String> getFunction() {
        return function;
    }

    public void setFunction(List<String> function) {
        this.function = function;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private InfoBean info;
        private KpiBean kpi;
        private PowerflowBean powerflow;
        private boolean hasPowerflow;
        private Object parallelData;
        private boolean hasMicroInverter;
        private boolean hasLayout;
        private int powercontrol_status;
        private boolean tigo;
        private int tigoIntervalTimeMinute;
        private SmuggleInfoBean smuggleInfo;
        private List<EnvironmentalBean> environmental;
        private boolean hasGenset;
        private boolean parallelInventers;
        private boolean isEvCharge;
        private List<EvChargeBean> evCharge;
        private boolean hasEnergeStatisticsCharts;
        private EnergeStatisticsChartsBean energeStatisticsCharts;
        private EnergeStatisticsTotalsBean energeStatisticsTotals;
        private WeatherBean weather;
        private HjgxBean hjgx;
        private List<InverterBean> inverter;
        private List<EquipmentBean> equipment;
        private String pre_powerstation_id;
        private String nex_powerstation_id;
        private boolean showBattery;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public KpiBean getKpi() {
            return kpi;
        }

        public void setKpi(KpiBean kpi) {
            this.kpi = kpi;
        }

        public PowerflowBean getPowerflow() {
            return powerflow;
        }

        public void setPowerflow(PowerflowBean powerflow) {
            this.powerflow = powerflow;
        }

        public boolean isHasPowerflow() {
            return hasPowerflow;
        }

        public void setHasPowerflow(boolean hasPowerflow) {
            this.hasPowerflow = hasPowerflow;
        }

        public Object getParallelData() {
            return parallelData;
        }

        public void setParallelData(Object parallelData) {
            this.parallelData = parallelData;
        }

        public boolean isHasMicroInverter() {
            return hasMicroInverter;
        }

        public void setHasMicroInverter(boolean hasMicroInverter) {
            this.hasMicroInverter = hasMicroInverter;
        }

        public boolean isHasLayout() {
            return hasLayout;
        }

        public void setHasLayout(boolean hasLayout) {
            this.hasLayout = hasLayout;
        }

        public int getPowercontrol_status() {
            return powercontrol_status;
        }

        public void setPowercontrol_status(int powercontrol_status) {
            this.powercontrol_status = powercontrol_status;
        }

        public boolean isTigo() {
            return tigo;
        }

        public void setTigo(boolean tigo) {
            this.tigo = tigo;
        }

        public int getTigoIntervalTimeMinute() {
            return tigoIntervalTimeMinute;
        }

        public void setTigoIntervalTimeMinute(int tigoIntervalTimeMinute) {
            this.tigoIntervalTimeMinute = tigoIntervalTimeMinute;
        }

        public SmuggleInfoBean getSmuggleInfo() {
            return smuggleInfo;
        }

        public void setSmuggleInfo(SmuggleInfoBean smuggleInfo) {
            this.smuggleInfo = smuggleInfo;
        }

        public List<EnvironmentalBean> getEnvironmental() {
            return environmental;
        }

        public void setEnvironmental(List<EnvironmentalBean> environmental) {
            this.environmental = environmental;
        }

        public boolean isHasGenset() {
            return hasGenset;
        }

        public void setHasGenset(boolean hasGenset) {
            this.hasGenset = hasGenset;
        }

        public boolean isParallelInventers() {
            return parallelInventers;
        }

        public void setParallelInventers(boolean parallelInventers) {
            this.parallelInventers = parallelInventers;
        }

        public boolean isEvCharge() {
            return isEvCharge;
        }

        public void setIsEvCharge(boolean isEvCharge) {
            this.isEvCharge = isEvCharge;
        }

        public List<EvChargeBean> getEvCharge() {
            return evCharge;
        }

        public void setEvCharge(List<EvChargeBean> evCharge) {
            this.evCharge = evCharge;
        }

        public boolean isHasEnergeStatisticsCharts() {
            return hasEnergeStatisticsCharts;
        }

        public void setHasEnergeStatisticsCharts(boolean hasEnergeStatisticsCharts) {
            this.hasEnergeStatisticsCharts = hasEnergeStatisticsCharts;
        }

        public EnergeStatisticsChartsBean getEnergeStatisticsCharts() {
            return energeStatisticsCharts;
        }

        public void setEnergeStatisticsCharts(EnergeStatisticsChartsBean energeStatisticsCharts) {
            this.energeStatisticsCharts = energeStatisticsCharts;
        }

        public EnergeStatisticsTotalsBean getEnergeStatisticsTotals() {
            return energeStatisticsTotals;
        }

        public void setEnergeStatisticsTotals(EnergeStatisticsTotalsBean energeStatisticsTotals) {
            this.energeStatisticsTotals = energeStatisticsTotals;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        public HjgxBean getHjgx() {
            return hjgx;
        }

        public void setHjgx(HjgxBean hjgx) {
            this.hjgx = hjgx;
        }

        public List<InverterBean> getInverter() {
            return inverter;
        }

        public void setInverter(List<InverterBean> inverter) {
            this.inverter = inverter;
        }

        public List<EquipmentBean> getEquipment() {
            return equipment;
        }

        public void setEquipment(List<EquipmentBean> equipment) {
            this.equipment = equipment;
        }

        public String getPre_powerstation_id() {
            return pre_powerstation_id;
        }

        public void setPre_powerstation_id(String pre_powerstation_id) {
            this.pre_powerstation_id = pre_powerstation_id;
        }

        public String getNex_powerstation_id() {
            return nex_powerstation_id;
        }

        public void setNex_powerstation_id(String nex_powerstation_id) {
            this.nex_powerstation_id = nex_powerstation_id;
        }

        public boolean isShowBattery() {
            return showBattery;
        }

        public void setShowBattery(boolean showBattery) {
            this.showBattery = showBattery;
        }

        public static class EnvironmentalBean implements Serializable {
            private ValueObjectBean dailyRadiationDoseObject;
            private ValueObjectBean radiationIntensityObject;
            private ValueObjectBean ambientTemperatureObject;
            private ValueObjectBean componentTemperatureObject;
            private ValueObjectBean windSpeedObject;
            private String windDirection;

            public ValueObjectBean getDailyRadiationDoseObject() {
                return dailyRadiationDoseObject;
            }

            public void setDailyRadiationDoseObject(ValueObjectBean dailyRadiationDoseObject) {
                this.dailyRadiationDoseObject = dailyRadiationDoseObject;
            }

            public ValueObjectBean getRadiationIntensityObject() {
                return radiationIntensityObject;
            }

            public void setRadiationIntensityObject(ValueObjectBean radiationIntensityObject) {
                this.radiationIntensityObject = radiationIntensityObject;
            }

            public ValueObjectBean getAmbientTemperatureObject() {
                return ambientTemperatureObject;
            }

            public void setAmbientTemperatureObject(ValueObjectBean ambientTemperatureObject) {
                this.ambientTemperatureObject = ambientTemperatureObject;
            }

            public ValueObjectBean getComponentTemperatureObject() {
                return componentTemperatureObject;
            }

            public void setComponentTemperatureObject(ValueObjectBean componentTemperatureObject) {
                this.componentTemperatureObject = componentTemperatureObject;
            }

            public ValueObjectBean getWindSpeedObject() {
                return windSpeedObject;
            }

            public void setWindSpeedObject(ValueObjectBean windSpeedObject) {
                this.windSpeedObject = windSpeedObject;
            }

            public String getWindDirection() {
                return windDirection;
            }

            public void setWindDirection(String windDirection) {
                this.windDirection = windDirection;
            }

            public static class ValueObjectBean implements Serializable {
                private String data;
                private String unit;

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

            }

        }

        public static class EquipmentBean implements Serializable {
            private String type;
            private String title;
            private String sn;
            private String titleSn;
            private String relationId;
            private String batterySN;
            private String batterySN1;
            private String batteryModule;
            private String batteryModuleNum;
            private String batteryModuleAdded;
            private String status;
            private String statusText;
            private String model;
            private String brand;
            private String capacity;
            private String eday;
            private String powerGeneration;
            private String soc;
            private boolean stored;
            private boolean is_sec;
            private boolean is_secs;
            private int master;
            private boolean mark;
            private String subordinateEquipment;
            private String exportPowerlimit;
            private String targetPF;
            private String actionThreshold;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getTitleSn() {
                return titleSn;
            }

            public void setTitleSn(String titleSn) {
                this.titleSn = titleSn;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public String getBatterySN() {
                return batterySN;
            }

            public void setBatterySN(String batterySN) {
                this.batterySN = batterySN;
            }

            public String getBatterySN1() {
                return batterySN1;
            }

            public void setBatterySN1(String batterySN1) {
                this.batterySN1 = batterySN1;
            }

            public String getBatteryModule() {
                return batteryModule;
            }

            public void setBatteryModule(String batteryModule) {
                this.batteryModule = batteryModule;
            }

            public String getBatteryModuleNum() {
                return batteryModuleNum;
            }

            public void setBatteryModuleNum(String batteryModuleNum) {
                this.batteryModuleNum = batteryModuleNum;
            }

            public String getBatteryModuleAdded() {
                return batteryModuleAdded;
            }

            public void setBatteryModuleAdded(String batteryModuleAdded) {
                this.batteryModuleAdded = batteryModuleAdded;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getEday() {
                return eday;
            }

            public void setEday(String eday) {
                this.eday = eday;
            }

            public String getPowerGeneration() {
                return powerGeneration;
            }

            public void setPowerGeneration(String powerGeneration) {
                this.powerGeneration = powerGeneration;
            }

            public String getSoc() {
                return soc;
            }

            public void setSoc(String soc) {
                this.soc = soc;
            }

            public boolean isStored() {
                return stored;
            }

            public void setStored(boolean stored) {
                this.stored = stored;
            }

            public boolean isIs_sec() {
                return is_sec;
            }

            public void setIs_sec(boolean is_sec) {
                this.is_sec = is_sec;
            }

            public boolean isIs_secs() {
                return is_secs;
            }

            public void setIs_secs(boolean is_secs) {
                this.is_secs = is_secs;
            }

            public int getMaster() {
                return master;
            }

            public void setMaster(int master) {
                this.master = master;
            }

            public boolean isMark() {
                return mark;
            }

            public void setMark(boolean mark) {
                this.mark = mark;
            }

            public String getSubordinateEquipment() {
                return subordinateEquipment;
            }

            public void setSubordinateEquipment(String subordinateEquipment) {
                this.subordinateEquipment = subordinateEquipment;
            }

            public String getExportPowerlimit() {
                return exportPowerlimit;
            }

            public void setExportPowerlimit(String exportPowerlimit) {
                this.exportPowerlimit = exportPowerlimit;
            }

            public String getTargetPF() {
                return targetPF;
            }

            public void setTargetPF(String targetPF) {
                this.targetPF = targetPF;
            }

            public String getActionThreshold() {
                return actionThreshold;
            }

            public void setActionThreshold(String actionThreshold) {
                this.actionThreshold = actionThreshold;
            }

        }

        public static class InverterBean implements Serializable {
            private String sn;
            private String name;
            private boolean is_stored;
            private boolean has_tigo;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isIs_stored() {
                return is_stored;
            }

            public void setIs_stored(boolean is_stored) {
                this.is_stored = is_stored;
            }

            public boolean isHas_tigo() {
                return has_tigo;
            }

            public void setHas_tigo(boolean has_tigo) {
                this.has_tigo = has_tigo;
            }

        }

        public static class WeatherBean implements Serializable {
            private List<HeWeather6Bean> heWeather6;

            public List<HeWeather6Bean> getHeWeather6() {
                return heWeather6;
            }

            public void setHeWeather6(List<HeWeather6Bean> heWeather6) {
                this.heWeather6 = heWeather6;
            }

            public static class HeWeather6Bean implements Serializable {
                private List<DailyForecastBean> daily_forecast;

                public List<DailyForecastBean> getDaily_forecast() {
                    return daily_forecast;
                }

                public void setDaily_forecast(List<DailyForecastBean> daily_forecast) {
                    this.daily_forecast = daily_forecast;
                }

                public static class DailyForecastBean implements Serializable {
                    private String cond_code_d;
                    private String tmp_max;
                    private String tmp_min;
                    private String date;
                    private String cond_code_n;

                    public String getCond_code_d() {
                        return cond_code_d;
                    }

                    public void setCond_code_d(String cond_code_d) {
                        this.cond_code_d = cond_code_d;
                    }

                    public String getTmp_max() {
                        return tmp_max;
                    }

                    public void setTmp_max(String tmp_max) {
                        this.tmp_max = tmp_max;
                    }

                    public String getTmp_min() {
                        return tmp_min;
                    }

                    public void setTmp_min(String tmp_min) {
                        this.tmp_min = tmp_min;
                    }

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public String getCond_code_n() {
                        return cond_code_n;
                    }

                    public void setCond_code_n(String cond_code_n) {
                        this.cond_code_n = cond_code_n;
                    }

                }

            }

        }

        public static class InfoBean implements Serializable {
            private String powerstation_id;
            private String time;
            private String date_format;
            private String date_format_ym;
            private String stationname;
            private String address;
            private String owner_name;
            private String owner_phone;
            private String owner_email;
            private double battery_capacity;
            private String create_time;
            private double capacity;
            private String powerstation_type;
            private int status;
            private boolean is_stored;
            private boolean only_bps;
            private boolean only_bpu;
            private String latitude;
            private String longitude;

            public String getPowerstation_id() {
                return powerstation_id;
            }

            public void setPowerstation_id(String powerstation_id) {
                this.powerstation_id = powerstation_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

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

            public String getStationname() {
                return stationname;
            }

            public void setStationname(String stationname) {
                this.stationname = stationname;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getOwner_phone() {
                return owner_phone;
            }

            public void setOwner_phone(String owner_phone) {
                this.owner_phone = owner_phone;
            }

            public String getOwner_email() {
                return owner_email;
            }

            public void setOwner_email(String owner_email) {
                this.owner_email = owner_email;
            }

            public double getBattery_capacity() {
                return battery_capacity;
            }

            public void setBattery_capacity(double battery_capacity) {
                this.battery_capacity = battery_capacity;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getCapacity() {
                return capacity;
            }

            public void setCapacity(double capacity) {
                this.capacity = capacity;
            }

            public String getPowerstation_type() {
                return powerstation_type;
            }

            public void setPowerstation_type(String powerstation_type) {
                this.powerstation_type = powerstation_type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isIs_stored() {
                return is_stored;
            }

            public void setIs_stored(boolean is_stored) {
                this.is_stored = is_stored;
            }

            public boolean isOnly_bps() {
                return only_bps;
            }

            public void setOnly_bps(boolean only_bps) {
                this.only_bps = only_bps;
            }

            public boolean isOnly_bpu() {
                return only_bpu;
            }

            public void setOnly_bpu(boolean only_bpu) {
                this.only_bpu = only_bpu;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

        }

        public static class KpiBean implements Serializable {
            private double month_generation;
            private double pac;
            private double power;
            private double total_power;
            private double total_income;
            private String currency;

            public double getMonth_generation() {
                return month_generation;
            }

            public void setMonth_generation(double month_generation) {
                this.month_generation = month_generation;
            }

            public double getPac() {
                return pac;
            }

            public void setPac(double pac) {
                this.pac = pac;
            }

            public double getPower() {
                return power;
            }

            public void setPower(double power) {
                this.power = power;
            }

            public double getTotal_power() {
                return total_power;
            }

            public void setTotal_power(double total_power) {
                this.total_power = total_power;
            }

            public double getTotal_income() {
                return total_income;
            }

            public void setTotal_income(double total_income) {
                this.total_income = total_income;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

        }

        public static class PowerflowBean implements Serializable {
            private String pv;
            private int pvStatus;
            private String bettery;
            private int betteryStatus;
            private String load;
            private int loadStatus;
            private String grid;
            private int gridStatus;
            private String genset;
            private int gensetStatus;
            private int gridGensetStatus;
            private String socText;
            private boolean hasEquipment;
            private boolean moreBettery;

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public int getPvStatus() {
                return pvStatus;
            }

            public void setPvStatus(int pvStatus) {
                this.pvStatus = pvStatus;
            }

            public String getBettery() {
                return bettery;
            }

            public void setBettery(String bettery) {
                this.bettery = bettery;
            }

            public int getBetteryStatus() {
                return betteryStatus;
            }

            public void setBetteryStatus(int betteryStatus) {
                this.betteryStatus = betteryStatus;
            }

            public String getLoad() {
                return load;
            }

            public void setLoad(String load) {
                this.load = load;
            }

            public int getLoadStatus() {
                return loadStatus;
            }

            public void setLoadStatus(int loadStatus) {
                this.loadStatus = loadStatus;
            }

            public String getGrid() {
                return grid;
            }

            public void setGrid(String grid) {
                this.grid = grid;
            }

            public int getGridStatus() {
                return gridStatus;
            }

            public void setGridStatus(int gridStatus) {
                this.gridStatus = gridStatus;
            }

            public String getGenset() {
                return genset;
            }

            public void setGenset(String genset) {
                this.genset = genset;
            }

            public int getGensetStatus() {
                return gensetStatus;
            }

            public void setGensetStatus(int gensetStatus) {
                this.gensetStatus = gensetStatus;
            }

            public int getGridGensetStatus() {
                return gridGensetStatus;
            }

            public void setGridGensetStatus(int gridGensetStatus) {
                this.gridGensetStatus = gridGensetStatus;
            }

            public String getSocText() {
                return socText;
            }

            public void setSocText(String socText) {
                this.socText = socText;
            }

            public boolean isHasEquipment() {
                return hasEquipment;
            }

            public void setHasEquipment(boolean hasEquipment) {
                this.hasEquipment = hasEquipment;
            }

            public boolean isMoreBettery() {
                return moreBettery;
            }

            public void setMoreBettery(boolean moreBettery) {
                this.moreBettery = moreBettery;
            }

        }

        public static class SmuggleInfoBean implements Serializable {
            private boolean smuggle;
            private String descriptionText;

            public boolean isSmuggle() {
                return smuggle;
            }

            public void setSmuggle(boolean smuggle) {
                this.smuggle = smuggle;
            }

            public String getDescriptionText() {
                return descriptionText;
            }

            public void setDescriptionText(String descriptionText) {
                this.descriptionText = descriptionText;
            }

        }

        public static class EvChargeBean implements Serializable {
            private String inventerSN;
            private String evChargerModelName;
            private String softWareVer;
            private String chargingMode;
            private int evchargerStatus;
            private List<String> evchargerErrorMessage;
            private String currentChargeEnergy;
            private String currentChargeTime;
            private String currentChargePower;
            private String totalChargeEnergy;
            private String totalChargeTime;
            private String maxChargeCurrent;
            private String chargeCurrent;
            private String solarPowerForCharge;
            private String gridPowerForCharge;
            private String batteryPowerForCharge;
            private boolean isSolarPowerForCharge;
            private boolean isGridPowerForCharge;
            private boolean isBatteryPowerForCharge;

            public String getInventerSN() {
                return inventerSN;
            }

            public void setInventerSN(String inventerSN) {
                this.inventerSN = inventerSN;
            }

            public String getEvChargerModelName() {
                return evChargerModelName;
            }

            public void setEvChargerModelName(String evChargerModelName) {
                this.evChargerModelName = evChargerModelName;
            }

            public String getSoftWareVer() {
                return softWareVer;
            }

            public void setSoftWareVer(String softWareVer) {
                this.softWareVer = softWareVer;
            }

            public String getChargingMode() {
                return chargingMode;
            }

            public void setChargingMode(String chargingMode) {
                this.chargingMode = chargingMode;
            }

            public int getEvchargerStatus() {
                return evchargerStatus;
            }

            public void setEvchargerStatus(int evchargerStatus) {
                this.evchargerStatus = evchargerStatus;
            }

            public List<String> getEvchargerErrorMessage() {
                return evchargerErrorMessage;
            }

            public void setEvchargerErrorMessage(List<String> evchargerErrorMessage) {
                this.evchargerErrorMessage = evchargerErrorMessage;
            }

            public String getCurrentChargeEnergy() {
                return currentChargeEnergy;
            }

            public void setCurrentChargeEnergy(String currentChargeEnergy) {
                this.currentChargeEnergy = currentChargeEnergy;
            }

            public String getCurrentChargeTime() {
                return currentChargeTime;
            }

            public void setCurrentChargeTime(String currentChargeTime) {
                this.currentChargeTime = currentChargeTime;
            }

            public String getCurrentChargePower() {
                return currentChargePower;
            }

            public void setCurrentChargePower(String currentChargePower) {
                this.currentChargePower = currentChargePower;
            }

            public String getTotalChargeEnergy() {
                return totalChargeEnergy;
            }

            public void setTotalChargeEnergy(String totalChargeEnergy) {
                this.totalChargeEnergy = totalChargeEnergy;
            }

            public String getTotalChargeTime() {
                return totalChargeTime;
            }

            public void setTotalChargeTime(String totalChargeTime) {
                this.totalChargeTime = totalChargeTime;
            }

            public String getMaxChargeCurrent() {
                return maxChargeCurrent;
            }

            public void setMaxChargeCurrent(String maxChargeCurrent) {
                this.maxChargeCurrent = maxChargeCurrent;
            }

            public String getChargeCurrent() {
                return chargeCurrent;
            }

            public void setChargeCurrent(String chargeCurrent) {
                this.chargeCurrent = chargeCurrent;
            }

            public String getSolarPowerForCharge() {
                return solarPowerForCharge;
            }

            public void setSolarPowerForCharge(String solarPowerForCharge) {
                this.solarPowerForCharge = solarPowerForCharge;
            }

            public String getGridPowerForCharge() {
                return gridPowerForCharge;
            }

            public void setGridPowerForCharge(String gridPowerForCharge) {
                this.gridPowerForCharge = gridPowerForCharge;
            }

            public String getBatteryPowerForCharge() {
                return batteryPowerForCharge;
            }

            public void setBatteryPowerForCharge(String batteryPowerForCharge) {
                this.batteryPowerForCharge = batteryPowerForCharge;
            }

            public boolean isIsSolarPowerForCharge() {
                return isSolarPowerForCharge;
            }

            public void setIsSolarPowerForCharge(boolean isSolarPowerForCharge) {
                this.isSolarPowerForCharge = isSolarPowerForCharge;
            }

            public boolean isIsGridPowerForCharge() {
                return isGridPowerForCharge;
            }

            public void setIsGridPowerForCharge(boolean isGridPowerForCharge) {
                this.isGridPowerForCharge = isGridPowerForCharge;
            }

            public boolean isIsBatteryPowerForCharge() {
                return isBatteryPowerForCharge;
            }

            public void setIsBatteryPowerForCharge(boolean isBatteryPowerForCharge) {
                this.isBatteryPowerForCharge = isBatteryPowerForCharge;
            }

        }

        public static class EnergeStatisticsChartsBean implements Serializable {
            private double selfUseRate;
            private double contributingRate;
            private double selfUseOfPv;
            private double consumptionOfLoad;
            private double sell;
            private double buy;

            public double getSelfUseRate() {
                return selfUseRate;
            }

            public void setSelfUseRate(double selfUseRate) {
                this.selfUseRate = selfUseRate;
            }

            public double getContributingRate() {
                return contributingRate;
            }

            public void setContributingRate(double contributingRate) {
                this.contributingRate = contributingRate;
            }

            public double getSelfUseOfPv() {
                return selfUseOfPv;
            }

            public void setSelfUseOfPv(double selfUseOfPv) {
                this.selfUseOfPv = selfUseOfPv;
            }

            public double getConsumptionOfLoad() {
                return consumptionOfLoad;
            }

            public void setConsumptionOfLoad(double consumptionOfLoad) {
                this.consumptionOfLoad = consumptionOfLoad;
            }

            public double getSell() {
                return sell;
            }

            public void setSell(double sell) {
                this.sell = sell;
            }

            public double getBuy() {
                return buy;
            }

            public void setBuy(double buy) {
                this.buy = buy;
            }

        }

        public static class EnergeStatisticsTotalsBean implements Serializable {
            private double selfUseRate;
            private double contributingRate;
            private double selfUseOfPv;
            private double consumptionOfLoad;
            private double sell;
            private double buy;

            public double getSelfUseRate() {
                return selfUseRate;
            }

            public void setSelfUseRate(double selfUseRate) {
                this.selfUseRate = selfUseRate;
            }

            public double getContributingRate() {
                return contributingRate;
            }

            public void setContributingRate(double contributingRate) {
                this.contributingRate = contributingRate;
            }

            public double getSelfUseOfPv() {
                return selfUseOfPv;
            }

            public void setSelfUseOfPv(double selfUseOfPv) {
                this.selfUseOfPv = selfUseOfPv;
            }

            public double getConsumptionOfLoad() {
                return consumptionOfLoad;
            }

            public void setConsumptionOfLoad(double consumptionOfLoad) {
                this.consumptionOfLoad = consumptionOfLoad;
            }

            public double getSell() {
                return sell;
            }

            public void setSell(double sell) {
                this.sell = sell;
            }

            public double getBuy() {
                return buy;
            }

            public void setBuy(double buy) {
                this.buy = buy;
            }

        }

        public static class HjgxBean implements Serializable {
            private double co2;
            private double coal;
            private double tree;

            public double getCo2() {
                return co2;
            }

            public void setCo2(double co2) {
                this.co2 = co2;
            }

            public double getCoal() {
                return coal;
            }

            public void setCoal(double coal) {
                this.coal = coal;
            }

            public double getTree() {
                return tree;
            }

            public void setTree(double tree) {
                this.tree = tree;
            }

        }

    }

}
