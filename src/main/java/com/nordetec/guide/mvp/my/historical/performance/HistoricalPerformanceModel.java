/*
 * Holds one paged sales query's parameters, set field by field through the setters, then sends a
 * GET and hands the outcome to the listener registered through MvpModel. The presenter sets the
 * fields before calling getHistoricalPerformance, because the request reads them as they stand at
 * that moment. The last non-null response is kept in pageConsumptionModel.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import com.nordetec.guide.model.PageConsumptionModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class HistoricalPerformanceModel extends MvpModel<HistoricalPerformanceOnListener> {
    private int pageNum;
    private int pageSize;
    private String beginDate;
    private String endDate;
    private String tour;
    private String token;

    private PageConsumptionModel pageConsumptionModel;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTour(String tour) {
        this.tour = tour;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Parameters are concatenated into the query string, the tour URL-encoded as UTF-8, so an
     * empty date or tour is sent as an empty value.
     */
    public void getHistoricalPerformance() {
        String encodedTour;
        try {
            // UTF-8 is a required JVM charset, so the checked exception is only rethrown
            // unchecked. Only the tour is encoded; for example a tour of "A B" goes out as A+B,
            // while the dates are appended exactly as given.
            encodedTour = URLEncoder.encode(tour, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // The token is passed unchanged as the Authorization header, and the read, write and
        // connect timeouts are all set to 3000.
        EasyHttp.get("api/my/sales?pageNum=" + pageNum + "&pageSize=" + pageSize +
                "&beginDate=" + beginDate + "&endDate=" + endDate + "&tour=" + encodedTour)
                .baseUrl("https://api.sales.example/guide/")
                .headers("Authorization", token)
                .readTimeOut(3000)
                .writeTimeOut(3000)
                .connectTimeout(3000)
                .execute(new SimpleCallBack<PageConsumptionModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every network or API error becomes the same fixed message, so the view
                        // cannot tell kinds of failure apart.
                        getListener().onFail("网络有点问题哦");
                    }

                    // A null response is reported as a failure, so the view's wait dialogs close.
                    @Override
                    public void onSuccess(PageConsumptionModel response) {
                        if (response != null) {
                            pageConsumptionModel = response;
                            getListener().onSucceed(pageConsumptionModel);
                        } else {
                            getListener().onFail("网络有点问题哦");
                        }
                    }
                });
    }
}
