/*
 * Runs an in-app update. showDownloadDialog opens a full-screen progress dialog and starts a
 * worker thread that streams the APK into the app's files directory, posting progress, finish or
 * failure codes to a Handler. On finish, the Handler checks on Android O and above whether the app
 * may install packages. It then either calls installApk or offers to open the unknown-sources
 * settings screen, using a request code the host activity can watch for. installApk installs the
 * file only after confirming it carries this app's signatures.
 */
package com.obrevia.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrevia.namecard.R;
import com.obrevia.view.NoticeDialog;
import com.obrevia.view.NoticeDialog.NoticeOnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * Downloads an APK from mUrl into the app's private files on a worker thread and shows progress.
 * It installs the file only if its signatures match this app's.
 */
public class UpdateUtils {

	/**
	 * Created in showDownloadDialog and dismissed by the worker thread when it exits, so the
	 * dialog must exist before the download starts.
	 */
	private Dialog dialog;
	private ProgressBar mProgress;
	private static final int DOWNLOAD = 0;
	private static final int DOWNLOAD_FINISH = 1;
	private static final int DOWNLOAD_FAILED = 2;

	private String mSavePath;
	/**
	 * Written by the worker thread and read by the Handler when it updates the bar.
	 */
	private int progress;
	/**
	 * Set by the cancel button; the worker checks it after each chunk it writes.
	 */
	private boolean cancelUpdate = false;

	private FragmentActivity mContext;
	/**
	 * Request code for the settings screen, so the host activity can recognise that screen's
	 * result.
	 */
	public static final  int GET_UNKNOWN_APP_SOURCES = 123;//未知应用
	private String mUrl;
	/**
	 * File name shared by the download and installApk; both use it to locate the same file.
	 */
	private String mDownloadName = "yaokongqi.apk";

	public UpdateUtils(FragmentActivity context, String url) {
		this.mContext = context;
		this.mUrl = url;

	}

