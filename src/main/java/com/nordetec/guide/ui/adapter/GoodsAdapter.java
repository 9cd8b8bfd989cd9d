/*
 * Shows product cards in a RecyclerView, one per GoodsModel. Each card has an image, a name, up to
 * four tag badges, a whole-number price with a yen suffix, and a details link that opens
 * GoodsDetailsMvpActivity with the product id. When built for the collection page, a card also
 * shows a cancel view that reports the product to the CallbackEvent given through
 * setCallbackEvent. The optional SearchView loses focus when a details link is tapped, so the
 * search box does not keep focus after the details screen opens.
 */
package com.nordetec.guide.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.mvp.goods.details.GoodsDetailsMvpActivity;
import com.nordetec.image.ImageLoader;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/*
* 商品信息
*
*/
public final class GoodsAdapter extends MyRecyclerViewAdapter<String, GoodsAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; every bind and click reads from it by index.
     */
    private List<GoodsModel> goodsModelList;
    /**
     * Boxed Boolean that is unboxed in onBindViewHolder, so it must not be null.
     */
    private Boolean isNeedCollection;
    private SearchView searchView;
    /**
     * Read when a cancel view is clicked, not when the row is bound, so it must be set before any
     * collection-page click.
     */
    private CallbackEvent callbackEvent;

    // 构造方法, searchView 可为空
    public GoodsAdapter(Context context, Boolean isNeedCollection, List<GoodsModel> goodsList,
                        SearchView searchView) {
        super(context);
        this.isNeedCollection = isNeedCollection;
        goodsModelList = goodsList;
        if (searchView != null) this.searchView = searchView;
    }

    /**
     * Replaces any earlier callback; rows bound before this call also use the new one, because the
     * lambdas read the field.
     */
    public void setCallbackEvent(CallbackEvent callbackEvent) {
        this.callbackEvent = callbackEvent;
    }

    @Override
    public int getItemCount() {
        return goodsModelList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_goods);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 商品图片、商品名、商品标签、商品价格、查看详情
        ImageView goodsImage = holder.findViewById(R.id.iv_item_goods_image);
        TextView goodsName = holder.findViewById(R.id.tv_item_goods_goods_name);
        TextView goodsClassifyHot = holder.findViewById(R.id.tv_item_goods_goods_classify_hot);
        TextView goodsClassifyNew = holder.findViewById(R.id.tv_item_goods_goods_classify_new);
        TextView goodsClassifyBig = holder.findViewById(R.id.tv_item_goods_goods_classify_big);
        TextView goodsClassifyPoint = holder.findViewById(R.id.tv_item_goods_goods_classify_point);
        TextView goodsPrice = holder.findViewById(R.id.tv_item_goods_price);
        View viewDetails = holder.findViewById(R.id.tv_item_goods_view_details);

        // The lambda reads goodsModelList at the position captured in this bind, at the moment of
        // the click.
        viewDetails.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GoodsDetailsMvpActivity.class);
            // Passed under the key goodsId, so the details screen must read the same key.
            intent.putExtra("goodsId", goodsModelList.get(position).getProductId());
            getContext().startActivity(intent);

            if (searchView != null) searchView.clearFocus();
        });

        ImageLoader.loadRoundImage(goodsImage, goodsModelList.get(position).getAvatarSmallUrl(), 30);
        // String concatenation shows a null product name as the text null instead of failing.
        goodsName.setText("" + goodsModelList.get(position).getProductName());
        //tag: 热,新,保,点
        if (goodsModelList.get(position).getTag() != null) {
            // The tag string is split on commas and matched by whole entries; a tag of 热,新 shows
            // goodsClassifyHot and goodsClassifyNew, while a space after a comma would stop the
            // second match.
            List<String> tags = Arrays.asList(goodsModelList.get(position).getTag().split(","));
            // Every badge is set both ways on each bind, so a recycled card never keeps badges
            // from an earlier product.
            goodsClassifyHot.setVisibility(tags.contains("热") ? View.VISIBLE : View.GONE);
            goodsClassifyNew.setVisibility(tags.contains("新") ? View.VISIBLE : View.GONE);
            goodsClassifyBig.setVisibility(tags.contains("保") ? View.VISIBLE : View.GONE);
            goodsClassifyPoint.setVisibility(tags.contains("点") ? View.VISIBLE : View.GONE);
        } else {
            // With no tag string, all four badges are hidden.
            goodsClassifyHot.setVisibility(View.GONE);
            goodsClassifyNew.setVisibility(View.GONE);
            goodsClassifyBig.setVisibility(View.GONE);
            goodsClassifyPoint.setVisibility(View.GONE);
        }
        // The pattern # formats with no decimals using DecimalFormat's default half-even rounding,
        // so 1280.5 becomes 1280 and 1281.5 becomes 1282, and then 円 is appended.
        goodsPrice.setText(new DecimalFormat("#").format(goodsModelList.get(position).getPrice()) + "円");

        // 判断是否为收藏页面
        if (isNeedCollection) {
            // This view is made visible only in this branch; when isNeedCollection is false the
            // adapter leaves it as the layout sets it.
            TextView cancelCollectionView = holder.findViewById(R.id.tv_goods_collection_cancel_coll);
            cancelCollectionView.setVisibility(View.VISIBLE);
            // The callback gets the product name and id, read from the list at click time.
            cancelCollectionView.setOnClickListener(v ->
                    callbackEvent.cancelCollection(goodsModelList.get(position).getProductName(),
                            goodsModelList.get(position).getProductId()));
        }
    }

    final class ViewHolder extends  MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

    /**
     * 事件回调接口
     */
    public interface CallbackEvent {
        /**
         * Called with a collection card's product name and id when its cancel view is clicked;
         * goodsCode gets the value of getProductId.
         */
        void cancelCollection(String goodsName, Number goodsCode);
    }
}
