/*
 * Requests a member's personal data and hands the reply to the view. Both entry points make an
 * identical model call with this presenter as listener; they differ only in whether a loading
 * indicator is shown first. onDestroy drops the view so late replies are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.PersonDataModel;
import com.app.oneseventh.model.modelImpl.PersonDataModellmpl;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.view.PersonDataView;

public class PersonDataPresenterImpl implements PersonDataPresenter,PersonDataModel.PersonDataListener {

    PersonDataView personDataView;
    PersonDataModel personDataModel;

    public PersonDataPresenterImpl(PersonDataView personDataView) {
        this.personDataView = personDataView;
        personDataModel = new PersonDataModellmpl();
    }

    @Override
    public void getPersonData(String memberId) {
        personDataView.showLoad();
        personDataModel.getPersonData(memberId,this);
    }

    /**
     * Takes only memberId, so it repeats exactly the getPersonData request, just without showLoad.
     */
    @Override
    public void getLoadMore(String memberId) {
        personDataModel.getPersonData(memberId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        personDataView.hideLoad();
        personDataView = null;
    }

    @Override
    public void onSuccess(PersonDataResult personDataResult) {
        if (personDataView != null) {
            personDataView.hideLoad();
            // Unlike sibling presenters there is no null check or Code.code lookup: a null result
            // goes straight to the view, which must handle it.
            personDataView.getPersonData(personDataResult);

        }
    }

    @Override
    public void onError() {
        if (personDataView != null) {
            personDataView.hideLoad();
            personDataView.showError();
        }
    }
}
