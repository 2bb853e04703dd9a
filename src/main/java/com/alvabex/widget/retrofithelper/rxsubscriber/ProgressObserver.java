package com.alvabex.widget.retrofithelper.rxsubscriber;

import com.alvabex.bean.ServerErrorMessageBean;
import com.alvabex.manager.LoadingFragmentManager;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;
import com.alvabex.widget.retrofithelper.rxexception.DefaultErrorBundle;
import com.alvabex.widget.retrofithelper.rxexception.ErrorManager;
import com.alvabex.widget.retrofithelper.rxexception.NetworkConnectionException;
import com.alvabex.widget.retrofithelper.utils.NetUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for requests: optionally shows the loading dialog over the current activity while the
 * request runs, and turns errors into a message and code through ErrorManager. The base
 * _onError shows nothing; subclasses decide.
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    private boolean showLoading;
    private String loadingText;

    /**
     * The view model may be null (popups, utilities); the dialog always goes to the current
     * activity.
     */
    public ProgressObserver(boolean showLoading, BaseViewModel viewModel) {
        // viewModel is accepted but not stored by either constructor.
        this.showLoading = showLoading;
    }

    /**
     * Shows the loading dialog with the given text.
     */
    public ProgressObserver(String loadingText, BaseViewModel viewModel) {
        this.showLoading = true;
        this.loadingText = loadingText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Without a network the request is dropped and reported as a connection error.
        if (!NetUtils.isNetworkConnected()) {
            // Disposed before reporting, so no request runs. onError runs before this observer has
            // shown any dialog.
            d.dispose();
            onError(new NetworkConnectionException());
            return;
        }
        if (showLoading) {
            LoadingFragmentManager.getInstance().showLoadingDialog(null, loadingText);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden before _onError, so a subclass can show its own error UI.
        dismiss();
        // Throwables that are not Exceptions are wrapped so DefaultErrorBundle can hold them.
        Exception exception = e instanceof Exception ? (Exception) e : new Exception(e);
        ServerErrorMessageBean messageBean = ErrorManager.handleError(new DefaultErrorBundle(exception));
        _onError(messageBean.message, messageBean.code);
    }

    @Override
    public void onComplete() {
        // onNext leaves the dialog up; only completion or an error hides it.
        dismiss();
    }

    /**
     * Hides the loading dialog if this observer showed one.
     */
    public void dismiss() {
        if (showLoading) {
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        }
    }

    public abstract void _onNext(T t);

    public void _onError(String msg, int code) {
    }
}
