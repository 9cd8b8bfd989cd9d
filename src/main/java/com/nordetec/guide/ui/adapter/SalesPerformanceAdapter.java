/*
 * Lists tours with their sales results, one row per TourConsumptionModel: tour code and name,
 * first and last shopping dates, sales amount and rebate amount. A rebate of "nothing" is shown as
 * a fixed placeholder label instead. The "show details" view in each row opens the detail
 * performance screen for that row's tour code.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.model.TourConsumptionModel;
import com.nordetec.guide.mvp.my.detail.DetailPerformanceMvpActivity;

import java.util.List;

public final class SalesPerformanceAdapter extends MyRecyclerViewAdapter<String, SalesPerformanceAdapter.ViewHolder> {

    /**
     * Backing list stored as given; each index is one row.
     */
    private List<TourConsumptionModel> tourConsumptionModelList;


    public SalesPerformanceAdapter(Context context,List<TourConsumptionModel> tourConsumptionModelList) {
        super(context);
        this.tourConsumptionModelList = tourConsumptionModelList;

    }

    @Override
    public int getItemCount() {
        // One row per tour, so an empty list shows no rows.
        return tourConsumptionModelList.size();
    }

    @NonNull
    @Override
    public SalesPerformanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_sales_performance; viewType is not consulted.
        return new SalesPerformanceAdapter.ViewHolder(parent, R.layout.item_sales_performance);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesPerformanceAdapter.ViewHolder holder, int position) {
        ((TextView)holder.findViewById(R.id.tv_sales_performance_tour_code)).setText(tourConsumptionModelList.get(position).getTourCode());
        ((TextView)holder.findViewById(R.id.tv_sales_performance_tour_name)).setText(tourConsumptionModelList.get(position).getTourName());
        ((TextView)holder.findViewById(R.id.tv_sales_performance_first_shopping_date)).setText(tourConsumptionModelList.get(position).getFirstShoppingDate());
        ((TextView)holder.findViewById(R.id.tv_sales_performance_last_shopping_date)).setText(tourConsumptionModelList.get(position).getLastShoppingDate());
        ((TextView)holder.findViewById(R.id.tv_sales_performance_sales_amount)).setText(""+ tourConsumptionModelList.get(position).getSalesAmount());
        ((TextView)holder.findViewById(R.id.tv_sales_performance_rebate_amount)).setText(tourConsumptionModelList.get(position).getRebateAmount().equals("nothing") ? "结算中"  : tourConsumptionModelList.get(position).getRebateAmount());

        // Only the "show details" view is clickable, not the whole row. It sends the tour code of
        // the item at the position captured at bind time.
        holder.findViewById(R.id.tv_sales_performance_show_details).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DetailPerformanceMvpActivity.class);
            intent.putExtra("tourCode",tourConsumptionModelList.get(position).getTourCode());
            getContext().startActivity(intent);
        });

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
