/*
 * Checks the server for a newer app version, shows an update prompt, downloads the APK on a
 * background thread and hands it to the system installer. onUpdate reads the installed
 * versionName, fetches the latest release data and compares the two with compareVersion; accepting
 * the prompt goes through getUpdate and showDownloadDialog to downloadAPK. The download thread
 * writes progress, savePath and saveFileName into fields of the single shared instance and posts
 * DOWNLOADING, DOWNLOADED or DOWNLOAD_FAILED to mHandler, which updates the progress views,
 * dismisses the dialog or calls installAPK. The static cancelFlag carries the cancel button's
 * request into the running download loop.
 */
package com.alvabex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.UpdateAppBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.alvabex.widget.retrofithelper.utils.NetUtils;
import com.south.recyclerviewrefresh.utils.DensityUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 升级；
 */

public class UpdateAppUtils {
    /**
     * Set by showDownloadDialog and read by mHandler on DOWNLOADING, so both must exist before the
     * download thread posts its first message.
     */
    private TextView tvProgress;
    private ProgressBar mProgress;
    /**
     * Reused across calls: built only when null, and set back to null by every button so the next
     * prompt is rebuilt.
     */
    private AlertDialog updateDialog;
    /**
     * Context from the latest onUpdate call; installAPK uses it for the FileProvider lookup and to
     * start the installer.
     */
    private Context mContext;
    /**
     * Full APK path written by the download thread; installAPK reads it, so it only points at a
     * file once a download has got that far.
     */
    private String saveFileName;
    private String savePath;
    private AlertDialog downloadDialog = null;

    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    /**
     * Download percentage written by the download thread and read by mHandler when it handles
     * DOWNLOADING.
     */
    private int progress;
    /**
     * Static flag raised by the cancel button; the download loop checks it after each chunk and
     * resets it when it stops.
     */
    private static boolean cancelFlag = false;


    /**
     * Holder idiom: INSTANCE is built on the first call, and class initialization makes that
     * creation happen once even across threads.
     */
    public static UpdateAppUtils getInstance() {
        return SingleHttpMethods.INSTANCE;
    }

    private static class SingleHttpMethods {
        private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    }

