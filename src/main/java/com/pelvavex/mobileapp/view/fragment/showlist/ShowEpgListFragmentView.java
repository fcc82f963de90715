/*
 * View contract for an EPG show list, with one callback to display loaded data.
 */
package com.pelvavex.mobileapp.view.fragment.showlist;

public interface ShowEpgListFragmentView {

    void showData();

}
