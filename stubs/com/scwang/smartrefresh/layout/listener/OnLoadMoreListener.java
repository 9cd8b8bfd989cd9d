package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * desc   :Stand-in for the SmartRefreshLayout library, not served by any registry:
 *         called when a pull-up at the end of the content starts loading more
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
