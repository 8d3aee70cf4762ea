// Stand-in for the MPAndroidChart class of the same name: keeps what it is given so it can be
// read back; draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
