// Stand-in for circleDialog's ConfigTitle: lets the caller change the title's params.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
