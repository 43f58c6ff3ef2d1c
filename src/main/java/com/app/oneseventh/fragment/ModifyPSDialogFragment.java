/*
 * A dialog that loads the member's current signature text into an edit field and submits a
 * replacement. onCreateDialog builds both presenters and starts the load. The presenters report
 * back through getPersonData and getUpdateUserData, which branch on the shared Code.code value.
 * The member id comes from the "WeChatInfo" record, read once when the fragment is constructed. A
 * successful update calls the listener set by newInstance and then dismisses the dialog.
 */
package com.app.oneseventh.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.app.oneseventh.Listener.ModifyPSListener;
import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.presenter.PresenterImpl.PersonDataPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UpdateUserDataPresenterImpl;
import com.app.oneseventh.presenter.UpdateUserDataPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.PersonDataView;
import com.app.oneseventh.view.UpdateUserDataView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ModifyPSDialogFragment extends DialogFragment implements PersonDataView, UpdateUserDataView {
    private MaterialEditText edit;
    PersonDataPresenter personDataPresenter;
    UpdateUserDataPresenter updateUserDataPresenter;
    /**
     * Static, so each call to newInstance replaces the listener for every instance; it must be set
     * through newInstance before an update can succeed.
     */
    static ModifyPSListener modifyPSListener;
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    static ModifyPSDialogFragment newInstance(ModifyPSListener listener) {
        modifyPSListener = listener;
        return new ModifyPSDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        personDataPresenter = new PersonDataPresenterImpl(this);
        updateUserDataPresenter = new UpdateUserDataPresenterImpl(this);
        // Starts loading the current profile; getPersonData later writes its slogan into edit.
        personDataPresenter.getPersonData(weChatInfo.getMemberId());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.modify_personal_signature, null);
        edit = (MaterialEditText) view.findViewById(R.id.edit);
        TextView cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);
        TextView sure_btn = (TextView) view.findViewById(R.id.sure_btn);
        builder.setView(view);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string is rejected: a signature of spaces alone is sent as
                // it is.
                if (!"".equals(edit.getText().toString())) {
                    updateUserDataPresenter.getUpdateUserData(weChatInfo.getMemberId(), edit.getText().toString());
                } else {
                    ActivityUtils.toast("请先填写个人签名再提交");
                }
            }
        });
        return builder.create();
    }

    @Override
    public void onResume() {
        // Relies on onCreateDialog having created both presenters first.
        personDataPresenter.onResume();
        updateUserDataPresenter.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        personDataPresenter.onDestroy();
        updateUserDataPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoad() {

    }

    @Override
    public void hideLoad() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void getPersonData(PersonDataResult result) {
        // A null result means the load failed, and Code.code holds the status: 1006 wipes the
        // stored "WeChatInfo", exits through UserApplication and opens the login screen; any other
        // code goes to Code.sendCode.
        if (result != null) {
            edit.setText(result.getSlogan());
        } else {
            if (Code.code == 1006) {
                Sharedpreferences.clearInfo("WeChatInfo");
                UserApplication.getInstance().exit();
                ActivityUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void getUpdateUserData() {
        // Code.code 1 toasts success, notifies the listener and closes the dialog; 1115 only
        // closes it, with no toast or callback; other codes go to Code.sendCode and leave the
        // dialog open.
        if (Code.code == 1) {
            ActivityUtils.toast("修改成功");
            modifyPSListener.onSuccess();
            dismiss();
        } else if (Code.code == 1115) {
            dismiss();
        } else {
            Code.sendCode(Code.code);
        }
    }
}
