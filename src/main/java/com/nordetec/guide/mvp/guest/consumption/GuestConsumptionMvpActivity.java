/*
 * Shows one tour's on-site sales rows for a given date and shop. initData opens a waiting dialog
 * and reads the tour code, date, shop code and shop name from the launching intent. It then asks
 * the presenter for the rows using the stored token, fills the header texts, and gives five column
 * titles equal widths. The presenter answers through the two contract methods; each dismisses the
 * dialog, then either sets a vertical list adapter or shows a toast.
 */
package com.nordetec.guide.mvp.guest.consumption;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.GroupGuestConsumptionModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.ui.adapter.GuestConsumptionAdapter;

import java.util.List;

public final class GuestConsumptionMvpActivity extends MvpActivity<GuestConsumptionPresenter>
        implements GuestConsumptionContract.View {

    /**
     * 出入境单位
     */
    @BindView(R.id.tv_guest_consumption_passport_title)
    TextView mPassportTitle;
    /**
     * 销售金额
     */
    @BindView(R.id.tv_guest_consumption_sales_amount_title)
    TextView mSalesAmountTitle;
    /**
     * 回款药品金额
     */
    @BindView(R.id.tv_guest_consumption_medicine_amount_title)
    TextView mMedicineAmountTitle;
    /**
     * 积分
     */
    @BindView(R.id.tv_guest_consumption_point_amount_title)
    TextView mPointAmountTitle;
    /**
     * 其它费用
     */
    @BindView(R.id.tv_guest_consumption_other_amount_title)
    TextView mOtherAmountTitle;
    @BindView(R.id.rv_guest_consumption_goods)
    RecyclerView mGuestConsumptionGoods;
    @BindView(R.id.tv_guest_consumption_tour_code)
    TextView mGuestConsumptionTourCode;
    @BindView(R.id.tv_guest_consumption_date)
    TextView mGuestConsumptionDate;
    @BindView(R.id.tv_guest_consumption_shop)
    TextView mGuestConsumptionShop;
    /**
     * The waiting dialog shown while the request runs. Both result callbacks close it, and it
     * stays null until initData runs.
     */
    BaseDialog dialog;

    /**
     * Equals the number of title views passed from initData, so the five columns share the
     * available width between them.
     */
    private final static int VIEW_NUMBER = 5;
    private final static int SPACE_WIDTH = 70;

    @Override
    protected GuestConsumptionPresenter createPresenter() {
        return new GuestConsumptionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_consumption;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_guest_consumption_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        dialog = new WaitDialog.Builder(getActivity())
                .setMessage("加载中...").show();
        // The extras must hold tourCode as a decimal number string, because it is parsed to an int
        // for the request and also shown as text. shopCode is read as an int, and a missing key
        // yields 0.
        Bundle bundle = getIntent().getExtras();
        String tourCode = bundle.getString("tourCode");
        String salesDate = bundle.getString("salesDate");
        Integer shopCode = bundle.getInt("shopCode");
        String shopName = bundle.getString("shopName");

        // The request is started before the header texts are set; its result arrives through the
        // callback methods below.
        getPresenter().getGroupGuestConsumptionList(Integer.valueOf(tourCode), salesDate, shopCode, TokenHelper.getInstance().getToken());

        mGuestConsumptionTourCode.setText(tourCode);
        mGuestConsumptionDate.setText(salesDate);
        mGuestConsumptionShop.setText(shopName);

        setViewWith(mPassportTitle, mSalesAmountTitle, mMedicineAmountTitle, mPointAmountTitle, mOtherAmountTitle);
    }

    @Override
    public void getGroupGuestConsumptionListSuccess(List<GroupGuestConsumptionModel> data) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null list leaves the list view without an adapter, so no rows and no message appear.
        // The layout manager is set only together with the adapter.
        if (data != null) {
            RecyclerViewHelper.verticalLayout(getActivity(), mGuestConsumptionGoods);
            mGuestConsumptionGoods.setAdapter(new GuestConsumptionAdapter(getActivity(), data));

        }
    }

    @Override
    public void getGroupGuestConsumptionListError(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The toast style is applied on each error, before the model's message is shown.
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    /**
     * 设置子 view 宽度，按列数均分
     *
     * @param views 要设置宽度的 view
     */
    public void setViewWith(View... views) {
        // Each view's width is the screen width minus 41 dp in pixels, divided by VIEW_NUMBER with
        // integer division. On a 1080 px screen where 41 dp converts to 123 px, (1080 - 123) / 5 =
        // 191 px, and the 2 px remainder is lost. Each view must already have layout params.
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams params = views[i].getLayoutParams();
            params.width = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 41)) / VIEW_NUMBER;
            views[i].setLayoutParams(params);
        }
    }

}
