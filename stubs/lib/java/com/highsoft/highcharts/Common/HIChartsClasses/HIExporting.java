// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

public class HIExporting {
    private Boolean enabled;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
