/*
 * Lets the user draw an unlock pattern, either to check it against a stored one or to set a new
 * one, depending on the boolean "isType" intent extra. Each finished pattern goes to
 * PatternHelper. Its isOk, message and isFinish fields then decide the error colouring on the lock
 * and indicator views, the text and colour of the message, and whether the screen closes. The
 * screen closes only when the lock view reports a clear after the helper has set isFinish.
 */
package com.alvabex.part.mine.activity;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.alvabex.R;
import com.alvabex.base.BaseCommonActivity;
import com.alvabex.part.mine.util.PatternHelper;

import java.util.List;

public class GesturePasswordActivity extends BaseCommonActivity {
    private PatternLockerView patternLockerView;
    private PatternIndicatorView patternIndicatorView;
    private TextView textMsg;

    // true: check an existing pattern, false: set a new one
    private boolean isType;
    /**
     * Created at the end of initView, after the listener is attached, so every method that reads
     * it checks for null first.
     */
    private PatternHelper patternHelper = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_password;
    }

    @Override
    public void initView() {
        super.initView();
        isType = getIntent().getBooleanExtra("isType", false);

        patternLockerView = findViewById(R.id.patternLockerView);
        patternIndicatorView = findViewById(R.id.patternIndicatorView);
        textMsg = findViewById(R.id.textMsg);

        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {

            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                // Both branches pass the negation of the helper's result to the views, so they
                // show the error state whenever validation fails. In the second branch the local
                // isOk actually holds that failure flag. The branches differ only in which
                // validation isPatternOk runs.
                if (isType) {
                    boolean isOk = isPatternOk(hitIndexList);
                    view.updateStatus(!isOk);
                    patternIndicatorView.updateState(hitIndexList, !isOk);
                } else {
                    boolean isOk = !isPatternOk(hitIndexList);
                    view.updateStatus(isOk);
                    patternIndicatorView.updateState(hitIndexList, isOk);
                }


                // Must follow isPatternOk, because the message and colour are read from the helper
                // state that validation just set.
                updateMsg();
                // Clears the drawn path so the next attempt starts empty, while the indicator
                // keeps showing the last pattern.
                view.clearHitState();
            }

            @Override
            public void onClear(PatternLockerView view) {
                finishIfNeeded();
            }
        });

        if (isType) {
            textMsg.setText("绘制解锁图案");
        } else {
            textMsg.setText("设置解锁图案");
        }
        this.patternHelper = new PatternHelper();
    }

    private void finishIfNeeded() {
        if (this.patternHelper != null && this.patternHelper.isFinish) {
            finish();
        }
    }

    /**
     * Has a side effect: it runs the validation for the current mode, which updates the helper's
     * fields, then returns isOk. It returns false while no helper exists. Calling it twice for one
     * pattern would validate twice.
     */
    private boolean isPatternOk(List<Integer> hitIndexList) {

        if (this.patternHelper != null) {
            if (isType) {
                this.patternHelper.validateForChecking(hitIndexList);
            } else {
                this.patternHelper.validateForSetting(hitIndexList);
            }
            return this.patternHelper.isOk;
        }
        return false;
    }

    private void updateMsg() {
        if (this.patternHelper != null) {
            this.textMsg.setText(this.patternHelper.message);
            // Success shows the text in colorPrimaryDark and failure shows it in red, both taken
            // from the same isOk that drove the views.
            this.textMsg.setTextColor(ContextCompat.getColor(this, this.patternHelper.isOk ? R.color.colorPrimaryDark : R.color.color_red));
        }
    }
}