    /**
     * isTips decides whether a toast reports the current version when no newer one is found;
     * nothing is shown when the response carries no data.
     */
    public void onUpdate(final Context context, final boolean isTips) {
        mContext = context;
        PackageManager packageManager = context.getPackageManager();
        // Stays empty if the package lookup fails; then "" splits to one empty part, getVersion
        // gives 0 for it, and any server version with a nonzero part counts as newer.
        String thisVersion = "";
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            thisVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final String finalVersionName = thisVersion;
        RetrofitJsonManager.getInstance().apiService
                .getLastestData("")
                .compose(RxSchedulersHelper.applyIoTransformer())
                .subscribe(new ProgressObserver<BaseRequestData<UpdateAppBean>>(false, null) {
                    @Override
                    public void _onNext(BaseRequestData<UpdateAppBean> objectBaseRequestData) {
                        if (objectBaseRequestData.data != null) {
                            final String newVersion = objectBaseRequestData.data.version;
                            if (!TextUtils.isEmpty(newVersion)) {
                                // Only a strictly newer server version opens the prompt; an equal
                                // or older one goes to the toast branch.
                                if (compareVersion(finalVersionName, newVersion) < 0) {
                                    // 显示提示对话框
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.view_version_update_page, null);
                                    final TextView versionmTv = (TextView) inflate.findViewById(R.id.tv_version);
                                    final TextView remarksmTv = (TextView) inflate.findViewById(R.id.tv_remarks);
                                    final TextView updateTv = (TextView) inflate.findViewById(R.id.tv_update);
                                    final TextView cancelTv = (TextView) inflate.findViewById(R.id.tv_cancel);

                                    final TextView submissionTv = (TextView) inflate.findViewById(R.id.button_submission);
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_no_force);

                                    versionmTv.setText("V" + newVersion);
                                    remarksmTv.setText(objectBaseRequestData.data.remark);
                                    // A forced update shows only the single submit button and
                                    // hides the row that holds the cancel button, so the prompt
                                    // cannot be declined.
                                    if (objectBaseRequestData.data.forceUpdate) {
                                        submissionTv.setVisibility(View.VISIBLE);
                                        relativeLayout.setVisibility(View.GONE);
                                    } else {
                                        submissionTv.setVisibility(View.GONE);
                                        relativeLayout.setVisibility(View.VISIBLE);
                                    }
                                    builder.setView(inflate);
                                    // An existing dialog is kept as is; the builder and its new
                                    // view only take effect when no dialog is held.
                                    if (updateDialog == null) {
                                        updateDialog = builder.create();
                                        updateDialog.setCancelable(false);
                                        // Width 270dp with height wrapping content; the window is
                                        // only available after create(), so these calls come after
                                        // it.
                                        updateDialog.getWindow().setLayout(DensityUtil.dp2px(context, 270), ViewGroup.LayoutParams.WRAP_CONTENT);
                                        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    if (!updateDialog.isShowing())
                                        updateDialog.show();
                                    cancelTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clearing the reference lets the next onUpdate call
                                            // build a fresh dialog.
                                            updateDialog.dismiss();
                                            updateDialog = null;
                                        }
                                    });
                                    updateTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            updateDialog.dismiss();
                                            updateDialog = null;
                                            // The forceUpdate flag is passed on, so the download
                                            // dialog gets no cancel button and all activities are
                                            // finished once the download completes.
                                            getUpdate(context, objectBaseRequestData.data.forceUpdate, objectBaseRequestData.data.url, newVersion);
                                        }
                                    });
                                    submissionTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            updateDialog.dismiss();
                                            updateDialog = null;
                                            getUpdate(context, objectBaseRequestData.data.forceUpdate, objectBaseRequestData.data.url, newVersion);
                                        }
                                    });

                                } else {
                                    if (isTips) {
                                        Toast.makeText(mContext, "最新版本: " + finalVersionName, Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                if (isTips) {
                                    Toast.makeText(mContext, "最新版本: " + finalVersionName, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }


                    @Override
                    public void _onError(String code, int failCode) {
                        // Errors go to ProgressObserver's own handling; no prompt or toast is
                        // shown here.
                        super._onError(code, failCode);
                    }


                });
    }

    /**
     * Offline, only a toast appears and no download dialog is created.
     */
    public void getUpdate(Context context, boolean forceUpdate, String url, String newVersion) {
        if (NetUtils.isNetworkConnected()) {
            showDownloadDialog(context, forceUpdate, url, newVersion);
        } else {
            com.alvabex.utils.ToastUtils.showShort("当前无网络,请检查网络连接");
        }
    }

    /**
     * Strips dots and parses what remains, so "1.2" gives 12; anything non-numeric, such as "3b"
     * or "", gives 0 after the caught exception.
     */
    public int getVersion(String version) {
        String s = version.replace(".", "");
        int result = 0;
        try {
            result = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Compares dotted versions part by part as numbers, a missing part counting as 0: below 0 when
     * version is older than other, so 1.10.0 is older than 2.0 and newer than 1.9.
     */
    public int compareVersion(String version, String other) {
        // Missing trailing parts count as 0, so "2.1" against "2.1.0" compares 2-2, 1-1, 0-0 and
        // returns 0.
        String[] parts = version.split("\\."), otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            // The raw difference of the first unequal part is returned, not just its sign: "1.3"
            // against "1.7" returns -4.
            int diff = (i < parts.length ? getVersion(parts[i]) : 0) - (i < otherParts.length ? getVersion(otherParts[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }

    /**
     * 弹出对话框，显示进度条
     */
    private void showDownloadDialog(final Context context, final boolean forceUpdate, final String url, final String newVersion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在更新");
        // 给下载对话框增加进度条
        View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        mProgress = view.findViewById(R.id.update_progress);
        tvProgress = view.findViewById(R.id.tv_progress);
        builder.setView(view);
        // The cancel button only exists for optional updates; the loop sees the raised flag only
        // after its next chunk is written.
        if (!forceUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelFlag = true;
                }
            });
        }
        downloadDialog = builder.create();
        // Not cancelable, so Back does nothing; only the cancel button or a DOWNLOADED or
        // DOWNLOAD_FAILED message closes it.
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        // 下载文件
        downloadAPK(context, url, newVersion, forceUpdate);
    }

    private void downloadAPK(final Context context, final String apkUrl, final String newVersion, final boolean forceUpdate) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(apkUrl);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // An 8 second read timeout; a stalled read throws, is caught below and posts
                    // DOWNLOAD_FAILED.
                    httpURLConnection.setReadTimeout(8000);
                    httpURLConnection.connect();
                    int length = httpURLConnection.getContentLength();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    savePath = getSDPath(context) + "/alvaBex/updateAPK/";
                    File file = new File(savePath);
                    if (!file.exists()) {
                        // 目录不存在，则创建
                        file.mkdirs();
                    }
                    // The version is a prefix of the file name: newVersion "2.1.0" gives
                    // ".../alvaBex/updateAPK/2.1.0alvaBex.apk", so downloading the same version
                    // again overwrites that file.
                    saveFileName = savePath + newVersion + "alvaBex.apk";
                    File apkFile = new File(saveFileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];
                    // The loop runs only while the network is connected; losing it leaves the loop
                    // and takes the failure path below.
                    while (NetUtils.isNetworkConnected()) {
                        int numread = inputStream.read(buffer);
                        // read returns -1 at end of stream, which counts as a finished download;
                        // for a forced update all activities are finished, while mHandler still
                        // installs using mContext.
                        if (numread <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            if (forceUpdate) {
                                AppActivityManager.getAppActivityManager().finishAllActivity();
                            }
                            fileOutputStream.close();
                            inputStream.close();
                            return;
                        } // 读取完成结束
                        count += numread;
                        // The float division keeps the fraction: 512000 of 1024000 bytes gives 50,
                        // where integer division would stay at 0 until the end.
                        progress = (int) (((float) count / length) * 100);
                        // One message per 1024-byte chunk, each read back by mHandler from the
                        // shared progress field.
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        fileOutputStream.write(buffer, 0, numread);
                        // On cancel the partial file stays on disk and no message is posted; the
                        // button has already dismissed the dialog.
                        if (cancelFlag) {
                            cancelFlag = false;
                            fileOutputStream.close();
                            inputStream.close();
                            return;
                        }
                    }
                    // 网络断开，下载失败
                    fileOutputStream.close();
                    inputStream.close();
                    // Reset so a cancel raised before the network dropped does not stop the next
                    // download at once.
                    cancelFlag = false;
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 下载完成,开始安装；
     */

    public void installAPK() {
        // Returns silently when no downloaded file exists at saveFileName.
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file URI is only used below Android N; from N on, file URIs passed to other apps are
        // rejected, so a FileProvider content URI is built.
        Uri uri = Uri.parse("file://" + apkFile.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.d(mContext.getPackageName() + ".fileprovider" + apkFile);
            // The authority is the package name plus ".fileprovider" and has to match a provider
            // declared for the app.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            Logger.d(uri + "测试");

            // Grants the installer temporary access to the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        mContext.startActivity(intent);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the instance, so messages
     * from the download thread are handled there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    mProgress.setProgress(progress);
                    tvProgress.setText(progress + "%");
                    break;
                case DOWNLOADED:
                    // Null check before dismissing, although showDownloadDialog always sets the
                    // dialog before starting the thread.
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    installAPK();
                    break;
                case DOWNLOAD_FAILED:
                    // The same no-network toast is shown for every failure: timeout, I/O error or
                    // a dropped connection.
                    ToastUtils.showShort("当前无网络,请检查网络连接");
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns the external storage root when it is mounted; otherwise it shows a toast and returns
     * null.
     */
    public String getSDPath(Context context) {
        String sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            //获取跟目录
            sdDir = Environment.getExternalStorageDirectory().toString();
        } else {
            Toast.makeText(context, "没有SD卡", Toast.LENGTH_LONG).show();
            return null;
        }
        return sdDir;
    }
}
