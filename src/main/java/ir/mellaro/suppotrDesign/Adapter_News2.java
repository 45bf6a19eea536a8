/*
 * Lists news titles from Information records as rows of the adapter_news2 layout, in the app font.
 * Rows are recycled through a ViewHolder kept in the view tag, and fill sets the title and a click
 * handler on the details frame. A click opens Activity_News_Details with the row position and the
 * record's own news_cat as TYPE, and writes that category to the error log.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_News2 extends ArrayAdapter<Information>{

	public Adapter_News2(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter_news2, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		// A null view means the list has no row to recycle, so a new one is inflated and given a
		// holder; otherwise the holder from the tag is reused.
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter_news2, parent, false);
			
			// Initialize widgets for viewholder
			v = new ViewHolder(view);

			view.setTag(v);

		} else {

			// recycle view if available
			v = (ViewHolder) view.getTag();
		}
		
		TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
		txtTitle.setTypeface(AppController.font);
		

		v.fill(this, pData, position);

		return view;
	}

	private static class ViewHolder {

		public TextView txtTitle;
		public FrameLayout btnDetails;

		public ViewHolder(View view) {

			// initialize widgets
			txtTitle = (TextView)view.findViewById(R.id.txtTitle);
			btnDetails = (FrameLayout)view.findViewById(R.id.btnDetails);
			

		}

		public void fill(final ArrayAdapter<Information> adapter, final Information item, final int position) {
			
			txtTitle.setText(item.news_Title);
			
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(AppController.currentActivity, Activity_News_Details.class);
					intent.putExtra("POSITION", position);
					// Unlike the fixed TYPE in some sibling adapters, this value comes from the
					// clicked record, so rows in one list can send different types.
					intent.putExtra("TYPE", item.news_cat);
					Log.e("LOG", item.news_cat+"");
					AppController.currentActivity.startActivity(intent);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
				}
			});
			
			
			
			
			
			
		}
	}

}
