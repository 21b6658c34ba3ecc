/*
 * Shows a screen with a title bar and two ways to open ChooseDishesActivity. initParameters puts
 * the title model, a TitleBarHelper and this activity into the data binding. Both jump methods
 * take the tapped view and do nothing unless isValidClick accepts it.
 */
package com.talnelin.canyoncustomer.activity.menu

import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.talnelin.base.MvvmActivity
import com.talnelin.base.viewmodel.MvvmBaseViewModel
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityMenuManagerBinding
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel

class MenuManagerActivity : MvvmActivity<ActivityMenuManagerBinding, MvvmBaseViewModel<*, *>>() {

    private val title = "菜谱管理"

    init {
        // The adapter is constructed but not kept
        RecyclerViewAdapter<Nothing>(title)
    }

    override fun setStatusOrNavigationBar() {
        // Makes the status bar transparent, lets content draw beneath it by not fitting system
        // windows, and keeps light status-bar text.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(false)
        }.init()
    }

    override fun getViewModel(): MvvmBaseViewModel<*, *>? {
        // Returning null means this screen uses no view model.
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_menu_manager
    }

    override fun onRetryBtnClick() {
    }

    override fun initParameters() {
        // Reuses the same title string that is passed to the adapter in init.
        viewDataBinding.titleModel =
            CommonTitleModel.Builder().setTitleName(title).create()
        viewDataBinding.handler = TitleBarHelper()
        viewDataBinding.activity = this
    }

    override fun setClickListener() {
    }

    override fun recyclePageParameters() {
    }

    override fun setLiveDataObserve() {
    }

    fun jumpToChooseDishes(view: View) {
        if (!isValidClick(view))
            return
        val intent = Intent(this@MenuManagerActivity, ChooseDishesActivity::class.java)
        startActivity(intent)
    }

    fun jumpToChoosedDishes(view: View) {
        if (!isValidClick(view))
            return
        val intent = Intent(this@MenuManagerActivity, ChooseDishesActivity::class.java)
        // This extra, set to true, is the only difference from jumpToChooseDishes, which starts
        // the same activity without it.
        intent.putExtra("INTENT_FLAG", true)
        startActivity(intent)
    }

}
