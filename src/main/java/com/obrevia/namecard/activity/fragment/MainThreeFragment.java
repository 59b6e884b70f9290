/*
 * Shows the user's own card details on a profile tab and sends taps on its menu rows to other
 * screens or to a version check. onResume rereads every field from MySharedPreferences and shows
 * placeholder text for any field stored as an empty string. onCreateView binds the TextViews with
 * ButterKnife and onDestroyView unbinds them, so the fields can only be used between those two
 * calls. checkVersion asks the update server asynchronously through Retrofit, then either offers a
 * download or shows a toast.
 */
package com.obrevia.namecard.activity.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.obrevia.base.BaseFragment;
import com.obrevia.namecard.R;
import com.obrevia.namecard.activity.AboutUsActivity;
import com.obrevia.namecard.activity.QuestionfeedbackActivity;
import com.obrevia.namecard.activity.Save_NameCard_Activity;
import com.obrevia.namecard.activity.ShareFriend_Activity;
import com.obrevia.namecard.api.UpdateService;
import com.obrevia.namecard.bean.UpDataApkBen;
import com.obrevia.namecard.data.Constants;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.UpdateUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainThreeFragment extends BaseFragment {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.my_tell)
    TextView myTell;
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.jobname)
    TextView jobname;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.addres)
    TextView addres;
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Reused by each click branch that opens a screen; it holds the most recently launched intent.
     */
    Intent intent;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragmentthree;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addOnClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come after the base class returns the root view, because ButterKnife
        // looks up the bound ids inside that view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //通过ButterKnife绑定
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so values changed elsewhere while this tab was hidden appear
        // when the user comes back to it.
        if (MySharedPreferences.getInstance(getContext()).getUniName().equals("")) {
            name.setText("暂未填写姓名");
        } else {
            name.setText(MySharedPreferences.getInstance(getContext()).getUniName());
        }
        if (MySharedPreferences.getInstance(getContext()).getTell().equals("")) {
            myTell.setText("暂未填写手机号码");
        } else {
            myTell.setText(MySharedPreferences.getInstance(getContext()).getTell());
        }

        if (MySharedPreferences.getInstance(getContext()).getCompany().equals("")) {
            companyname.setText("暂未填写公司名称");
        } else {
            companyname.setText(MySharedPreferences.getInstance(getContext()).getCompany());

        }
        // With a job name the line reads job, then "|", then industry; for example "Engineer" and
        // "IT" give "Engineer|IT". With no job name it shows the industry alone, or the
        // placeholder when both are empty.
        if (MySharedPreferences.getInstance(getContext()).getJobname().equals("")) {

            if (MySharedPreferences.getInstance(getContext()).getIndustry().equals("")) {
                jobname.setText("暂未添加职务名称");
            } else {
                jobname.setText(MySharedPreferences.getInstance(getContext()).getIndustry());
            }
        } else {
            jobname.setText(MySharedPreferences.getInstance(getContext()).getJobname() + "|" + MySharedPreferences.getInstance(getContext()).getIndustry());

        }
        if (MySharedPreferences.getInstance(getContext()).getEmail().equals("")) {
            email.setText("暂未添加邮箱地址");
        } else {
            email.setText(MySharedPreferences.getInstance(getContext()).getEmail());
        }
        // City and address are joined with no separator; for example "Shenzhen" and "Nanshan Rd 1"
        // give "ShenzhenNanshan Rd 1". With no address only the city is shown, or the placeholder
        // if the city is empty too.
        if (MySharedPreferences.getInstance(getContext()).getAddress().equals("")) {

            if (MySharedPreferences.getInstance(getContext()).getCity().equals("")) {
                addres.setText("暂未添加常用地址");
            } else {
                addres.setText(MySharedPreferences.getInstance(getContext()).getCity());
            }
        } else
            addres.setText(MySharedPreferences.getInstance(getContext()).getCity() +
                    MySharedPreferences.getInstance(getContext()).getAddress());

    }

    /**
     * One handler serves all six rows and picks the branch by the clicked view's id.
     */
    @OnClick({R.id.list_item, R.id.share_friend, R.id.feedback, R.id.address, R.id.about, R.id.version_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.list_item:
                intent = new Intent(getContext(), Save_NameCard_Activity.class);
                // Sends "compile_type" set to "1" to the card editor; that activity decides what
                // the value means.
                intent.putExtra("compile_type", "1");
                startActivity(intent);
                break;
            case R.id.share_friend:
                intent = new Intent(getContext(), ShareFriend_Activity.class);
                startActivity(intent);
                break;
            case R.id.feedback:
                intent = new Intent(getContext(), QuestionfeedbackActivity.class);
                startActivity(intent);
                break;
            // Shows the same toast as the no-update branch of checkVersion, with no network call.
            case R.id.address:
                ToastUtils.showToast(getContext(), "当前已是最新版本");
                break;
            case R.id.about:
                intent = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent);
                break;
            // The only row that goes to the network.
            case R.id.version_update:
                checkVersion();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the update server for the newest version; a newer one than this app starts the
     * download, otherwise the user is told the app is up to date.
     */
    private void checkVersion() {
        Map<String, String> map = new HashMap<>();
        // The app's own package name is the only query parameter sent to the server.
        map.put("package", getContext().getPackageName());
        // A new Retrofit instance is built for each check, using Constants.UPDATE_URL and Gson to
        // turn the JSON body into UpDataApkBen. enqueue runs the request in the background and
        // delivers the callback on the main thread.
        new Retrofit.Builder().baseUrl(Constants.UPDATE_URL).addConverterFactory(GsonConverterFactory.create())
                .build().create(UpdateService.class).getApk(map).enqueue(new Callback<UpDataApkBen>() {
            @Override
            public void onResponse(Call<UpDataApkBen> call, Response<UpDataApkBen> response) {
                // body() is null for a non-2xx response, so a server error ends in the up-to-date
                // toast rather than in onFailure.
                UpDataApkBen apk = response.body();
                UpdateUtils updateUtils = new UpdateUtils(getActivity(), apk == null ? null : apk.getUrl());
                // A download is offered only when the server's version is strictly greater than
                // the installed version code. For example, 12 against 11 offers a download, while
                // 11 against 11 shows the toast.
                if (apk != null && apk.getVersion() > updateUtils.getAppVersionCode()) {
                    updateUtils.showDownloadDialog();
                } else {
                    ToastUtils.showToast(getContext(), "当前已是最新版本");
                }
            }

            @Override
            public void onFailure(Call<UpDataApkBen> call, Throwable t) {
                ToastUtils.showToast(getContext(), "检查更新失败");
            }
        });
    }

    /**
     * On API 19 and above, makes the status bar translucent and tints both the status and
     * navigation bars transparent with SystemBarTintManager.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(android.R.color.transparent);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setNavigationBarTintResource(android.R.color.transparent);
        }
    }

}
