/*
 * Lists purchased goods, one row per ConsumptiveGoodsModel, showing each item's name, quantity and
 * amount. The constructor keeps the caller's list by reference as the only data source, so changes
 * to that list appear after the owning RecyclerView is notified. Each bind also sets the three
 * text cells to equal widths so they form columns.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.model.ConsumptiveGoodsModel;

import java.util.List;

public final class ConsumeGoodsAdapter extends MyRecyclerViewAdapter<String, ConsumeGoodsAdapter.ViewHolder> {

    private List<ConsumptiveGoodsModel> consumptiveGoodsModelList;    //商品信息列表

    public ConsumeGoodsAdapter(Context context, List<ConsumptiveGoodsModel> list) {
        super(context);
        // The list is stored as given, not copied; a null list makes getItemCount throw, so pass
        // an empty list when there is nothing to show.
        consumptiveGoodsModelList = list;
    }

    //获取条目个数
    @Override
    public int getItemCount() {
        return  consumptiveGoodsModelList.size();
    }

    //获取条目布局填充器与条目布局绑定
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consume_goods);
    }

    //每次将要绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsumptiveGoodsModel cg = consumptiveGoodsModelList.get(position);
        TextView goodsName = holder.findViewById(R.id.tv_consume_goods_name);
        goodsName.setText(cg.getProductName());

        //产品购买数量
        TextView goodsQuantity = holder.findViewById(R.id.tv_consume_goods_quantity);
        // String.valueOf turns the number into text; an int passed straight to setText would be
        // taken as a string resource id.
        goodsQuantity.setText(String.valueOf(cg.getProductQuantity()));

        //产品购买价格
        TextView goodsAmount = holder.findViewById((R.id.tv_consume_goods_amount));
        goodsAmount.setText(String.valueOf(cg.getAmount()));
        // Widths are applied on every bind, so recycled holders get the same column layout.
        setBuyGoodsDetailViewWith(goodsName, goodsQuantity, goodsAmount);
    }

    /*
    * 设置子布局view，布局宽度一致
    * :param v：商品名、购买数量、购买价格
    */
    public void setBuyGoodsDetailViewWith(View... v) {
        // Each view's existing LayoutParams from the layout are reused and only their width is
        // changed.
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            // Splits the screen width minus 36dp into three equal parts, and integer division
            // drops the remainder; if dp2px gives 108 on a 1080px-wide screen, each cell is (1080
            // - 108) / 3 = 324px.
            layoutParams.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 36)) / 3;
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds nothing to the base holder; views are looked up through findViewById on each bind.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
