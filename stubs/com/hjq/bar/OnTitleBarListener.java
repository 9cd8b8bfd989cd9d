package com.hjq.bar;

import android.view.View;

/**
 * desc   :Stand-in for the com.hjq.bar library (TitleBar), not served by any registry:
 *         clicks on the three parts of the title bar
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
