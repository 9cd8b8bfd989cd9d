package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * desc   :Stand-in for the SmartRefreshLayout library, not served by any registry:
 *         called when a pull-down starts a refresh
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
