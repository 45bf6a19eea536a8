/*
 * Lists Information items as adapter_comp rows showing comp_Title, each with a details button that
 * opens Activity_Comp_Details. getView either inflates a row and stores a new ViewHolder in its
 * tag, or reuses a recycled row's holder. In both cases fill rebinds the title and click handler
 * for the current position. Only the position travels as POSITION, so the details screen must
 * index a list in the same order.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Comp extends ArrayAdapter<Information> {

    public Adapter_Comp(ArrayList<Information> array) {
        super(AppController.context, R.layout.adapter_comp, array);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Information Information = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = AppController.inflater.inflate(R.layout.adapter_comp, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Resolves the same title view the holder keeps. The font is set again on every bind,
        // whether or not the row is recycled.
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppController.font);

        viewHolder.fill(this, Information, position);

        return convertView;
    }

    private static class ViewHolder {

        public TextView txtTitle;
        public FrameLayout btnDetails;

        public ViewHolder(View convertView) {
            txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            btnDetails = (FrameLayout) convertView.findViewById(R.id.btnDetails);
        }

        /**
         * The click listener is replaced on each bind, so the position it sends always matches the
         * row's current content.
         */
        public void fill(final ArrayAdapter<Information> adapter, final Information information, final int position) {
            txtTitle.setText(information.comp_Title);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launches from AppController.currentActivity and applies the fade transition
                    // to that activity. That field must point at the visible screen.
                    Intent intent = new Intent(AppController.currentActivity, Activity_Comp_Details.class);
                    intent.putExtra("POSITION", position);
                    AppController.currentActivity.startActivity(intent);
                    AppController.currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }
}
