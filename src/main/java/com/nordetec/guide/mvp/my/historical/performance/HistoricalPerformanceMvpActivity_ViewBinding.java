/*
 * Binds the activity's nine annotated view fields by id when constructed, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set; the two-argument form accepts any root view.
 * findRequiredViewAsType fails when an id is absent or the view has the wrong type, and its
 * message names the field. unbind works only once: it drops the target first, so a second call
 * throws IllegalStateException.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;
import com.nordetec.widget.ClearEditText;

public final class HistoricalPerformanceMvpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HistoricalPerformanceMvpActivity target;

  @UiThread
  public HistoricalPerformanceMvpActivity_ViewBinding(HistoricalPerformanceMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalPerformanceMvpActivity_ViewBinding(HistoricalPerformanceMvpActivity target,
      View source) {
    this.target = target;

    target.mHistoricalPerformance = Utils.findRequiredViewAsType(source, R.id.rv_historical_performance_his_per, "field 'mHistoricalPerformance'", RecyclerView.class);
    target.mHistoricalPerformanceTourConsumption = Utils.findRequiredViewAsType(source, R.id.srl_historical_performance_tour_consumption, "field 'mHistoricalPerformanceTourConsumption'", SmartRefreshLayout.class);
    target.mHistoricalPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tb_historical_performance_title, "field 'mHistoricalPerformanceTitle'", TitleBar.class);
    target.mHistoricalPerformanceSearch = Utils.findRequiredViewAsType(source, R.id.cet_historical_performance_search, "field 'mHistoricalPerformanceSearch'", ClearEditText.class);
    target.mTimeInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_info_container, "field 'mTimeInfoContainer'", LinearLayout.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.tv_historical_performance_search_button, "field 'mSearchButton'", TextView.class);
    target.mFirstToShopTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_first_to_shop_time_info, "field 'mFirstToShopTimeInfo'", TextView.class);
    target.mLastToShopTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_last_to_shop_time_info, "field 'mLastToShopTimeInfo'", TextView.class);
    target.mCancelTimeCondition = Utils.findRequiredViewAsType(source, R.id.tv_cancal_time_condition, "field 'mCancelTimeCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoricalPerformanceMvpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any second unbind hit the check above.
    this.target = null;

    target.mHistoricalPerformance = null;
    target.mHistoricalPerformanceTourConsumption = null;
    target.mHistoricalPerformanceTitle = null;
    target.mHistoricalPerformanceSearch = null;
    target.mTimeInfoContainer = null;
    target.mSearchButton = null;
    target.mFirstToShopTimeInfo = null;
    target.mLastToShopTimeInfo = null;
    target.mCancelTimeCondition = null;
  }
}
