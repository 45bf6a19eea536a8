/*
 * Shows question rows from Information records in the adapter_question layout, with the question
 * text in the app font. Unlike the sibling adapters it starts no activity: clicking a row's
 * details frame builds a title-less Dialog from the dialog layout, fills it with the record's
 * question and answer, sets the app font on its text views and close button, and shows it. The
 * close button dismisses that dialog.
 */
package ir.mellaro.suppotrDesign;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Question extends ArrayAdapter<Information>{

	public Adapter_Question(ArrayList<Information> data) {
		super(AppController.context, R.layout.adapter_question, data);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		Information pData = getItem(position);

		ViewHolder v;
		// Rows are inflated only when none is offered for reuse; the ViewHolder kept in the tag
		// serves later binds.
		if (view == null) {

			view = AppController.inflater.inflate(R.layout.adapter_question, parent, false);
			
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
			
			txtTitle.setText(item.question_Question);
			btnDetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					
					// A new dialog is built on each tap, tied to whichever activity
					// AppController.currentActivity holds at that moment.
					final Dialog dialog = new Dialog(AppController.currentActivity);
					// Window features must be requested before setContentView, or Android throws
					// an AndroidRuntimeException, so this order has to stay.
					dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog);

					TextView txtDesc = (TextView)dialog.findViewById(R.id.txtDesc);
					// This local uses the dialog's txtTitle2 view and hides the holder's row title
					// field inside this handler.
					TextView txtTitle = (TextView)dialog.findViewById(R.id.txtTitle2);
					Button btnClose = (Button)dialog.findViewById(R.id.btnClose);

					txtTitle.setText(item.question_Question);
					txtDesc.setText(item.question_Answer);


					txtDesc.setTypeface(AppController.font);
					txtTitle.setTypeface(AppController.font);
					btnClose.setTypeface(AppController.font);

					btnClose.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Dismissing through the captured final dialog closes exactly the
							// instance this tap opened.
							dialog.dismiss();

						}
					});

					dialog.show();
					
				}
			});
			
			
			
			
			
			
		}
	}

}
