/*
 * Custom toolbar view that configures the host activity's action bar from its own toolbar and
 * applies the XML attributes to the toolbar's child views. Clicks on the left image, right image
 * and right text are routed to an optional ToolsBarLayoutClickListener. The left image can also
 * close the activity. The host context must be an AppCompatActivity for setup and a
 * FragmentActivity for the exit click.
 */
package com.alvabex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewToolsBarLayoutBinding;
import com.alvabex.interfaces.ToolsBarLayoutClickListener;
import com.alvabex.utils.UIUtils;

/**
 * @title: 标题栏 布局
 */

public class ToolsBarLayout extends BaseCustomView<ViewToolsBarLayoutBinding> {


    /**
     * These initial values are the fallbacks when the matching XML attribute is absent.
     */
    public int rightTextColor = UIUtils.getColor(R.color.black);
    public int titleColor = UIUtils.getColor(R.color.white);
    public String titleText;
    public String rightText;
    public boolean isShowRightImage = false;
    public boolean isShowRightText = false;
    public boolean isLeftImageExit=true;
    public int leftImage = R.drawable.ic_left_arrow;
    /**
     * Also serves as the sentinel at the right-image check: an attribute resolving to this same
     * drawable is treated as unset.
     */
    public int rightImage = R.drawable.ic_left_arrow;
    private ToolsBarLayoutClickListener mToolsBarLayoutClickListener;

    public ToolsBarLayout(Context context) {
        super(context);
    }

    public ToolsBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Throws ClassCastException when the view is inflated with a context that is not an
        // AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        appCompatActivity.setSupportActionBar(mBinding.toolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //右边文字颜色
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolsBarLayout);
        rightTextColor = typedArray.getColor(R.styleable.ToolsBarLayout_rightTextColor, rightTextColor);
        titleColor = typedArray.getColor(R.styleable.ToolsBarLayout_titleColor, titleColor);
        // Both texts stay null when the attributes are omitted.
        rightText = typedArray.getString(R.styleable.ToolsBarLayout_rightText);
        titleText = typedArray.getString(R.styleable.ToolsBarLayout_titleText);

        isShowRightImage = typedArray.getBoolean(R.styleable.ToolsBarLayout_isShowRightImage, isShowRightImage);
        isShowRightText = typedArray.getBoolean(R.styleable.ToolsBarLayout_isShowRightText, isShowRightText);
        isLeftImageExit=typedArray.getBoolean(R.styleable.ToolsBarLayout_isLeftImageExit,isLeftImageExit);

        //左边图片
        leftImage = typedArray.getResourceId(R.styleable.ToolsBarLayout_leftImage, leftImage);
        //右边图片
        int hisRightImage = typedArray.getResourceId(R.styleable.ToolsBarLayout_rightImage, rightImage);

        // With no rightImage attribute, hisRightImage equals rightImage, so the image view keeps
        // the drawable from the layout; the rightImage field itself is never updated.
        if (rightImage != hisRightImage) {
            mBinding.ivRightRight.setImageResource(hisRightImage);
        }
        // Both right-side views are GONE unless their flag is set true.
        mBinding.ivRightRight.setVisibility(isShowRightImage ? VISIBLE : GONE);
        mBinding.tvRightText.setVisibility(isShowRightText ? VISIBLE : GONE);

        mBinding.ivLeftImage.setImageResource(leftImage);
        mBinding.tvRightText.setTextColor(rightTextColor);
        mBinding.tvRightText.setText(rightText);
        // The binding receives this view, which exposes the public fields such as titleText and
        // titleColor that are not applied directly here.
        mBinding.setView(this);

        // 1 = 标题居中
        int Gravity = typedArray.getInteger(R.styleable.ToolsBarLayout_Gravity, 0);
        // Only value 1 changes anything; the default 0 keeps the layout's own params. The new
        // params replace the title's existing params entirely, dropping any other rules from the
        // layout.
        if (Gravity == 1) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.tvToolbar.setLayoutParams(lp);
        }

        // Recycled only after the last attribute read, including Gravity; reading afterwards would
        // be invalid.
        typedArray.recycle();

    }

    /**
     * 左边点击事件
     */
    public void leftImageClick() {
        // Finishing does not return early, so the listener is still notified after finish().
        if (isLeftImageExit){
            ((FragmentActivity) mContext).finish();
        }
        if (mToolsBarLayoutClickListener != null) {
            mToolsBarLayoutClickListener.leftImageClick(this,mContext);
        }
    }

    /**
     * 右边图片点击
     */
    public void rightImageClick() {
        // Without a listener, this click does nothing.
        if (mToolsBarLayoutClickListener != null) {
            mToolsBarLayoutClickListener.rightImageClick(this,mContext);
        }
    }

    /**
     * 文字点击事件
     */
    public void rightTextClick() {

        if (mToolsBarLayoutClickListener != null) {
            mToolsBarLayoutClickListener.rightTextClick(this,mContext);
        }
    }


    public void setToolsBarLayoutClickListener(ToolsBarLayoutClickListener toolsBarLayoutClickListener) {
        mToolsBarLayoutClickListener = toolsBarLayoutClickListener;
    }

    @Override
    protected int getLayoutId() {
        // The layout resource passed to the base class, matching the ViewToolsBarLayoutBinding
        // type used for mBinding.
        return R.layout.view_tools_bar_layout;
    }

}
