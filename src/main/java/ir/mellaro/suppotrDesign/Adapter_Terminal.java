/*
 * Lists terminal titles from Information records as rows of the adapter_terminal layout in the app
 * font. getView reuses recycled rows through a ViewHolder kept in the view tag and calls fill on
 * each bind. fill sets terminal_Title and makes the details frame open Activity_Terminal_Details
 * with the row position.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Terminal extends ArrayAdapter<Information>{
	
	public Adapter_Terminal(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter_terminal, data);
	}
	
	
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		
		Information pData = getItem(position);

		ViewHolder v;
		// Inflation happens only for a fresh row; a reused row's holder is read from its tag
		// instead.
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter_terminal, parent, false);
			
			// Initialize widgets for viewholder
			v = new ViewHolder(view);

			view.setTag(v);

		} else {

			// recycle view if available
			v = (ViewHolder) view.getTag();
		}
		
		TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
		txtTitle.setTypeface(AppController.font);

		// Binding on every call replaces the click listener, so a recycled row always opens the
		// position it now shows.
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
			
			txtTitle.setText(item.terminal_Title);
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(AppController.currentActivity, Activity_Terminal_Details.class);
					// Only the index is passed, so the details screen must read the same list in
					// the same order to find this record.
					intent.putExtra("POSITION", position);
					AppController.currentActivity.startActivity(intent);
					AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});
			
			
			
			
			
			
		}
	}

}
