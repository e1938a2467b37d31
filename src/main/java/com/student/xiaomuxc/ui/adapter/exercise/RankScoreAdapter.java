/*
 * Shows ranking scores as RankScoreItemView rows. setScores copies the given list into the
 * adapter's own list and notifies the view. getView then builds or reuses a row and binds the
 * score with its position.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.exercise.RankScore;
import com.student.xiaomuxc.ui.widget.exercise.RankScoreItemView;
import com.student.xiaomuxc.ui.widget.exercise.RankScoreItemViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 排行榜列表适配器
 **/
public class RankScoreAdapter extends BaseAdapter {
	private static final String TAG=RankScoreAdapter.class.getSimpleName();
	Context context;
	private List<RankScore> scores=new ArrayList<>();

	/**
	 * Null leaves the current scores showing. Because the entries are copied into this adapter's
	 * list, later adds or removals on the caller's list are not seen until setScores is called
	 * again.
	 */
	public void setScores(List<RankScore> newList) {
		if(newList!=null){
			scores.clear();
			scores.addAll(newList);
			try{
				notifyDataSetChanged();
			}catch(Exception e){
				e.printStackTrace();
			}

		}
	}
	@Override
	public int getCount() {
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		return scores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankScore rankScore=scores.get(position);
		RankScoreItemView rankScoreItemView;
		if(convertView==null){
			rankScoreItemView= RankScoreItemViewFactory.create(context);
		}else {
			rankScoreItemView= (RankScoreItemView) convertView;
		}
		// The position is the row index in this list, for example 0 for the first score.
		rankScoreItemView.bind(rankScore,position);
		return rankScoreItemView;
	}
}
