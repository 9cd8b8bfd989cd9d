/*
 * Same shape as PageGoodsModel: a PageModel of paging numbers, the GoodsModel rows, and hasMore,
 * whose inline note gives 1 for more data and 0 for none.
 */
package com.nordetec.guide.model;

import java.util.List;

public class SearchPageGoodsModel {
    private PageModel page;
    private List<GoodsModel> items;
    private int hasMore;  //1 有更多数据 0不存在

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public List<GoodsModel> getItems() {
        return items;
    }

    public void setItems(List<GoodsModel> items) {
        this.items = items;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }


}
