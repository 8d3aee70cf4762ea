// Stand-in for circleDialog's TextParams: the look the dialog stand-in applies to its text.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public int textColor = 0xFF333333;
    public int gravity = Gravity.CENTER;
}
