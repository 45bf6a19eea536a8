/*
 * Shows an information menu of eight tappable frames handled by one onClick. The first frame opens
 * an in-place dialog that shows the txtDescription text. The next five open the same details
 * activity with POSITION values 1 to 5 and a fixed TITLE each. The last two hand a web address to
 * whatever app handles a view intent. Views are inflated in onCreateView, then looked up, given
 * the shared font and wired to this listener in onActivityCreated, which must run first.
 */
package ir.mellaro.suppotrDesign;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Fragment_Payaneh extends Fragment implements View.OnClickListener {
    Database db;
    ViewGroup layout;
    FrameLayout btnGroup1;
    FrameLayout btnGroup2;
    FrameLayout btnGroup3;
    FrameLayout btnGroup4;
    FrameLayout btnGroup5;
    FrameLayout btnGroup6;
    FrameLayout btn141;
    FrameLayout btnDownload;
    TextView txtGroup1;
    TextView txtGroup2;
    TextView txtGroup3;
    TextView txtGroup4;
    TextView txtGroup5;
    TextView txtGroup6;
    TextView txtGroup7;
    TextView txtGroup8;
    /**
     * This is the body text of the dialog opened by btnGroup1. The field is public and non-final,
     * so whatever value it holds at click time is what the dialog displays.
     */
    public String txtDescription = "مخاطبان و کاربران سامانه جامع 141 از سراسر کشور با تماس تلفنی با این شماره به بخش گویا و با وارد کردن شماره 4 به بخش اپراتوری وصل شده و از اطلاعات ذیل مطلع می گردند: \n" +
            "\n" +
            " بخش گویا \n" +
            " بخش اپراتوری";

    /**
     * Returns a new instance with no arguments bundle.
     */
    public static Fragment instance() {
        Fragment fragment = new Fragment_Payaneh();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent; the fragment manager attaches the returned
        // view, and the field is read later by onActivityCreated.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_payaneh, null);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These lookups rely on onCreateView having set layout. If any id is absent from
        // fragment_payaneh, findViewById returns null and the setTypeface or setOnClickListener
        // call below fails.
        btnGroup1 = (FrameLayout) layout.findViewById(R.id.btnGroup1);
        btnGroup2 = (FrameLayout) layout.findViewById(R.id.btnGroup2);
        btnGroup3 = (FrameLayout) layout.findViewById(R.id.btnGroup3);
        btnGroup4 = (FrameLayout) layout.findViewById(R.id.btnGroup4);
        btnGroup5 = (FrameLayout) layout.findViewById(R.id.btnGroup5);
        btnGroup6 = (FrameLayout) layout.findViewById(R.id.btnGroup6);
        btn141 = (FrameLayout) layout.findViewById(R.id.btn141);
        btnDownload = (FrameLayout) layout.findViewById(R.id.btnDownload);
        txtGroup1 = (TextView) layout.findViewById(R.id.txtGroup1);
        txtGroup2 = (TextView) layout.findViewById(R.id.txtGroup2);
        txtGroup3 = (TextView) layout.findViewById(R.id.txtGroup3);
        txtGroup4 = (TextView) layout.findViewById(R.id.txtGroup4);
        txtGroup5 = (TextView) layout.findViewById(R.id.txtGroup5);
        txtGroup6 = (TextView) layout.findViewById(R.id.txtGroup6);
        txtGroup7 = (TextView) layout.findViewById(R.id.txtGroup7);
        txtGroup8 = (TextView) layout.findViewById(R.id.txtGroup8);
        // All the labels share one font object held by AppController.
        txtGroup1.setTypeface(AppController.font);
        txtGroup2.setTypeface(AppController.font);
        txtGroup3.setTypeface(AppController.font);
        txtGroup4.setTypeface(AppController.font);
        txtGroup5.setTypeface(AppController.font);
        txtGroup6.setTypeface(AppController.font);
        txtGroup7.setTypeface(AppController.font);
        txtGroup8.setTypeface(AppController.font);
        // Every frame routes to this fragment's onClick, which tells them apart by comparing the
        // clicked view with each stored frame.
        btnGroup1.setOnClickListener(this);
        btnGroup2.setOnClickListener(this);
        btnGroup3.setOnClickListener(this);
        btnGroup4.setOnClickListener(this);
        btnGroup5.setOnClickListener(this);
        btnGroup6.setOnClickListener(this);
        btn141.setOnClickListener(this);
        btnDownload.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.equals(btnGroup1)) {
            // A new dialog is built on each click from the current activity. It is final so that
            // the anonymous close listener can capture it and dismiss it.
            final Dialog dialog = new Dialog(AppController.currentActivity);
            // The no-title feature must be requested before setContentView, because window
            // features cannot be changed once content has been added.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog);
            // These ids are looked up in the dialog's own layout, not in the fragment's layout.
            TextView txtDesc = (TextView) dialog.findViewById(R.id.txtDesc);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle2);
            Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
            txtTitle.setText("بخش گویا و اپراتوری سامانه 141");
            txtDesc.setText(txtDescription);
            txtDesc.setTypeface(AppController.font);
            txtTitle.setTypeface(AppController.font);
            btnClose.setTypeface(AppController.font);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.equals(btnGroup2)) {
            // btnGroup2 to btnGroup6 all open this details activity, changing only POSITION (1 to
            // 5, in button order) and TITLE. POSITION is therefore the value that tells the five
            // cases apart.
            Intent intentPayaneh = new Intent(AppController.currentActivity, Activity_Payaneh_Details.class);
            intentPayaneh.putExtra("POSITION", 1);
            intentPayaneh.putExtra("TITLE", "بخش گویا");
            AppController.currentActivity.startActivity(intentPayaneh);
            // The fade animation is applied to the fragment's host activity right after the start
            // call, in place of its default transition.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnGroup3)) {
            Intent intentPayaneh = new Intent(AppController.currentActivity, Activity_Payaneh_Details.class);
            intentPayaneh.putExtra("POSITION", 2);
            intentPayaneh.putExtra("TITLE", "بخش اپراتوری");
            AppController.currentActivity.startActivity(intentPayaneh);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnGroup4)) {
            Intent intentPayaneh = new Intent(AppController.currentActivity, Activity_Payaneh_Details.class);
            intentPayaneh.putExtra("POSITION", 3);
            intentPayaneh.putExtra("TITLE", "بخش پیامک سامانه جامع اطلاع رسانی 141");
            AppController.currentActivity.startActivity(intentPayaneh);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnGroup5)) {
            Intent intentPayaneh = new Intent(AppController.currentActivity, Activity_Payaneh_Details.class);
            intentPayaneh.putExtra("POSITION", 4);
            intentPayaneh.putExtra("TITLE", "بخش پایگاه اطلاع رسانی 141");
            AppController.currentActivity.startActivity(intentPayaneh);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (v.equals(btnGroup6)) {
            Intent intentPayaneh = new Intent(AppController.currentActivity, Activity_Payaneh_Details.class);
            intentPayaneh.putExtra("POSITION", 5);
            intentPayaneh.putExtra("TITLE", "نرم افزار کاربردی تلفن همراه 141");
            AppController.currentActivity.startActivity(intentPayaneh);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btn141)) {

            // Unlike the other branches, this one starts the view intent through the fragment
            // itself rather than AppController.currentActivity. Any installed app that handles the
            // address opens it.
            String url = "http://www.141.ir";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (v.equals(btnDownload)) {
            // The package file is downloaded by the viewing app, not by this one, over HTTPS so it
            // can't be altered on the way.
            String url = "https://www.141.ir/141.apk";
            // This follows the same view-intent pattern as btn141, and the system picks which
            // installed app receives the address.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
}
