/*
 * Shows one training field passed in the intent: loadField reads it, and bindFieldData fills the
 * texts and sets up a photo pager that auto-advances every five seconds while there is more than
 * one photo. The handler reschedules itself after each step, and onDestroy removes the pending
 * message to end the loop. openMap hands off to the first of two external map apps it finds
 * installed and otherwise opens the in-app map screen with the field.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.ui.adapter.ImageAdapter;
import com.student.xiaomuxc.util.LogUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.net.URISyntaxException;

/**
 * 场地详情
 * 
 */
public class FieldDetailActivity extends BaseActivity {
	private static final String TAG = FieldDetailActivity.class.getSimpleName();
	ImageButton backButton;

	TextView titleText;

	TextView contentText;

	TextView carText;

	TextView addressText;

	TextView reasonText;

	TextView rangeText;

	ViewPager photoPager;

	CirclePageIndicator pageIndicator;

	ImageAdapter photoAdapter;

	FieldModel field;
	int pageIndex;

	/**
	 * 绑定数据
	 */
	void bindFieldData() {
		if (field != null) {

			titleText.setText(field.title);
			// Appends to the text already in the layout, so each view keeps its static label in
			// front; binding twice would repeat the value.
			contentText.setText(contentText.getText() + field.content);
			addressText.setText(addressText.getText() + field.address);
			carText.setText(carText.getText() + field.car_content);
			reasonText.setText(reasonText.getText() + field.recommend_reason);
			rangeText.setText(field.range + "KM");

			photoPager.setAdapter(photoAdapter);
			pageIndicator.setViewPager(photoPager);

			if (field.photosList != null) {
				photoAdapter.setData(field.photosList);

				// Clears any pending tick first so rebinding never starts a second timer.
				handler.removeMessages(10000);
				if(field.photosList.size() > 1) {
					
					// Message 10000 is the auto-advance tick; the first one fires after 5000 ms.
					handler.sendEmptyMessageDelayed(10000, 5000);
					pageIndicator.setVisibility(View.VISIBLE);
				}else {
					
					pageIndicator.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * 获取传进来的场地对象
	 */
	void loadField() {
		// Null when the intent has no "field" extra; bindFieldData then leaves the views unfilled.
		field = (FieldModel) getIntent().getSerializableExtra("field");
	}

	void closeActivity() {
		finish();
	}

	void openMap() {
		//如果安装了高德
		if(isAppInstalled("com.autonavi.minimap")) {
			
			openAmap();
		}
		//如果安装了百度地图
		else if(isAppInstalled("com.baidu.BaiduMap")) {
			
			openBaiduMap();
		}
		//没有安装,用自带地图浏览
		else {
			
			// The fallback screen receives the whole field under "fieldModel".
			Intent intent = new Intent(context, MapActivity_.class);
			intent.putExtra("fieldModel", field);
			context.startActivity(intent);
		}
	}


	
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			
			if(msg.what == 10000) {
				
				// At count minus 2 the pager jumps back to 0, otherwise it moves one ahead; e.g.
				// with a count of 5, item 3 wraps to 0.
				if(photoPager.getCurrentItem() == photoAdapter.getCount() - 2) {
					
					photoPager.setCurrentItem(0, true);
				} else {
					
					photoPager.setCurrentItem(photoPager.getCurrentItem() + 1, true);
				}
				
				// Rescheduling here keeps the loop running until onDestroy removes the message.
				handler.sendEmptyMessageDelayed(10000, 5000);
			}
		};
	};
	
	@Override
	protected void onDestroy() {
		// Removing the pending tick keeps the handler from touching the pager after the activity
		// is gone.
		handler.removeMessages(10000);
	
		super.onDestroy();
	};
	
	/**
	 * 调用高德地图
	 */
	private void openAmap() {
		if(isAppInstalled("com.autonavi.minimap")) {
		
			Intent intent = new Intent();  
			intent.addCategory(Intent.CATEGORY_DEFAULT); 
			intent.setAction(Intent.ACTION_VIEW);  
            intent.setPackage("com.autonavi.minimap"); 
            
            // The map URI carries the field's title and coordinates as query parameters.
            String url = "androidamap://viewMap?sourceApplication=xiaomuxc&poiname=" 
            		+ field.title + "&lat=" + field.latitude 
            		+ "&lon=" + field.longitude + "&dev=0";
            intent.setData(Uri.parse(url)); 
            
            startActivity(intent);
		}
		
	}
	
	/**
	 * 调用百度地图
	 */
	private void openBaiduMap() {
		try {
			
			// The string is in Intent URI form, which Intent.getIntent parses into an intent with
			// its scheme and target package; a parse failure is only printed.
			String url = "intent://map/marker?" +
					"location=" + field.latitude + "," + field.longitude + "" +
					"&title=" + field.title +"&content=" + field.address +
					"&coord_type=gcj02&src=examplesoft|xiaomuxc#Intent;" +
					"scheme=bdapp;" +
					"package=com.baidu.BaiduMap;end";
			
			LogUtil.debug(TAG, url);
			Intent intent1 = Intent.getIntent(url);
			if(isAppInstalled("com.baidu.BaiduMap")) {
				startActivity(intent1); //启动调用
				LogUtil.debug("GasStation", "百度地图客户端已经安装");
			} else {
				LogUtil.debug("GasStation", "没有安装百度地图客户端");
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断是否安装目标应用
	 * @param packageName 目标应用的包名
	 * @return 是否已安装目标应用
	 */
	private boolean isAppInstalled(String packageName) {
		
		// Reports installed when the directory /data/data/ followed by the package name exists;
		// e.g. package p is checked as /data/data/p.
		File file = new File("/data/data/" + packageName);
		if(file.exists()) {
			return true;
		}else {
			return false;
		}
	}
}
