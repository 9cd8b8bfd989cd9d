/*
 * Wraps one page of tour consumption rows: a PageModel with paging numbers, the row list, and an
 * int flag where, per the field's note, 0 means no more pages and 1 means more.
 */
package com.nordetec.guide.model;

import java.util.List;

/**
 * 分页团队业绩统计模型
 */
public class PageConsumptionModel {




    /**
     * 分页
     */
    private PageModel page;

    /**
     * 消费详情列表
     */
    private List<TourConsumptionModel> items;

    /**
     * 0:没有更多
     * 1:还有
     */
    private int hasMore;

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public List<TourConsumptionModel> getItems() {
        return items;
    }

    public void setItems(List<TourConsumptionModel> items) {
        this.items = items;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
