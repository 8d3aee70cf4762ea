// Stand-in for circleDialog's ButtonParams: the look the dialog stand-in applies to its button.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor = 0xFF333333;
}
