/*
 * Shows one row per guest in a group, with a running number, the passport and four spending
 * categories (sales, medicine, point and other), each as an amount followed by a count in
 * parentheses. Each row holds a nested RecyclerView that gets a new ConsumeGoodsAdapter over that
 * guest's purchase details. This list stays hidden until the row body is tapped, and each tap
 * toggles it and swaps the open and close icons. Cell widths are recomputed from the screen width
 * on every bind so the five summary cells and the three goods header cells line up as columns.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.model.GroupGuestConsumptionModel;
import com.nordetec.image.ImageLoader;

import java.util.List;

public final class GuestConsumptionAdapter extends MyRecyclerViewAdapter<String, GuestConsumptionAdapter.ViewHolder> {

    private List<GroupGuestConsumptionModel> groupGuestConsumptionModelList;    // 客人消费信息列表

    /**
     * SPACE_WIDTH is not used.
     */
    private static final int SPACE_WIDTH = 70;
    /**
     * This is the divisor in setViewWith, and it matches the five views passed there; change both
     * together or the cells stop filling the row evenly.
     */
    private static final int VIEW_NUMBER = 5;                                   // 消费信息单元块数量

    public GuestConsumptionAdapter(Context context, List<GroupGuestConsumptionModel> groupGuest) {
        super(context);
        // Kept by reference; a null list makes getItemCount throw.
        groupGuestConsumptionModelList = groupGuest;
    }

    @Override
    public int getItemCount() {
        return groupGuestConsumptionModelList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_guest_consumption);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 回显客人编号
        TextView tv_guest_consumption_no = holder.findViewById(R.id.tv_guest_consumption_no);
        // Guest numbers start at 1, so position 0 shows 1 and position 4 shows 5.
        tv_guest_consumption_no.setText(String.valueOf(position + 1));

        // 护照
        GroupGuestConsumptionModel gc = groupGuestConsumptionModelList.get(position);
        TextView passport = holder.findViewById(R.id.tv_guest_consumption_passport);
        passport.setText(gc.getPassport());
        // 销售消费
        TextView sales_amount = holder.findViewById(R.id.tv_guest_consumption_sales_amount);
        sales_amount.setText(String.valueOf(gc.getSalesAmount()));
        TextView sales_amount_count = holder.findViewById(R.id.tv_guest_consumption_sales_amount_count);
        // Counts are wrapped in parentheses, so a count of 3 reads (3) beside its amount.
        sales_amount_count.setText("(" + gc.getCount() + ")");
        // 药品消费
        TextView medicine_amount = holder.findViewById(R.id.tv_guest_consumption_medicine_amount);
        medicine_amount.setText(String.valueOf(gc.getMedicineAmount()));
        TextView medicine_amount_count = holder.findViewById(R.id.tv_guest_consumption_medicine_amount_count);
        medicine_amount_count.setText("(" + gc.getMedicineCount() + ")");
        // 点数消费
        TextView point_amount = holder.findViewById(R.id.tv_guest_consumption_point_amount);
        point_amount.setText(String.valueOf(gc.getPointAmount()));
        TextView point_amount_count = holder.findViewById(R.id.tv_guest_consumption_point_amount_count);
        point_amount_count.setText("(" + gc.getPointCount() + ")");
        // 其他消费
        TextView other_amount = holder.findViewById(R.id.tv_guest_consumption_other_amount);
        other_amount.setText(String.valueOf(gc.getOtherAmount()));
        TextView other_amount_count = holder.findViewById(R.id.tv_guest_consumption_other_amount_count);
        other_amount_count.setText("(" + gc.getOtherCount() + ")");
        // Passport and the four amount cells share the row width in five equal columns.
        setViewWith(passport, sales_amount, medicine_amount, point_amount, other_amount);
        // The goods header cells use the same one-third split as ConsumeGoodsAdapter, so the
        // headers line up with the item cells in the nested list.
        setBuyGoodsDetailViewWith(holder.findViewById(R.id.tv_guest_buy_goods_name),
                holder.findViewById(R.id.tv_guest_buy_goods_quantity),
                holder.findViewById(R.id.tv_guest_buy_goods_amount));

        // 设置购买具体商品适配器，用于显示
        RecyclerView rv_guest_consumption_goods = holder.findViewById(R.id.rv_guest_consumption_goods);
        // A new adapter is set on each bind, so a recycled row shows only the current guest's
        // goods; getBuyDetail must not return null, because ConsumeGoodsAdapter calls size on it.
        rv_guest_consumption_goods.setAdapter(new ConsumeGoodsAdapter(getContext(),
                groupGuestConsumptionModelList.get(position).getBuyDetail()));

        ImageView showGuestConsumptionGoods = holder.findViewById(R.id.iv_guest_consumption_goods_show);
        // A bound row starts collapsed, so a recycled row does not keep another guest's expanded state.
        holder.findViewById(R.id.ll_guest_consumption_consume_goods).setVisibility(View.GONE);
        // The open icon is reset together with the collapse, so the icon and the list state agree
        // on every bind.
        ImageLoader.loadImage(showGuestConsumptionGoods, R.mipmap.ico_go_open);
        View guestConsumBody = holder.findViewById(R.id.ll_guest_consumption_body);
        // The handler captures this holder and icon, so each tap acts on the views of the row it
        // was bound to.
        guestConsumBody.setOnClickListener(v -> {
            LinearLayout consumeGoods = holder.findViewById(R.id.ll_guest_consumption_consume_goods);
            // Expanded state lives only in the view's visibility. Visibility INVISIBLE matches
            // neither branch, and nothing happens.
            if (consumeGoods.getVisibility() == View.GONE) {
                consumeGoods.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(showGuestConsumptionGoods, R.mipmap.ico_go_close);
            } else if (consumeGoods.getVisibility() == View.VISIBLE) {
                consumeGoods.setVisibility(View.GONE);
                ImageLoader.loadImage(showGuestConsumptionGoods, R.mipmap.ico_go_open);
            }
        });
    }

    /**
     * Gives each passed view an equal share of the usable width; it reuses the LayoutParams each
     * view got from its layout.
     */
    public void setViewWith(View... v) {
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            // Screen width minus 41dp is divided by five with integer division; if dp2px gives 123
            // on a 1080px screen, each cell is (1080 - 123) / 5 = 191px and 2px are left over.
            layoutParams.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(),
                    41)) / VIEW_NUMBER;
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Same formula as ConsumeGoodsAdapter.setBuyGoodsDetailViewWith; change both together so the
     * header columns stay aligned with the item columns.
     */
    public void setBuyGoodsDetailViewWith(View... v) {
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            // With 1080px and a 36dp margin that dp2px gives as 108, each header cell is 324px,
            // the same width as a nested item cell.
            layoutParams.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 36)) / 3;
            v[i].setLayoutParams(layoutParams);
        }
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
