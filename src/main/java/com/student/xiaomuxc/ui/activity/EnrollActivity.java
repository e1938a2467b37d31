/*
 * Enrollment screen where the user picks a type, an area, a price and a training field before the
 * login screen is opened with those choices. Startup requests the area list; its reply builds the
 * area popup and the type radio buttons and then requests fields, whose first page also rebuilds
 * the price row. Changing area or type refetches fields, and the selection lives in selectedArea,
 * selectedType, selectedPrice and the adapter's selected position. Each request URL carries a
 * nonce and a signature computed over a parallel parameter list, and the load and failure
 * callbacks are expected to run on the main thread.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiUrls;
import com.student.xiaomuxc.http.resp.AreaRespModel;
import com.student.xiaomuxc.http.resp.FieldRespModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.prefs.LocationPrefs;
import com.student.xiaomuxc.ui.adapter.FieldListAdapter;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.SignUtil;
import com.student.xiaomuxc.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 报考
 * 
 */

public class EnrollActivity extends BaseActivity {
    /**
     * Also passed as the "from" extra when the enrollment is submitted.
     */
    public static final String TAG = EnrollActivity.class.getSimpleName();

	ImageButton backButton;

	TextView titleText;

	Button submitButton;

	RadioGroup typeGroup;
	LinearLayout priceContainer;
	PullToRefreshListView fieldList;

	FieldListAdapter fieldAdapter;

	PopupWindow areaPopup;

	/**
	 * Null until the user taps a price or exactly one price is offered; cleared each time the
	 * price row is rebuilt.
	 */
	PriceModel selectedPrice;

	/**
	 * 场地列表
	 */
	ArrayList<FieldModel> fields;

	/**
	 * 当前选中的地址,城市
	 */
	String selectedArea = "全城";
	
	/**
	 * 当前选中的类型
	 */
	String selectedType = "C1";
	
	/**
	 * Sent with each field request; pull-to-refresh resets it to 1, and page 1 replies replace the
	 * list and may rebuild the prices.
	 */
	int page = 1;
	
	/**
	 * 每页5条数据
	 */
	private int pageSize = 5;
	
	/**
	 * 当前是否还有更多内容可以加载,默认有更多
	 */
	boolean hasMore = true;
	
	void initContext() {
		context = this;
		// The list must exist before any load callback appends to it or the adapter receives it.
		fields = new ArrayList<FieldModel>();
	}
	
