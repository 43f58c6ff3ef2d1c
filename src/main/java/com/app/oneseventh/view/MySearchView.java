/*
 * View callback setItems receiving a SearchResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.SearchResult;

public interface MySearchView extends ActivityView{
    void setItems(SearchResult searchResult);
}
