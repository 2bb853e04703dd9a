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
 * the cells' presenter: tapping a picture previews it, its delete mark removes it, and tapping
 * the add cell asks the listener for a new picture.
 */
public class MultiPicChooseView extends BaseCustomView<ViewMultiPicChooseBinding>
        implements BaseBindingItemPresenter<MultiPicChooseBean> {

    private static final int MAX_COUNT = 9;
    private static final int SPAN_COUNT = 4;

    private List<MultiPicChooseBean> mList;
    private MultiPicChooseBean mAddBean;
    private SingleTypeBindingAdapter<MultiPicChooseBean> mAdapter;
    private OnAddPictureListener mOnAddPictureListener;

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
        mAddBean = new MultiPicChooseBean(0, null);
        mAddBean.visiable = true;
        mList = new ArrayList<>();
        mList.add(mAddBean);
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

    /**
     * Adds a picture before the add cell; the add cell hides once MAX_COUNT pictures are chosen.
     */
    public void addImage(String url) {
        if (getImageList().size() >= MAX_COUNT) return;
        mList.add(mList.size() - 1, new MultiPicChooseBean(1, url));
        refresh();
    }

    public List<String> getImageList() {
        List<String> urls = new ArrayList<>();
        for (MultiPicChooseBean bean : mList) {
            if (bean.type == 1) urls.add(bean.imgUrlString);
        }
        return urls;
    }

    public void setOnAddPictureListener(OnAddPictureListener onAddPictureListener) {
        this.mOnAddPictureListener = onAddPictureListener;
    }

    private void refresh() {
        mAddBean.setVisiable(getImageList().size() < MAX_COUNT);
        // The adapter gets a copy, so it never shares this list.
        mAdapter.refresh(new ArrayList<>(mList));
    }

    public void onShowImage(View view, Integer position, MultiPicChooseBean bean) {
        List<String> urls = getImageList();
        IntentController.toBigImageNetActivity((FragmentActivity) mContext, urls, urls.indexOf(bean.imgUrlString));
    }

    public void deleteImage(Integer position, MultiPicChooseBean bean) {
        mList.remove(bean);
        refresh();
    }

    @Override
    public void onItemClick(int position, MultiPicChooseBean bean) {
        if (bean.type == 0 && mOnAddPictureListener != null) {
            mOnAddPictureListener.onAddPicture();
        }
    }

    public interface OnAddPictureListener {
        void onAddPicture();
    }
}
