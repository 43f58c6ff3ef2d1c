/*
 * View callback that receives a PersonDataResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.PersonDataResult;

public interface PersonDataView extends ActivityView{
    void getPersonData(PersonDataResult personDataResult);
}
