package com.alvabex.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.bean.MultiPicChooseBean;
import com.alvabex.databinding.ViewMultiPicChooseBinding;
import com.alvabex.utils.IntentController;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen pictures (item_multi_pic_choose cells) followed by an "add" cell. The view is
 * the cells' presenter: tapping a picture previews it and its delete mark removes it.
 */
public class MultiPicChooseView extends BaseCustomView<ViewMultiPicChooseBinding>
        implements BaseBindingItemPresenter<MultiPicChooseBean> {

    private static final int SPAN_COUNT = 4;

    private List<MultiPicChooseBean> mList;
    private SingleTypeBindingAdapter<MultiPicChooseBean> mAdapter;

    public MultiPicChooseView(Context context) {
        super(context);
    }

    public MultiPicChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_multi_pic_choose;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        MultiPicChooseBean addBean = new MultiPicChooseBean(0, null);
        addBean.visiable = true;
        mList = new ArrayList<>();
        mList.add(addBean);
        mAdapter = new SingleTypeBindingAdapter<>(context, new ArrayList<>(mList), R.layout.item_multi_pic_choose);
        mAdapter.setItemPresenter(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
    }

    private List<String> getImageList() {
        List<String> urls = new ArrayList<>();
        for (MultiPicChooseBean bean : mList) {
            if (bean.type == 1) urls.add(bean.imgUrlString);
        }
        return urls;
    }

    public void onShowImage(View view, Integer position, MultiPicChooseBean bean) {
        List<String> urls = getImageList();
        IntentController.toBigImageNetActivity((FragmentActivity) mContext, urls, urls.indexOf(bean.imgUrlString));
    }

    public void deleteImage(Integer position, MultiPicChooseBean bean) {
        mList.remove(bean);
        // The adapter gets a copy, so it never shares this list.
        mAdapter.refresh(new ArrayList<>(mList));
    }

    /**
     * The add cell does nothing: no screen hands this view pictures.
     */
    @Override
    public void onItemClick(int position, MultiPicChooseBean bean) {
    }
}
