/*
 * Holds paging numbers for a list response: current page, total list count, total pages, page size
 * and the next and previous page numbers. All are Number and start as null. The class computes
 * none of them, so whoever fills it must keep them consistent with each other.
 */
package com.nordetec.guide.model;

public class PageModel {
    private Number currentpage;
    private Number totalList;
    private Number totalPages;
    private Number pageSize;
    private Number nextPage;
    private Number prefPage;

    public Number getCurrentpage() {
        return currentpage;
    }

    public void setCurrentpage(Number currentpage) {
        this.currentpage = currentpage;
    }

    public Number getTotalList() {
        return totalList;
    }

    public void setTotalList(Number totalList) {
        this.totalList = totalList;
    }

    public Number getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Number totalPages) {
        this.totalPages = totalPages;
    }

    public Number getPageSize() {
        return pageSize;
    }

    public void setPageSize(Number pageSize) {
        this.pageSize = pageSize;
    }

    public Number getNextPage() {
        return nextPage;
    }

    public void setNextPage(Number nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Returns what was stored by setPrefPage; nothing derives it from currentpage.
     */
    public Number getPrefPage() {
        return prefPage;
    }

    public void setPrefPage(Number prefPage) {
        this.prefPage = prefPage;
    }
}