	void initList() {
		fieldList.setOnRefreshListener(new OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            	page= 1;
    			requestFields();
            }

        });
		fieldList.setAdapter(fieldAdapter);
		fieldList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				Bundle bundle = new Bundle();
				// Click positions are offset by one from the fields indexes, so position 1 opens
				// fields[0].
				bundle.putSerializable("field", fields.get(position- 1));
				openActivity(FieldDetailActivity_.class, bundle);
			}
		});
		
		// Areas are requested only once the list is wired, because their reply chains straight
		// into requestFields.
		requestAreas();
	}
	
	void stopRefresh() {
		// Does nothing when the list view has not been bound.
		if(fieldList != null && fieldList.i()) {
			fieldList.j();
		}
	}

	void closeActivity() {
		finish();
	}

	/**
	 * 打开地区栏
	 */
	void showAreaPopup(View header) {
		// The popup exists only after the area reply has arrived; until then taps on the filter do
		// nothing.
		if (areaPopup != null) {
			areaPopup.showAsDropDown(header);
		}
	}

	
	/**
	 * 打开报考须知说明
	 */
	void openImagePreview(View view) {
		Bundle bundle = new Bundle();
		// Passes a fixed resource id under "resId" to the image viewer.
		bundle.putInt("resId", 2130903066);
		openActivity(ShowImageActivity_.class, bundle);
	}
	
	/**
	 * 提交报名
	 */
	void onSubmitClicked(View view) {
		// Checks run in order, price first and then field; the first missing one shows a toast and
		// stops the submit.
		if(selectedPrice == null) {
			
			Toast.makeText(context, "请选择价格", Toast.LENGTH_SHORT).show();
			return;
		}
		
		//获取选中item的场地
		int position = fieldAdapter.getSelectedPosition();
		// -1 from the adapter means no field row is selected.
		if(position == -1) {
			Toast.makeText(context, "请选择场地", Toast.LENGTH_SHORT).show();
			return;
		}
		
		Bundle bundle = new Bundle();
		bundle.putString("type", selectedType);
		bundle.putInt("price_id", selectedPrice.price_id);
		bundle.putInt("field_id", fields.get(position).fieldId);
		bundle.putString("from", TAG);
		openActivity(LoginActivity_.class, bundle);
	}

	/**
	 * 展示地区选择
	 * 
	 * @param areas
	 */
	void showAreaFilter(ArrayList<String> areas) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View popupView = inflater.inflate(
				2130968624, null);
		areaPopup = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);

		LinearLayout scrollView = (LinearLayout) popupView
				.findViewById(R.id.ll_inner_container);
		LinearLayout areaContainer = (LinearLayout) popupView
				.findViewById(R.id.ll_area_container);

		// Inserts the whole-city option at the front of the caller's list itself, not a copy.
		areas.add(0, "全城");

		/*
		 * 提前计算好每行应该显示的多少条数据 list行数
		 */
		int invis = 0;
		// Pads the list to a multiple of three so every row has three equal cells; e.g. 7 entries
		// (counting the inserted one) give invis 2, making 9 entries in three rows.
		if (areas.size() % 3 != 0) {
			invis = 3 - areas.size() % 3;// 空的textview数
			if (invis != 0) {
				for (int i = 0; i < invis; i++) {

					areas.add("全城");
				}
			}
		}

		LinearLayout line = null;
		for (int i = 0; i < areas.size(); i++) {

			// A new horizontal row starts at every third index and is added to the container at
			// once, so the next two cells land in it.
			if (i % 3 == 0) {
				line = new LinearLayout(context);
				line.setOrientation(LinearLayout.HORIZONTAL);
				line.setPadding(20, 10, 20, 10);
				areaContainer.addView(line);
			}

			TextView areaTextView = new TextView(context);
			areaTextView.setTag(areas.get(i));
			areaTextView.setPadding(0, 20, 0, 20);
			areaTextView.setBackgroundResource(2131427615);
			areaTextView.setTextColor(getResources().getColor(
					2131427518));
			areaTextView.setText(areas.get(i));
			areaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			areaTextView.setGravity(Gravity.CENTER);

			// Zero width with weight 1 gives each of the three cells an equal share of the row.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 10, 10, 10);
			params.weight = 1;
			areaTextView.setLayoutParams(params);
			areaTextView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The tag holds the area name; the field request is sent before the popup
					// closes.
					selectedArea = (String) v.getTag();
					requestFields();
					
					areaPopup.dismiss();
				}
			});
			
			// Highlights the current selection while building; filler cells also carry the
			// whole-city text, so they match it too, but they end up hidden.
			if(selectedArea.equals(areas.get(i))) {
				areaTextView.setBackgroundResource(2130837596);
				areaTextView.setTextColor(getResources().getColor(
						2131427338));
			}
			
			if(line != null) {
				line.addView(areaTextView);
			}
			

			// The last invis cells are the fillers; with 9 cells and invis 2, i = 7 and 8 leave 2
			// and 1, both at most 2, so they are hidden yet still take up space.
			if ((areas.size() - i) <= invis) {
				areaTextView.setVisibility(View.INVISIBLE);
			}

		}

		areaPopup.setTouchable(true);
		// Returning false lets touches go on to the popup's own views.
		areaPopup.setTouchInterceptor(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return false;
			}
		});

		// A tap on the inner container that no area cell consumes closes the popup.
		scrollView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				areaPopup.dismiss();
			}
		});

		areaPopup.setBackgroundDrawable(getResources().getDrawable(
				2130837633));
	}
	
	/**
	 * 更新已选中的区域颜色
	 */
	void updateAreaSelection() {
		
		// Walks every row and cell of the area popup, colouring the cell whose text equals
		// selectedArea and resetting all others; it needs the popup to have been built.
		View container = areaPopup.getContentView();
		LinearLayout areaContainer = (LinearLayout) container.findViewById(R.id.ll_area_container);
		int lineNum = areaContainer.getChildCount();
		for (int i = 0; i < lineNum; i++) {
			
			LinearLayout line = (LinearLayout) areaContainer.getChildAt(i);
			int columns = line.getChildCount();
			for (int j = 0; j < columns; j++) {
				
				TextView areaTextView = (TextView) line.getChildAt(j);
				// Compares against the displayed text, so filler cells holding the whole-city text
				// are matched as well.
				if(selectedArea.equals(areaTextView.getText())) {

					areaTextView.setBackgroundResource(2130837596);
					areaTextView.setTextColor(getResources().getColor(
							2131427338));
				}else {

					areaTextView.setBackgroundResource(2131427615);
					areaTextView.setTextColor(getResources().getColor(
							2131427518));
				}
			}
		}
	}

	/**
	 * Builds one radio button per type, each with a fresh view id, and checks the one matching
	 * selectedType; the change listener is attached only afterwards, so this initial check sends
	 * no field request.
	 */
	void showTypeOptions(ArrayList<String> types) {
		
		// generateViewId never returns 0, so 0 here means no type matched selectedType.
		int checkedId = 0;
		for(String type : types) {
			
			RadioButton radioButton = new RadioButton(context);
			radioButton.setTag(type);
			radioButton.setText(type);
			radioButton.setTextColor(getResources().getColor(2131427518));
			radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			radioButton.setButtonDrawable(2130837595);
			
			radioButton.setPadding(30, 0, 0, 0);
			
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(30, 0, 30, 0);
			radioButton.setLayoutParams(params);
			
			// View.generateViewId is available only from API level 17.
			int id = View.generateViewId();
			radioButton.setId(id);
			if(selectedType.equals(type)) {
				checkedId = radioButton.getId();
			}
			
			typeGroup.addView(radioButton);
		}
		
		if(checkedId != 0) {
			typeGroup.check(checkedId);
			((RadioButton)typeGroup.findViewById(checkedId)).setChecked(true);
		}
		
		typeGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
				// The tag carries the type string that later goes into the field request.
				selectedType = (String) radioButton.getTag();
				
				requestFields();
			}
		});
	}
	
	/**
	 * 显示价格选项
	 * @param prices
	 */
	void showPriceOptions(ArrayList<PriceModel> prices) {
		// Clears old rows and the selection, so a new price list starts unselected unless it has
		// exactly one entry.
		priceContainer.removeAllViews();
		selectedPrice = null;
		
		// Counted before padding, since filler entries are appended to prices below.
		int priceNum = prices.size();
		/*
		 * 提前计算好每行应该显示的多少条数据 list行数
		 */
		int invis = 0;
		if (prices.size() % 3 != 0) {
			invis = 3 - prices.size() % 3;// 空的textview数
			if (invis != 0) {
				for (int i = 0; i < invis; i++) {

					// Fillers are empty PriceModel objects; they get a cell and a tag like real
					// prices but are hidden further down.
					prices.add(new PriceModel());
				}
			}
		}

		LinearLayout line = null;
		for (int i = 0; i < prices.size(); i++) {

			if (i % 3 == 0) {
				line = new LinearLayout(context);
				line.setOrientation(LinearLayout.HORIZONTAL);
				line.setPadding(20, 15, 20, 15);
				priceContainer.addView(line);
			}

			TextView priceTextView = new TextView(context);
			priceTextView.setTag(prices.get(i));
			priceTextView.setPadding(0, 15, 0, 15);
			priceTextView.setBackgroundResource(2130837597);
			priceTextView.setTextColor(getResources().getColor(
					2131427518));
			// Appending an empty string turns the price into display text.
			priceTextView.setText(prices.get(i).price + "");
			priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			priceTextView.setGravity(Gravity.CENTER);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 10, 0);
			params.weight = 1;
			priceTextView.setLayoutParams(params);
			priceTextView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The selection is the tagged object itself; updatePriceSelection then matches
					// cells by price_id.
					selectedPrice = (PriceModel) v.getTag();
					updatePriceSelection();
				}
			});
			
			// With one real price it is auto-selected; that one price pads to three cells and all
			// three get the selected style, the two fillers being hidden.
			if(priceNum == 1) {//如果只有一个价位默认选中
				
				selectedPrice = prices.get(0);
				priceTextView.setBackgroundResource(2130837585);
				priceTextView.setTextColor(getResources().getColor(2131427595));
			}
			
			if(line != null) {
				line.addView(priceTextView);
			}

			// Same filler rule as the area grid: the last invis cells are made invisible.
			if ((prices.size() - i) <= invis) {
				priceTextView.setVisibility(View.INVISIBLE);
			}

		}
	}
	
	/**
	 * 更新已选中的价格颜色
	 */
	final void updatePriceSelection() {
		
		// Called only from a price tap, after selectedPrice has been set.
		int lineNum = priceContainer.getChildCount();
		for (int i = 0; i < lineNum; i++) {
			
			LinearLayout line = (LinearLayout) priceContainer.getChildAt(i);
			int columns = line.getChildCount();
			for (int j = 0; j < columns; j++) {
				
				TextView priceTextView = (TextView) line.getChildAt(j);
				PriceModel selectedPrice = (PriceModel) priceTextView.getTag();
				if(this.selectedPrice.price_id == selectedPrice.price_id) {

					priceTextView.setBackgroundResource(2130837585);
					priceTextView.setTextColor(getResources().getColor(
							2131427595));
				} else {

					priceTextView.setBackgroundResource(2130837597);
					priceTextView.setTextColor(getResources().getColor(
							2131427518));
				}
				
				// Padding is reapplied after the background change, since setting a background
				// resource can replace a view's padding.
				priceTextView.setPadding(0, 15, 0, 15);
			}
		}
	}
	
	/**
	 * 加载区域范围
	 */
	void requestAreas() {
		// The city from the saved location is encoded once, and that same encoded value goes into
		// both the signature and the URL.
		String city = StringUtil.encode(LocationPrefs
				.getCity(context));
		
		
		String url = ApiUrls.AREA_URL;
		String nonce_str = StringUtil.createNonce();
		
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("city", city));
		params.add(new BasicNameValuePair("nonce_str", nonce_str));
		
		// The signature covers city and nonce, the same pair the query string carries.
		String sign = SignUtil.sign(params);
		url += "?city=" + city + "&nonce_str=" + nonce_str + "&sign=" + sign;
		
		LogUtil.debug(TAG, "url = " + url);
		sendRequest(url, com.c.a.d.b.d.GET, null, new AreaRequestCallback(this), true, getString(2131099710));
	}

	/**
	 * 获取区域范围成功
	 * 
	 * @param response
	 */
	void onAreasLoaded(String response) {
		// The loading dialog is closed before parsing, whatever the result.
		dismissLoadingDialog();
		com.b.a.j gson = new com.b.a.j();
		AreaRespModel model = gson.a(response, AreaRespModel.class);
		
		// respCode 0 means success; any other code shows respInfo as a toast and leaves the screen
		// without filters or fields.
		if (model.respCode == 0) {
			
			if (model.areaList != null) {
				// Area popup and type buttons are built before fields are requested, so the first
				// request uses the defaults C1 and the whole city.
				showAreaFilter(model.areaList);
			}
			
			if(model.typeList != null) {
				showTypeOptions(model.typeList);
			}
			
			LogUtil.info(TAG, "--------getAreaSuccess");
			
			//拉取列表
			requestFields();
		} else {
			
			Toast.makeText(context, model.respInfo, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 请求场地列表
	 */
	void requestFields() {
		
		String city = StringUtil.encode(LocationPrefs
				.getCity(context));
		float lng = LocationPrefs.getLongitude(context);
		float lat = LocationPrefs.getLatitude(context);
		
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		
		//url组装
		String url = ApiUrls.FIELD_URL + "?city="
				+ city + "&type=" + selectedType + "&lng=" + lng + "&lat=" + lat + "&page=" + page;
		// The whole-city choice sends no area; only a specific district adds the area parameter.
		if(!selectedArea.equals("全城")) {//如果不是从全城取值,需要额外添加area参数
			
			String areaStr = StringUtil.encode(selectedArea);
			url = url + "&area=" + areaStr;
			
			params.add(new BasicNameValuePair("area", areaStr));
		}
		
		String nonce_str = StringUtil.createNonce();
		params.add(new BasicNameValuePair("city", city));
		params.add(new BasicNameValuePair("lat", "" + lat));
		params.add(new BasicNameValuePair("lng", "" + lng));
		params.add(new BasicNameValuePair("nonce_str", nonce_str));
		params.add(new BasicNameValuePair("page", page + ""));
		
		
		// Price filters are added only after a price has been picked or auto-selected.
		if(selectedPrice != null) {
			
			url = url + "&price=" + selectedPrice.price + "&price_id=" + selectedPrice.price_id;
			
			params.add(new BasicNameValuePair("price", selectedPrice.price + ""));
			params.add(new BasicNameValuePair("price_id", selectedPrice.price_id + ""));
		}
		params.add(new BasicNameValuePair("type", selectedType));
		url = url + "&nonce_str=" + nonce_str;
		
		// The signature is computed over params, not over the URL, so any parameter added to one
		// must also be added to the other.
		String sign = SignUtil.sign(params);
		url = url + "&sign=" + sign;
		
		LogUtil.debug(TAG, "url = " + url);
		
		sendRequest(url, com.c.a.d.b.d.GET, null, new FieldRequestCallback(this), false, getString(2131099710));
	}

	/**
	 * 获取场地列表成功
	 * 
	 * @param response
	 */
	void onFieldsLoaded(String response) {
		LogUtil.debug(TAG, " response:" + response);
		
		com.b.a.j gson = new com.b.a.j();
		FieldRespModel model = gson.a(response, FieldRespModel.class);
		if(model.respCode == 0) {
			
			dismissLoadingDialog();
			
			//停止刷新
			stopRefresh();
			
			// Prices are rebuilt only on the first page and only when the reply reports at least
			// one; rebuilding resets selectedPrice.
			if(page == 1 && model.priceNum > 0) {//更新价格
				
				if(model.priceList != null) {
					showPriceOptions(model.priceList);
				}
			} 
			
			if(model.carFieldList != null) {
				
				//清除之前数据
				if(page == 1) {
					
					// Page 1 replaces the list; other pages append to it.
					fields.clear();
				}
				
				// A short page ends paging: with pageSize 5, a reply of 3 fields sets hasMore
				// false, while 5 keeps it true.
				if(model.carFieldList.size() < pageSize) {
					
					hasMore = false;
				}else {
					
					hasMore = true;
				}
				
				fields.addAll(model.carFieldList);
				// The adapter receives the same list object after every load.
				fieldAdapter.setData(fields);
			}
			
		}else {
			
			// The failure branch still closes the dialog and ends the refresh before reporting
			// respInfo.
			dismissLoadingDialog();
			
			//停止刷新
			stopRefresh();
			
			Toast.makeText(context, model.respInfo, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 网络请求失败处理
	 */
	void onRequestFailed(String error) {
		dismissLoadingDialog();
		
		//停止刷新
		stopRefresh();
		
		// A null or empty error closes the dialog and stops the refresh without a toast.
		if (!TextUtils.isEmpty(error)) {
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
		}
	}
}
