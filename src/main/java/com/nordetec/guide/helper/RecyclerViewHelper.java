package com.nordetec.guide.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Gives a RecyclerView a linear layout, either vertical or horizontal. Both public methods pass
 * through one private method that builds a new LinearLayoutManager from the context, sets its
 * orientation and installs it, replacing any layout manager set before.
 */
public class RecyclerViewHelper {

    /**
     * 设置垂直布局线性列表
     *
     * @param context
     * @param recyclerView
     */
    public static void verticalLayout(Context context, RecyclerView recyclerView){
        // Passing true selects LinearLayoutManager.VERTICAL.
        layoutManage(true, context, recyclerView);
    }

    /**
     * 设置水平布局线性列表
     *
     * @param context
     * @param recyclerView
     */
    public static void horizontalLayout(Context context, RecyclerView recyclerView){
        // Passing false selects LinearLayoutManager.HORIZONTAL.
        layoutManage(false, context, recyclerView);
    }

    /**
     * RecyclerView 排版布局管理器
     * @param vertical
     * @param context
     * @param recyclerView
     */
    private static void layoutManage(Boolean vertical, Context context, RecyclerView recyclerView){
        //创建线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        //设置排布方向
        linearLayoutManager.setOrientation(vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        //给RecyclerView设置排版
        recyclerView.setLayoutManager(linearLayoutManager);
    }

}
