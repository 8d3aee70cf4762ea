// Stand-in for circleDialog's TitleParams: the look the dialog stand-in applies to its title.
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int textColor = 0xFF333333;
}
