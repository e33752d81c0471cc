/*
 * A MainViewModel subclass that adds three observable holders: a SettingInfo, a Message for the
 * selected order, and an integer for the selected item.
 */
package com.evroria.legacy.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors

/**
 * Passes the Context on to MainViewModel as it is, with no cast to Application.
 */
class SettingViewModel(
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer
) : MainViewModel(
    context,
    interactors,
    localDataSource
) {
    val settingLiveData: MutableLiveData<SettingInfo> = MutableLiveData()
    val selectedOrderLiveData: MutableLiveData<Message> = MutableLiveData()
    val selectedItemLiveData: MutableLiveData<Int> = MutableLiveData()
}
