/*
 * Lists per-shop sales results for one tour, one row per ShopDetailModel: sales date, shop name,
 * four amount and count pairs (other, sales, medicine, point) and a rebate amount. On each bind,
 * setViewWith gives the date and the five amount columns the same width. Tapping a row opens the
 * guest consumption screen with the tour code from the constructor plus that row's sales date,
 * shop code and shop name.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.model.ShopDetailModel;
import com.nordetec.guide.mvp.guest.consumption.GuestConsumptionMvpActivity;

import java.util.List;

public final class PerformanceAdapter extends MyRecyclerViewAdapter<String, PerformanceAdapter.ViewHolder> {

    private List<ShopDetailModel> shopDetailModelList;
    /**
     * One tour code shared by all rows and sent with every row click.
     */
    private String tourCode;

    public PerformanceAdapter(Context context, List<ShopDetailModel> shopDetailModelList, String tourCode) {
        super(context);
        this.shopDetailModelList = shopDetailModelList;
        this.tourCode = tourCode;
    }

    @Override
    public int getItemCount() {
        return shopDetailModelList.size();
    }

    @NonNull
    @Override
    public PerformanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PerformanceAdapter.ViewHolder(parent, R.layout.item_performance);
    }

    @Override
    public void onBindViewHolder(@NonNull PerformanceAdapter.ViewHolder holder, int position) {
        ShopDetailModel sdm = shopDetailModelList.get(position);

        TextView tv_performance_date = holder.findViewById(R.id.tv_performance_date);
        tv_performance_date.setText(sdm.getSalesDate());

        TextView tv_performance_other_amount = holder.findViewById(R.id.tv_performance_other_amount);
        tv_performance_other_amount.setText(String.valueOf(sdm.getOtherAmount()));

        TextView tv_performance_other_count = holder.findViewById(R.id.tv_performance_other_count);
        // Counts are shown in parentheses next to their amount, so a count of 3 reads "(3)".
        tv_performance_other_count.setText("(" + sdm.getOtherCount() + ")");

        TextView tv_performance_sales_amount = holder.findViewById(R.id.tv_performance_sales_amount);
        tv_performance_sales_amount.setText(String.valueOf(sdm.getSalesAmount()));
        TextView tv_performance_count = holder.findViewById(R.id.tv_performance_count);
        tv_performance_count.setText("(" + sdm.getCount() + ")");

        TextView tv_performance_medicine_amount = holder.findViewById(R.id.tv_performance_medicine_amount);
        tv_performance_medicine_amount.setText(String.valueOf(sdm.getMedicineAmount()));
        TextView tv_performance_big_count = holder.findViewById(R.id.tv_performance_big_count);
        tv_performance_big_count.setText("(" + sdm.getBigCount() + ")");

        TextView tv_performance_point_amount = holder.findViewById(R.id.tv_performance_point_amount);
        tv_performance_point_amount.setText(String.valueOf(sdm.getPointAmount()));
        TextView tv_performance_point_count = holder.findViewById(R.id.tv_performance_point_count);
        tv_performance_point_count.setText("(" + sdm.getPointCount() + ")");

        TextView tv_performance_rebate_amount = holder.findViewById(R.id.tv_performance_rebate_amount);
        // The value "nothing" means the rebate is not settled yet and is shown as a fixed
        // placeholder label; any other value is shown as it is.
        tv_performance_rebate_amount.setText(String.valueOf(sdm.getRebateAmount().equals("nothing") ? "结算中" : sdm.getRebateAmount()));
        TextView tv_performance_shop_name = holder.findViewById(R.id.tv_performance_shop_name);
        tv_performance_shop_name.setText(sdm.getShopName());

        // Only these six views are resized; the count views and shop name keep the widths from the
        // layout.
        setViewWith(tv_performance_date, tv_performance_other_amount, tv_performance_sales_amount, tv_performance_medicine_amount, tv_performance_point_amount, tv_performance_rebate_amount);

        holder.findViewById(R.id.ll_newest_performance_item).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GuestConsumptionMvpActivity.class);
            intent.putExtra("tourCode", tourCode);
            intent.putExtra("salesDate", shopDetailModelList.get(position).getSalesDate());
            intent.putExtra("shopCode", shopDetailModelList.get(position).getShopCode());
            intent.putExtra("shopName", shopDetailModelList.get(position).getShopName());
            getContext().startActivity(intent);
        });

    }


    /**
     * Sets each given view's width to the screen width minus 20 dp, split into six equal columns
     * with integer division. For a 1080 px screen where 20 dp converts to 60 px, each view gets
     * (1080 − 60) / 6 = 170 px. Each view must already have layout params from its inflated
     * layout, because they are read and changed rather than created.
     */
    public void setViewWith(View... v) {
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            layoutParams.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 20f)) / 6;
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds nothing to the base holder; it only forwards the parent and layout id.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
