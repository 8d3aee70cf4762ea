// Stand-in for circleDialog's ConfigText: lets the caller change the text's params.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
