/*
 * Shows a flat list of shop models as rows of eight selectable text slots in a RecyclerView
 * adapter. getItemCount turns the list size into a row count, and onBindViewHolder maps each row
 * position to a run of list indices. It fills each slot with a shop name and the selected or plain
 * style, empties slots past the end of the list, and then sizes all eight. A click on a slot goes
 * to setSelectStatus, which flips that slot's style, writes the new flag into the shop model and
 * reports it through CallbackEvent. Because the selection lives in the shared models, binding a
 * recycled row again shows the same state.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.helper.ShopSelectTextViewHelper;
import com.nordetec.guide.model.ShopModel;

import java.util.List;

/**
 * Lays out shops eight per row, with the same styling applied to every slot; the String type
 * argument is not used.
 */
public final class ShopsAdapter extends MyRecyclerViewAdapter<String, ShopsAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy. getItemCount and every bind read it, and
     * setSelectStatus writes selection flags into its models, so a toggled state survives a
     * rebind.
     */
    private List<ShopModel> shopModelList;
    /**
     * Holds the row count last returned by getItemCount.
     */
    private int size;
    /**
     * Told of each click toggle with the shop id and its new state. setSelectStatus calls it with
     * no null check, so a callback must be supplied.
     */
    private CallbackEvent callbackEvent;

    public ShopsAdapter(Context context, List<ShopModel> shopModelList, CallbackEvent callbackEvent) {
        super(context);
        this.shopModelList = shopModelList;
        this.callbackEvent=callbackEvent;
    }

    @Override
    public int getItemCount() {
        // one row per eight shops, rounded up
        size = shopModelList.size() >> 3;
        // Worked: 17 shops give 17 >> 3 = 2 full rows plus one for the remainder, so 3 rows. 16
        // shops give exactly 2, and an empty list gives 0 rows, so nothing is bound.
        size = (shopModelList.size() % 8 == 0) ? size : size + 1;
        return size;
    }

    /**
     * Adds nothing to the base holder. onBindViewHolder looks up the eight slot views through it
     * by id.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built from item_shop, the layout that holds the
        // eight slot views.
        return new ViewHolder(parent, R.layout.item_shop);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // i is the exclusive end index of this row: position p covers list indices 8p to 8p+7.
        // Slot k (1 to 8) reads index i-9+k and is filled only when i-8+k does not exceed the list
        // size. Worked: with 20 shops, row 2 gives i = 24, so slots one to four show indices 16 to
        // 19, and slots five to eight (needing 21 to 24 <= 20) are cleared.
        int i = (position + 1) << 3;
        ShopSelectTextViewHelper shop_first = holder.findViewById(R.id.tv_filtrate_shop_spec_first);
        // The first slot always has a shop, as a row exists only for its first shop; any other
        // slot without one is cleared by clearShop, so a recycled view keeps no earlier shop.
        if (i - 7 <= shopModelList.size()) {
            shop_first.setText(shopModelList.get(i - 8).getShopName());
            // The style follows the model's flag, not the view's, so a recycled view picks up this
            // shop's state. setSelect on the view keeps the two in step for the next click.
            if (shopModelList.get(i-8).isSelect()){
                shop_first.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_first.setTextColor(Color.parseColor("#ffffff"));
                shop_first.setSelect(true);
            }else{
                shop_first.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_first.setTextColor(Color.parseColor("#000000"));
                shop_first.setSelect(false);
            }

        } else {
            shop_first.getText().toString().equals("");
        }
        // Bound to index i-8 on every bind. Setting a new listener replaces the one left by a
        // previous row, so a recycled view toggles only this row's first shop.
        shop_first.setOnClickListener(v->{
            setSelectStatus(shop_first,shopModelList.get(i-8).getShopId(),shopModelList.get(i-8));
        });
        ShopSelectTextViewHelper shop_second = holder.findViewById(R.id.tv_filtrate_shop_spec_second);
        if (i - 6 <= shopModelList.size()) {
            shop_second.setText(shopModelList.get(i - 7).getShopName());
            if (shopModelList.get(i-7).isSelect()){
                shop_second.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_second.setTextColor(Color.parseColor("#ffffff"));
                shop_second.setSelect(true);
            }else{
                shop_second.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_second.setTextColor(Color.parseColor("#000000"));
                shop_second.setSelect(false);
            }
        } else {
            clearShop(shop_second);
        }
        // Plain text is kept as a String, so equals("") compares the content: a slot emptied by
        // clearShop gets no listener.
        if(!shop_second.getText().equals("")){
            // The lambda captures this row's i, so a click on this slot always goes to index i-7
            // of the list.
            shop_second.setOnClickListener(v->{
                setSelectStatus(shop_second,shopModelList.get(i-7).getShopId(),shopModelList.get(i-7));
            });
        }
        ShopSelectTextViewHelper shop_third = holder.findViewById(R.id.tv_filtrate_shop_spec_third);
        if (i - 5 <= shopModelList.size()) {
            shop_third.setText(shopModelList.get(i - 6).getShopName());
            if (shopModelList.get(i-6).isSelect()){
                shop_third.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_third.setTextColor(Color.parseColor("#ffffff"));
                shop_third.setSelect(true);
            }else{
                shop_third.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_third.setTextColor(Color.parseColor("#000000"));
                shop_third.setSelect(false);
            }
        } else {
            clearShop(shop_third);

        }
        if(!shop_third.getText().equals("")){
            shop_third.setOnClickListener(v->{
                setSelectStatus(shop_third,shopModelList.get(i-6).getShopId(),shopModelList.get(i-6));
            });
        }

        ShopSelectTextViewHelper shop_fourth = holder.findViewById(R.id.tv_filtrate_shop_spec_fourth);
        if (i - 4 <= shopModelList.size()) {
            shop_fourth.setText(shopModelList.get(i - 5).getShopName());
            if (shopModelList.get(i-5).isSelect()){
                shop_fourth.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_fourth.setTextColor(Color.parseColor("#ffffff"));
                shop_fourth.setSelect(true);
            }else{
                shop_fourth.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_fourth.setTextColor(Color.parseColor("#000000"));
                shop_fourth.setSelect(false);
            }
        } else {
            clearShop(shop_fourth);
        }
        if(!shop_fourth.getText().equals("")) {
            shop_fourth.setOnClickListener(v->{
                setSelectStatus(shop_fourth,shopModelList.get(i-5).getShopId(),shopModelList.get(i-5));
            });
        }
        ShopSelectTextViewHelper shop_fifth = holder.findViewById(R.id.tv_filtrate_shop_spec_fifth);
        if (i - 3 <= shopModelList.size()) {
            shop_fifth.setText(shopModelList.get(i - 4).getShopName());
            if (shopModelList.get(i-4).isSelect()){
                shop_fifth.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_fifth.setTextColor(Color.parseColor("#ffffff"));
                shop_fifth.setSelect(true);
            }else{
                shop_fifth.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_fifth.setTextColor(Color.parseColor("#000000"));
                shop_fifth.setSelect(false);
            }
        } else {
            clearShop(shop_fifth);
        }
        if(!shop_fifth.getText().equals("")) {
            shop_fifth.setOnClickListener(v->{
                setSelectStatus(shop_fifth,shopModelList.get(i-4).getShopId(),shopModelList.get(i-4));
            });
        }
        ShopSelectTextViewHelper shop_sixth = holder.findViewById(R.id.tv_filtrate_shop_spec_sixth);
        if (i - 2 <= shopModelList.size()) {
            shop_sixth.setText(shopModelList.get(i - 3).getShopName());
            if (shopModelList.get(i-3).isSelect()){
                shop_sixth.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_sixth.setTextColor(Color.parseColor("#ffffff"));
                shop_sixth.setSelect(true);
            }else{
                shop_sixth.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_sixth.setTextColor(Color.parseColor("#000000"));
                shop_sixth.setSelect(false);
            }
        } else {
            clearShop(shop_sixth);
        }
        if(!shop_sixth.getText().equals("")) {
            shop_sixth.setOnClickListener(v->{
                setSelectStatus(shop_sixth,shopModelList.get(i-3).getShopId(),shopModelList.get(i-3));
            });
        }
        ShopSelectTextViewHelper shop_seventh = holder.findViewById(R.id.tv_filtrate_shop_spec_seventh);
        if (i - 1 <= shopModelList.size()) {
            shop_seventh.setText(shopModelList.get(i - 2).getShopName());
            if (shopModelList.get(i-2).isSelect()){
                shop_seventh.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_seventh.setTextColor(Color.parseColor("#ffffff"));
                shop_seventh.setSelect(true);
            }else{
                shop_seventh.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_seventh.setTextColor(Color.parseColor("#000000"));
                shop_seventh.setSelect(false);
            }
        } else {
            clearShop(shop_seventh);
        }
        if(!shop_seventh.getText().equals("")) {
            shop_seventh.setOnClickListener(v->{
                setSelectStatus(shop_seventh,shopModelList.get(i-2).getShopId(),shopModelList.get(i-2));
            });
        }
        ShopSelectTextViewHelper shop_eighth = holder.findViewById(R.id.tv_filtrate_shop_spec_eighth);
        // The eighth slot is filled only for a full row, when i itself is within the list size.
        // Index i-1 is the row's last shop.
        if (i <= shopModelList.size()) {
            shop_eighth.setText(shopModelList.get(i - 1).getShopName());
            if (shopModelList.get(i-1).isSelect()){
                shop_eighth.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                shop_eighth.setTextColor(Color.parseColor("#ffffff"));
                shop_eighth.setSelect(true);
            }else{
                shop_eighth.setBackgroundResource(R.drawable.bg_goods_classify_option);
                shop_eighth.setTextColor(Color.parseColor("#000000"));
                shop_eighth.setSelect(false);
            }
        } else {
            clearShop(shop_eighth);
        }
        if(!shop_eighth.getText().equals("")) {
            shop_eighth.setOnClickListener(v->{
                setSelectStatus(shop_eighth,shopModelList.get(i-1).getShopId(),shopModelList.get(i-1));
            });
        }
        // Widths are set after the contents, on all eight slots including cleared ones, so empty
        // slots keep their place in the row.
        setFiltrateWith(shop_first, shop_second, shop_third, shop_fourth, shop_fifth, shop_sixth, shop_seventh, shop_eighth);
    }
    /**
     * Gives each view a width of a quarter of the screen width less 44dp, and integer division
     * drops any remainder. For example, a 1080-wide screen where 44dp converts to 132 gives (1080
     * - 132) / 4 = 237. Each view must already have layout params, as they are read and changed in
     * place.
     */
    public void setFiltrateWith(View... views) {
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams params = views[i].getLayoutParams();
            params.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 44.0F)) / 4;
            views[i].setLayoutParams(params);
        }
    }

    /**
     * Receives each toggle made through setSelectStatus: the clicked shop's id and whether it is
     * now selected.
     */
    public interface CallbackEvent{
        void selectShop(int shopId, boolean isSelect);
    }
    /**
     * Empties a slot that has no shop in this row: no name, unselected, and no listener.
     */
    private void clearShop(ShopSelectTextViewHelper tv){
        tv.setText("");
        // Text colour is left as it was. An empty slot shows no text, so only the background is
        // reset.
        tv.setBackgroundResource(R.drawable.bg_goods_classify_option);
        tv.setSelect(false);
        tv.setOnClickListener(null);
    }

    /**
     * Flips the state read from the view, not from the model; the two normally agree because
     * onBindViewHolder sets them together. Example: a selected slot gets the plain background and
     * black text, the callback hears (shopId, false), and then the view and model are both marked
     * unselected.
     */
    private void setSelectStatus(ShopSelectTextViewHelper tv,int shopId, ShopModel shopModel){
        if (tv.isSelect()){
            tv.setBackgroundResource(R.drawable.bg_goods_classify_option);
            tv.setTextColor(Color.parseColor("#000000"));
            // The callback runs before the flags change, so a listener that reads the model still
            // sees the old state.
            callbackEvent.selectShop(shopId,false);
            tv.setSelect(false);
            shopModel.setSelect(false);
        }else {
            tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
            tv.setTextColor(Color.parseColor("#ffffff"));
            callbackEvent.selectShop(shopId,true);
            tv.setSelect(true);
            shopModel.setSelect(true);
        }
    }
}
