/*
 * Hosts the main tabs. setupTabs builds a MainTabAdapter on the support fragment manager, attaches
 * it to the pager and the indicator starting at tab 0, keeps offscreen pages alive and starts a
 * version check. onKeyDown hands key presses to the current tab when it is a WebViewFragment_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.KeyEvent;

import com.student.xiaomuxc.ui.adapter.MainTabAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.WebViewFragment_;
import com.student.xiaomuxc.ui.widget.IndexViewPager;
import com.viewpagerindicator.TabPageIndicator;

public class MainActivity extends BaseActivity
{
	private static final String TAG = MainActivity.class.getSimpleName();
	TabPageIndicator tabIndicator;
	IndexViewPager viewPager;
	MainTabAdapter tabAdapter;

	void bindActivity()
	{
		activityContext = this;
	}

	void setupTabs()
	{
		this.tabAdapter = new MainTabAdapter(getSupportFragmentManager(), activityContext);
		this.viewPager.setAdapter(this.tabAdapter);
		this.tabIndicator.setViewPager(this.viewPager, 0);
		// With a limit of 3, up to three pages on each side of the current one stay alive, so
		// switching tabs does not rebuild their fragments.
		this.viewPager.setOffscreenPageLimit(3);
		checkVersion(false);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	void goBack()
	{

	}

	void onPaused()
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Get current tab fragment
		final BaseFragment fragment = this.tabAdapter.getCurrentFragment();
		// A WebView tab handles the key itself
		boolean result = false;
		// For a WebViewFragment_ tab the key goes only to the fragment and false is returned
		// whatever it did; other tabs fall back to the default activity handling.
		if (fragment instanceof WebViewFragment_)
		{
			((WebViewFragment_) fragment).handleBackKey(keyCode, event);
		} else
		{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
