/*
 * Custom toolbar that reads its background, back icon, title, right image and right text from
 * MyToolbarView styleable attributes, then offers setters for those parts and forwards right text
 * and right image clicks to a listener. initView first hands this view to the binding so the
 * layout's expressions can reference it, then applies the attributes and recycles the array. With
 * no listener set, the click methods do nothing. The title can also be set from layouts through
 * the onToolbarTitle binding adapter.
 */
package com.alvabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewMyToolsbarBinding;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.utils.UIUtils;

public class MyToolbarView extends BaseCustomView<ViewMyToolsbarBinding> {

    /**
     * Receiver of right-side clicks; null until setMyToolbarViewListener is called.
     */
    private MyToolbarViewListener myToolbarViewListener;
    /**
     * Read once at index 4 in initView and also used as the default for the delete flag.
     */
    private boolean toolbarRightShare;

    public MyToolbarView(Context context) {
        super(context);
    }

    public MyToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        mBinding.setView(this);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.MyToolbarView);
        int toolbarBg = typeArray.getResourceId(0, R.color.gray_6699);
        mBinding.toolbar.setBackgroundResource(toolbarBg);
        toolbarRightShare = typeArray.getBoolean(4, false);
        // Delete defaults to share, so share=true alone shows the right image; with share=true and
        // delete=false the visibility is left as in the layout, yet the image background is still
        // set below.
        boolean toolbarRightDel = typeArray.getBoolean(3, toolbarRightShare);
        if(toolbarRightDel)   setRightImageViewVisibility(true);
        // With no image attribute the id is 0, which leaves the right image without a background.
        int toolbarRightImg = typeArray.getResourceId(2, 0);
        if(toolbarRightShare || toolbarRightDel) setRightImageBackgroundResource(toolbarRightImg);
        boolean toolbarRightText = typeArray.getBoolean(5, false);
        if(toolbarRightText) setRightTextViewVisibility(true);
        // Falls back to the nav_bar_back mipmap when no icon attribute is given.
        int toolbarIcon = typeArray.getResourceId(1, R.mipmap.nav_bar_back);
        // The cast requires the view to be inflated with an AppCompatActivity context; any other
        // context throws ClassCastException here.
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar, (AppCompatActivity) context, toolbarIcon);
        // A missing title attribute gives null, which setTitleText ignores, so the layout's own
        // title text stays.
        setTitleText(typeArray.getString(8));
        String textRight = typeArray.getString(6);
        // Text and color are applied only when the right-text flag is on and the text is
        // non-empty; otherwise the color attribute is never read, and its default is white.
        if (toolbarRightText && !TextUtils.isEmpty(textRight)) {
            setTextRightText(textRight);
            int textRightColor = typeArray.getColor(7, UIUtils.getColor(R.color.white));
            setToolbarTextRightTextColor(textRightColor);
        }
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be accessed again.
        typeArray.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_my_toolsbar;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    public void setToolbarTextRightTextColor(int textColor) {
        mBinding.tvRight.setTextColor(textColor);
    }

    public void setTextRightText(String text) {
        mBinding.tvRight.setText(text);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the hidden text takes no space in the toolbar.
     */
    public void setRightTextViewVisibility(boolean visible) {
        if (visible) {
            mBinding.tvRight.setVisibility(VISIBLE);
        } else {
            mBinding.tvRight.setVisibility(GONE);
        }
    }

    public void setTitleText(String title) {
        // Null or empty titles are ignored instead of clearing the current title.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
    }

    public void setRightImageBackgroundResource(int resourceId) {
        mBinding.ivRight.setBackgroundResource(resourceId);
    }

    public void setRightImageViewVisibility(boolean visible) {
        if (visible) {
            mBinding.ivRight.setVisibility(VISIBLE);
        } else {
            mBinding.ivRight.setVisibility(GONE);
        }
    }

    public void setMyToolbarViewListener(MyToolbarViewListener myToolbarViewListener) {
        this.myToolbarViewListener = myToolbarViewListener;
    }

    public void onRightTextClick() {
        if (myToolbarViewListener != null) myToolbarViewListener.onRightTextClick();
    }

    public void onRightImageClick() {
        if (myToolbarViewListener != null) myToolbarViewListener.onRightImageClick();
    }

    /**
     * Binding adapter for the onToolbarTitle attribute; it goes through setTitleText, so binding
     * null or "" keeps the current title.
     */
    @BindingAdapter("onToolbarTitle")
    public static void onToolbarTitle(MyToolbarView titleView, String title) {
        titleView.setTitleText(title);
    }

    /**
     * Gives callers the title TextView itself for styling beyond what setTitleText offers.
     */
    public TextView getTitleView() {
        return mBinding.tvTitle;
    }
}
