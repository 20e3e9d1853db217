/*
 * Shows the employees of one store and lets the user bind one of them as referee. onCreate reads
 * the store id from the arguments, and onCreateView builds the preferences and progress bar that
 * later steps use. onResume reloads the employee list every time the fragment comes back. Tapping
 * a row opens a confirm dialog, and confirming sends an insert request whose return code decides
 * the outcome: save the store and name and restart at home, finish, or show a dialog. Both
 * requests go into the base class's disposable holder.
 */
package com.torlanix.settings.referee;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import api.ApiReturnCode;

import app.resource2.AppContext;

import com.torlanix.base.views.appcompat.RetrofitActionBarListFragment;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeEmployeeListInfo;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.config.AppConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import agatha.logger.AgathaLogger;

import app.settings2.NotifyPrefs;

import referee.RefereeConfirmListener;
import referee.RefereeFinishListener;
import referee.RefereeNoopListener;
import referee.RefereeEmployeeListAdapter;

import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.rx.FlowableWrapper;

import coupon.ticket.store.SafeSubscriber;


import app.util2.Navigator;
import app.util2.CommonUtils2;

/**
 * 門市員工清單，點選員工後綁定為推薦人
 */
public class RefereeEmployeeListFragment extends RetrofitActionBarListFragment
        implements AdapterView.OnItemClickListener {
    public ProgressBar progressBar;
    /**
     * Last insert response; onNext stores it here before any return code is read from it.
     */
    public RefereeInsert refereeInsert;
    public RefereeEmployeeListAdapter adapter;
    /**
     * Store id read from the arguments in onCreate and sent with both the employee-list request
     * and the insert request.
     */
    public int locationId;
    /**
     * Created in onCreateView; confirm reads its new-login flag, and a successful bind writes the
     * store and referee name into it.
     */
    public NotifyPrefs refereePreferences;
    /**
     * Starts empty and is replaced only when a successful load returns at least one employee; the
     * cancel button rebuilds the adapter from it.
     */
    public ArrayList<RefereeEmployeeListInfo> employeeList = new ArrayList<>();

    /**
     * Error dialog for network failures and API0002 replies; setCancelable(false) means only its
     * single button, wired to RefereeNoopListener, can close it.
     */
    public static void showBindingFailedDialog(RefereeEmployeeListFragment fragment, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(StringIds.referee_binding_failed_title);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.ok, new RefereeNoopListener(fragment));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same shape as the failure dialog, but the button gets RefereeConfirmListener; used for
     * API2001 and any unrecognised return code.
     */
    public static void showRefereeDialog(RefereeEmployeeListFragment fragment, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(StringIds.referee_dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.ok, new RefereeConfirmListener(fragment));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Row taps go to onItemClick below; the list view exists only once the view has been
        // created.
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a missing store id is sent as 0
        // rather than failing here.
        locationId = getArguments().getInt("com.torlanix.location.id");
        getArguments().getString("com.torlanix.location.name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain ViewIds.progressbar, because onResume and onNext call
        // it without a null check.
        View view = inflater.inflate(LayoutRes2.referee_specify, container, false);
        // Built here rather than in onCreate, so onResume and the click handlers depend on
        // onCreateView having run first.
        refereePreferences = new NotifyPrefs(getContext());
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);
        String title = getActivity().getString(StringIds.actionbar_title_specify_referee);
        // 有自訂標題時以自訂標題為主
        if (AppConfig.INSTANCE.getReferrerCode().trim().length() > 0) {
            title = AppConfig.INSTANCE.getReferrerCode();
        }
        // Guards the title update so it runs only while the fragment is attached to an activity.
        if (isAdded()) {
            actionBarHelper.setTitle(title, actionBar);
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id is narrowed to int, so ids outside int range wrap; such a value or 0 triggers the
        // logging below.
        int employeeId = (int) (long) adapter.employees.get(position).Id;
        String employeeName = adapter.employees.get(position).FullName;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(StringIds.referee_notice_dialog_title));
        int nextline = StringIds.nextline;
        // Two line breaks follow the name; only this name part gets the 20 dp size, and the notice
        // text keeps the default size.
        String nameLine = employeeName + getString(nextline) + getString(nextline);
        String content = getString(StringIds.referee_notice_dialog_content_test);
        SpannableString styledName = new SpannableString(nameLine);
        styledName.setSpan(new AbsoluteSizeSpan(20, true), 0, styledName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString contentText = new SpannableString(content);
        // TextUtils.concat keeps the spans, so the enlarged name survives in the dialog message.
        builder.setMessage(TextUtils.concat(styledName, contentText));
        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new token is made for each press of OK, so two confirmations send two
                // different tokens.
                String requestToken = UUID.randomUUID().toString();
                // 員工編號異常時記錄目前狀態以便追查
                if (RefereeEmployeeListFragment.this.getContext() != null && employeeId <= 0) {
                    try {
                        AgathaLogger.getInstance(RefereeEmployeeListFragment.this.getContext())
                                .logInsertAppReferee(Arrays.asList(new String[]{"RefereeEmployeeListFragment",
                                String.valueOf(RefereeEmployeeListFragment.this.locationId), String.valueOf(employeeId),
                                "employeeName" + employeeName,
                                "hasNeedRefereeLogin in SP:" + RefereeEmployeeListFragment.this.refereePreferences.isNewRefereeLogin(),
                                "isBindRefereeMan in SP:" + RefereeEmployeeListFragment.this.refereePreferences.isRefereeBindMan(),
                                RefereeEmployeeListFragment.this.refereePreferences.prefs.getString("newrefereeStore", null)}));
                    } catch (Exception logException) {
                        // If building the detailed entry throws, only the exception message is
                        // logged.
                        AgathaLogger.getInstance(RefereeEmployeeListFragment.this.getContext())
                                .logInsertAppReferee(Collections.singletonList(logException.getMessage()));
                    }
                }
                RetrofitActionBarListFragment fragment = RefereeEmployeeListFragment.this;
                // The employee id travels as a string, with the new-login flag read from the
                // preferences at the moment of confirmation.
                Disposable disposable = TorlaNixApiClient.insertReferee(requestToken, AppConfig.INSTANCE.getShopId(),
                        RefereeEmployeeListFragment.this.locationId, String.valueOf(employeeId),
                        RefereeEmployeeListFragment.this.refereePreferences.isNewRefereeLogin()).subscribeWith(new SafeSubscriber() {
                    @Override
                    public void onError(Throwable throwable) {
                        RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                        // Any request failure shows the generic system-busy text instead of a
                        // server message.
                        RefereeEmployeeListFragment.showBindingFailedDialog(fragment, fragment.getString(StringIds.alert_system_busy));
                    }

                    @Override
                    public void onNext(Object o) {
                        RefereeInsert insert = (RefereeInsert) o;
                        // The progress bar is hidden before the return code is checked, so it is
                        // hidden on every branch.
                        RefereeEmployeeListFragment.this.progressBar.setVisibility(View.GONE);
                        RefereeEmployeeListFragment.this.refereeInsert = insert;
                        // A null response leaves the screen as it is, with no dialog.
                        if (insert != null) {
                            if (ApiReturnCode.API0001.toString().equals(RefereeEmployeeListFragment.this.refereeInsert.returnCode)) {
                                CommonUtils2.showLongToast(AppContext.get().getContext(),
                                        RefereeEmployeeListFragment.this.getText(StringIds.referee_binding_succeed_title));
                                RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                                // Store and name are saved before the activity finishes; a null
                                // Name keeps whatever name was stored before.
                                fragment.refereePreferences.setRefereeStore(fragment.refereeInsert.datum.LocationName);
                                if (RefereeEmployeeListFragment.this.refereeInsert.datum.Name != null) {
                                    fragment.refereePreferences.setRefereeName(fragment.refereeInsert.datum.Name);
                                }
                                // The current activity is finished and home is opened with a
                                // cleared task, so back cannot return here.
                                RefereeEmployeeListFragment.this.getActivity().finish();
                                Navigator.openHomeClearTask(RefereeEmployeeListFragment.this.getActivity());
                            } else if (ApiReturnCode.API0002.toString().equals(RefereeEmployeeListFragment.this.refereeInsert.returnCode)) {
                                RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                                RefereeEmployeeListFragment.showBindingFailedDialog(fragment, fragment.refereeInsert.message);
                            } else if (ApiReturnCode.API2001.toString().equals(RefereeEmployeeListFragment.this.refereeInsert.returnCode)) {
                                RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                                RefereeEmployeeListFragment.showRefereeDialog(fragment, fragment.refereeInsert.message);
                            } else if (ApiReturnCode.API2002.toString().equals(RefereeEmployeeListFragment.this.refereeInsert.returnCode)) {
                                // API2002 leaves the same way as success but shows no toast and
                                // saves nothing.
                                RefereeEmployeeListFragment.this.getActivity().finish();
                                Navigator.openHomeClearTask(RefereeEmployeeListFragment.this.getActivity());
                            } else {
                                RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                                // Unlisted codes get the same confirm dialog as API2001, showing
                                // the server message.
                                RefereeEmployeeListFragment.showRefereeDialog(fragment, fragment.refereeInsert.message);
                            }
                        }
                    }
                });
                // Adding it to the holder keeps the subscription tracked with the fragment's other
                // requests.
                fragment.disposableHolder.getCompositeDisposable().add(disposable);
            }
        });
        builder.setNegativeButton(StringIds.referee_notice_dialog_reduce, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining sends no request; a new adapter over the saved list resets the list
                // view.
                RefereeEmployeeListFragment.this.adapter = new RefereeEmployeeListAdapter(RefereeEmployeeListFragment.this.getActivity(),
                        RefereeEmployeeListFragment.this.employeeList);
                RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                fragment.setListAdapter(fragment.adapter);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar shows on every resume because the list is fetched again each time.
        progressBar.setVisibility(View.VISIBLE);
        int shopId = AppConfig.INSTANCE.getShopId();
        int locationId = this.locationId;
        addDisposable((Disposable) FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getLocationEmployeeList(shopId, locationId)).subscribeWith(new SafeSubscriber() {
            @Override
            public void onNext(Object o) {
                RefereeEmployeeList list = (RefereeEmployeeList) o;
                RefereeEmployeeListFragment.this.progressBar.setVisibility(View.GONE);
                if (ApiReturnCode.API0001.toString().equals(list.getReturnCode())) {
                    // An empty list leaves the previous adapter and employeeList in place, so
                    // earlier rows stay on screen.
                    if (list.getDatum().EmployeeList.size() > 0) {
                        RefereeEmployeeListFragment.this.employeeList = list.getDatum().EmployeeList;
                        RefereeEmployeeListFragment.this.adapter = new RefereeEmployeeListAdapter(RefereeEmployeeListFragment.this.getActivity(),
                                RefereeEmployeeListFragment.this.employeeList);
                        RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                        fragment.setListAdapter(fragment.adapter);
                    }
                } else {
                    RefereeEmployeeListFragment fragment = RefereeEmployeeListFragment.this;
                    String message = list.getMessage();
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage(message);
                    // Any other code shows the server message, with RefereeFinishListener on its
                    // only button.
                    builder.setPositiveButton(StringIds.ok, new RefereeFinishListener(fragment));
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        }));
    }
}
