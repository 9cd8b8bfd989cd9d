/*
 * Shows one product. A loading dialog hides the body until the details request answers. The
 * returned GoodsModel then fills the price, name, description, note, favourite icon, image pager
 * and optional video. Every onResume asks the presenter again for the goods id in the launch
 * intent, so returning from the notes screen reloads the page. The favourite icon and the notes
 * button get their click handlers only after a successful load. The favourite state is kept in
 * currentIsFavor and is replaced whenever the server returns a different value.
 */
package com.nordetec.guide.mvp.goods.details;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.mvp.goods.notes.GoodsNotesMvpActivity;
import com.nordetec.image.ImageLoader;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class GoodsDetailsMvpActivity extends MvpActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View {
    @BindView(R.id.nsv_goods_details_body)
    NestedScrollView mBody;
    /**
     * Created in initView and dismissed only at the end of initImageAndVideo, which is also where
     * the body becomes visible.
     */
    BaseDialog dialog;
    @BindView(R.id.rl_goods_details_images_container)
    RelativeLayout mGoodsImagesContainer;
    @BindView(R.id.rl_goods_details_video_container)
    FrameLayout mGoodsVideoContainer;
    @BindView(R.id.vp_goods_details_show)
    ViewPager mGoodsDetailShow;
    @BindView(R.id.tv_goods_details_select_video)
    TextView mSelectVideo;
    @BindView(R.id.tv_goods_details_goods_price)
    TextView mGoodsPrice;
    @BindView(R.id.tv_goods_details_goods_name)
    TextView mGoodsName;
    @BindView(R.id.tv_goods_details_goods_introduce_content)
    TextView mGoodsIntroduceContent;
    @BindView(R.id.tv_goods_details_goods_notes_content)
    TextView mGoodsNotesContent;
    @BindView(R.id.tv_goods_details_current_image_page)
    TextView mGoodsCurrentImagePage;
    @BindView(R.id.iv_goods_details_favor)
    ImageView mGoodsDetailsFavor;
    @BindView(R.id.iv_goods_details_close_video)
    ImageView mGoodsCloseVideo;
    @BindView(R.id.vv_goods_details_video)
    VideoView mGoodsVideo;
    @BindView(R.id.tv_goods_details_goods_notes_button)
    TextView mNotesButton;

    /**
     * Inflated image pages for the current load; rebuilt on every load and read by position by the
     * pager adapter.
     */
    private ArrayList<View> pageView;
    /**
     * Favourite flag as last reported by the server; 1 means favourite, and the value is -1 until
     * the first load.
     */
    private int currentIsFavor=-1;

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_goods_details_title;
    }

    @Override
    protected void initView() {
        // Hidden until initImageAndVideo finishes, so views that are only partly filled never
        // show.
        mBody.setVisibility(View.GONE);
        dialog=new WaitDialog.Builder(getActivity())
                .setMessage("加载中...")
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The launching intent must carry extras, and a missing goodsId key
        // reads as 0.
        getPresenter().getGoodsDetails(getIntent().getExtras().getInt("goodsId"),TokenHelper.getInstance().getToken());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getGoodsDetailsError(String msg) {
        if (dialog!=null){
            dialog.dismiss();
        }
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    @Override
    public void getGoodsDetailsSuccess(GoodsModel data) {
        if (data != null) {
            // The "#" pattern rounds to a whole number, so 1280.6 prints as "1281円".
            mGoodsPrice.setText(new DecimalFormat("#").format(data.getPrice())+"円");
            mGoodsName.setText(data.getProductName());

            String description=data.getDescription();

            // A null or empty description, and below a null or empty mark, is replaced by fixed
            // placeholder text; the mark also picks the label of the notes button.
            mGoodsIntroduceContent.setText(description!=null&&!description.equals("")?description:"暂无商品介绍");

            String mark=data.getMark();

            mGoodsNotesContent.setText(mark!=null&&!mark.equals("")?mark:"提示：您没有对此商品做笔记，快来做一条笔记吧！");
            mNotesButton.setText(mark!=null&&!mark.equals("")?"修改笔记":"添加笔记");

            currentIsFavor=data.getIsFavor();

            // Any value other than 1, including the initial -1, shows the not-favourite icon.
            ImageLoader.loadImage(mGoodsDetailsFavor,currentIsFavor==1?R.mipmap.is_favor:R.mipmap.no_favor);

            initImageAndVideo(data.getImages(),data.getVideoUrl(),"");


            mGoodsDetailsFavor.setOnClickListener(v->{
                // Sends the opposite of the current flag: currentIsFavor 1 sends like 0, and any
                // other value sends 1.
                getPresenter().goodsCollection(getIntent().getExtras().getInt("goodsId"),currentIsFavor==1?0:1,TokenHelper.getInstance().getToken());
            });
            // The lambda holds the data of this load, so the notes screen gets its name, its
            // rounded price without the yen sign, its small avatar and its current mark. The
            // lambda is replaced on each reload.
            mNotesButton.setOnClickListener(v->{
                Intent intent=new Intent(getActivity(), GoodsNotesMvpActivity.class);
                intent.putExtra("goodsName",data.getProductName());
                intent.putExtra("goodsPrice",new DecimalFormat("#").format(data.getPrice()));
                intent.putExtra("avatarSmallUrl",data.getAvatarSmallUrl());
                intent.putExtra("goodsId",getIntent().getExtras().getInt("goodsId"));
                intent.putExtra("mark",data.getMark());
                startActivity(intent);
            });
        }
    }

    @Override
    public void goodsCollectionError(String msg) {
       toast(msg);
    }

    @Override
    public void goodsCollectionSuccess(Integer data) {
        if (data != null) {
            // The server's answer decides the state. With currentIsFavor 1 and like 0 sent, a
            // reply of 0 updates the icon and shows the cancel-succeeded toast. A reply of 1
            // leaves the state unchanged and shows the cancel-failed toast.
            if (currentIsFavor!=data){
                currentIsFavor=data;
                ImageLoader.loadImage(mGoodsDetailsFavor,currentIsFavor==1?R.mipmap.is_favor:R.mipmap.no_favor);
                ToastUtils.show(data.equals(1)?"收藏成功":"取消成功");
            }else{
                ToastUtils.show(data.equals(1)?"取消失败":"收藏失败");
            }
        }
    }

    /**
     * Builds one pager page per image URL and wires the video player only when videoUrl is
     * non-empty; otherwise the video switch is hidden. It then attaches the adapter, the page
     * transformer, the page counter and the show and hide handlers, and finally closes the loading
     * dialog.
     */
    public void initImageAndVideo(List<String> imageUrl,String videoUrl,String videoFirstFrame){
        LayoutInflater inflater=getLayoutInflater();
        pageView=new ArrayList<>();
        for (String img:imageUrl){
            View itemView=inflater.inflate(R.layout.item_image,null);
            ImageView image=itemView.findViewById(R.id.iv_goods_big_image);
            Picasso.get().load(img).into(image);
            pageView.add(itemView);
        }
        MediaController mediaController;
        if (videoUrl!=null&&!videoUrl.equals("")){
            mGoodsVideo.setVideoPath(videoUrl);
            mediaController=new MediaController(this,false);
            mGoodsVideo.setMediaController(mediaController);
            mGoodsVideo.requestFocus();
            // Only vertical scroll changes hide the media controller, so it does not float over
            // content while the body scrolls.
            mBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY-oldScrollY!=0){mediaController.hide();}
                }
            });
        }else{
            mSelectVideo.setVisibility(View.GONE);
        }

        // Pages are the prebuilt views in pageView. instantiateItem adds one of them to the
        // container and returns the view itself as its key, which is why isViewFromObject compares
        // by identity.
        PagerAdapter pagerAdapter=new PagerAdapter() {
            @Override
            public int getCount() {
                return pageView.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view==object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pageView.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pageView.get(position));
                return pageView.get(position);
            }
        };
        if (mGoodsDetailShow!=null){
            mGoodsDetailShow.setAdapter(pagerAdapter);
            // Depth effect: a page leaving to the right stays in place while it fades and shrinks
            mGoodsDetailShow.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    int pageW=page.getWidth();
                    // Pages more than one width to the left are fully transparent. The current
                    // page and pages moving left keep full size and opacity.
                    if (position<-1){
                        page.setAlpha(0);
                    }else if (position<=0){
                        page.setAlpha(1);
                        page.setTranslationX(0);
                        page.setScaleX(1);
                        page.setScaleY(1);
                    }else if (position<=1){
                        page.setAlpha(1-position);
                        page.setTranslationX(pageW * -position);
                        float scale=0.5f+(1-Math.abs(position)) * 0.5f;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }else{
                        page.setAlpha(0);
                    }
                }
            });
            mGoodsCurrentImagePage.setText("1/"+imageUrl.size());
            // The listener of an earlier load still holds its old image list.
            mGoodsDetailShow.clearOnPageChangeListeners();
            mGoodsDetailShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions start at zero, so with three images the last page reads 3/3.
                    mGoodsCurrentImagePage.setText((position+1)+"/"+imageUrl.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The video switch is hidden when there is no video, so this handler fires only when a
            // path was set.
            mSelectVideo.setOnClickListener(v->{
                mGoodsImagesContainer.setVisibility(View.GONE);
                mGoodsVideoContainer.setVisibility(View.VISIBLE);
                mGoodsVideo.start();
            });

            // Pausing rather than stopping lets start resume the video from the same point when it
            // is reopened.
            mGoodsCloseVideo.setOnClickListener(v->{
                mGoodsVideo.pause();
                mGoodsVideoContainer.setVisibility(View.GONE);
                mGoodsImagesContainer.setVisibility(View.VISIBLE);
            });
        }
        // The body becomes visible only when a dialog exists, and initView always creates one
        // before any load.
        if(dialog!=null){
            dialog.dismiss();
            mBody.setVisibility(View.VISIBLE);
        }
    }
}