	/**
	 * 检查是否有安装未知来源应用的权限
	 */
	public boolean isHavePermission() {
			// Before Android O there is no per-app install permission, so the method returns true.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				PackageManager pm = mContext.getPackageManager();
				return pm.canRequestPackageInstalls();
			}
			return  true;

	}

	/**
	 * 获取当前程序的版本号
	 */
	public int getAppVersionCode() {
		// Fallback returned if the package lookup throws.
		int versionCode = 3;
		try {
			versionCode = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionCode;

		} catch (Exception e) {
		}
		return versionCode;
	}

	/**
	 * 下载apk
	 *
	 */
	private void downloadApk() {
		new downloadApkThread().start();
	}

	/**
	 * 下载文件线程
	 *
	 *
	 */
	private class downloadApkThread extends Thread {
		@Override
		public void run() {
			HttpURLConnection conn = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// The worker writes nothing unless external storage reports mounted, even though
				// the file goes under getFilesDir.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// Private to this app, so no other app can replace the file between the
					// signature check and the install. This path must match the one installApk
					// builds, or the install step looks for a file that was never written.
					mSavePath = mContext.getFilesDir() + "/download";
					URL url = new URL(mUrl);

					conn = (HttpURLConnection) url
							.openConnection();
					// getContentLength gives -1 when the server sends no length, which makes the
					// computed progress negative.
					conn.connect();
					// 获取文件大小
					int length = conn.getContentLength();

					// 创建输入流
					is = conn.getInputStream();

					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) {
						// mkdir creates only the last directory level; the files directory above
						// it comes from getFilesDir.
						file.mkdir();
					}
					File apkFile = new File(mSavePath, mDownloadName);
					fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						// Example: with length 2048 and 1024-byte reads, count reaches 1024
						// (progress 50), then 2048 (progress 100). The next read returns -1 at end
						// of stream.
						int numread = is.read(buf);
						count += numread;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// Only end of stream posts finish. A cancelled loop leaves through the
						// while test, so no install follows.
						if (numread <= 0) {
							// 下载完成
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						// 写入文件
						fos.write(buf, 0, numread);
						} while (!cancelUpdate);// 点击取消就停止下载.
			}

		} catch(MalformedURLException e){
			// A bad URL posts no failure message; the user sees only the dialog close.
			e.printStackTrace();
		} catch(IOException e){
			e.printStackTrace();
			// Read, write or connection errors raise the failure toast through the Handler.
			mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
		} finally {
			try {
				// The file is closed before the input stream, then the connection is released,
				// whether the loop ended, was cancelled or threw.
				if (fos != null) fos.close();
				if (is != null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (conn != null) conn.disconnect();
		}
		// 取消下载对话框显示
		dialog.dismiss();
	}
};


	/**
	 * 显示下载的对话框
	 */
	public void showDownloadDialog() {
		// 构造软件下载对话框
		// 给下载对话框设置布局
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.layout_progress, null);
		dialog = new Dialog(mContext, R.style.popupWindowStyle);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = ScreenTools.getScreenHeight(mContext);
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(wl);
		// Back and outside touches cannot close the dialog, so the cancel button is its only way
		// out.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		mProgress = view.findViewById(R.id.update_progress);
		TextView mCancle = view.findViewById(R.id.update_cancle);
		mCancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The worker stops after its current chunk, and the partly written file stays on
				// disk.
				cancelUpdate = true;
			}
		});
		// Started last, because the worker's messages update mProgress and the worker dismisses
		// dialog, both set above.
		downloadApk();
	}

	// 异步线程更新UI
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				mProgress.setProgress(progress);
				break;
			case DOWNLOAD_FAILED:
				ToastUtils.showToast(mContext, "下载失败");
				break;
			case DOWNLOAD_FINISH:

				// Android O and above need the per-app install permission; older versions install
				// straight away.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					//先判断权限
					PackageManager pm = mContext.getPackageManager();
					boolean isHavePermission = pm.canRequestPackageInstalls();
					if (isHavePermission) {
						installApk();
					}else {
						NoticeDialog di = new NoticeDialog(mContext, "\u6743\u9650\u63d0\u793a\uff01", "\u8bf7\u5141\u8bb8\u8be5app\u5b89\u88c5\u672a\u77e5\u6765\u6e90\u5e94\u7528\uff0c\u5426\u5219app\u5c06\u65e0\u6cd5\u6b63\u5e38\u66f4\u65b0", "\u540c\u610f",new NoticeOnClick() {
							@Override
							public void onclick() {
								//跳转到应用管理
								Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
								// Opens this app's unknown-sources settings. installApk is not
								// called from here, so the downloaded file waits for a later call.
								Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
								mContext.startActivityForResult(intent,GET_UNKNOWN_APP_SOURCES);
							}
						});
						di.show();
					}
				}else {
					installApk();

				}
				break;
			}
		};
	};

	/**
	 * 安装apk文件
	 */
	public void installApk() {
		try {
			// 安装软件
			Intent i = new Intent(Intent.ACTION_VIEW);
			// Built here instead of read from mSavePath, so installApk also works in an instance
			// that ran no download.
			String filePath = mContext.getFilesDir() + "/download";
			File apkFile = new File(filePath, mDownloadName);
			// A mismatched or unreadable file is deleted, and the method returns without telling
			// the user.
			if (!hasSameSignatureAsApp(apkFile)) {
				apkFile.delete();
				return;
			}
			Uri uri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// From API 24 a file URI may not leave the app; the installer reads a content URI.
				uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
				// Lets the installer read the content URI; the authority must match a FileProvider
				// declared as the package name plus .fileprovider.
				i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				// Older installers read only file URIs: the private file is made readable, not writable.
				apkFile.getParentFile().setExecutable(true, false);
				// Readable by all, while the parent directory is made searchable by all, so an
				// installer in another process can open the file.
				apkFile.setReadable(true, false);
				uri = Uri.fromFile(apkFile);
			}
			i.setDataAndType(uri, "application/vnd.android.package-archive");
			System.out.println("\u8fd4\u56de\u7684url=="+uri);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(i);
		} catch (Exception e) {
			// Any failure, such as a missing file or an unknown provider authority, is only
			// logged.
			e.printStackTrace();
		}
	}

	/**
	 * 校验apk签名与当前应用一致
	 */
	private boolean hasSameSignatureAsApp(File apkFile) {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		// A file that cannot be parsed as a package, or that has no signatures, fails the check.
		if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_SIGNATURES);
			// Arrays.equals compares the whole ordered arrays, so a different count or order of
			// signatures also fails.
			return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
