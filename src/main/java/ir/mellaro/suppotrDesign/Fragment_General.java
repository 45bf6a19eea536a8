/*
 * Builds the app's home menu screen: it inflates a grid of tiles, gives every caption the shared
 * app font, and sends each tap either to a page of the host activity's view pager or to a separate
 * activity. onCreateView only inflates the layout and keeps its root in layout. onActivityCreated
 * does all the view lookups, registers this fragment as the one click listener for every tile and
 * then starts a guided tour over five of the targets. onClick tells tiles apart by identity, and
 * its pager branches need the host to be MainActivity.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class Fragment_General extends Fragment implements View.OnClickListener {

    /**
     * Factory used in place of a public constructor; it attaches no arguments bundle, so the
     * fragment carries no saved setup state.
     */
    public static Fragment instance() {
        Fragment fragment = new Fragment_General();
        return (fragment);
    }

    /**
     * Root view from onCreateView; every findViewById in onActivityCreated searches it, so it has
     * to be set before that callback runs.
     */
    ViewGroup layout;
    /**
     * Tiles of the menu grid; each one is looked up and wired to onClick in onActivityCreated.
     */
    FrameLayout btnMazhabi, btnEghamati, btnService, btnPhone, btnParking, btnEmergency, btnTurism, btnShow, btnPayaneh,
            btnKarbalaMap ,btnShahid, btn141, btnWheter, btnNewsF, btnTerafic, btnMehran;
    /**
     * The two tiles built as LinearLayout; they are also the first two targets of the guided tour.
     */
    LinearLayout btnQuestions, btnHelp;
    Database db;

    /**
     * Captions that are only restyled with the app font; nothing in this class changes their text.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12, txt13,
            txt14, txt15, txt16, txt17, txt18;
    /**
     * linear1 is used only as the target of the last tour step.
     */
    ViewGroup viewGroup, linear1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout-parameter attributes on the layout's root are not applied
        // from a container; the fragment manager attaches the returned view itself.
        layout = (ViewGroup) inflater.inflate(R.layout.fragment_general, null);
        return (layout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each lookup casts to the widget type used in the layout; findViewById returns null for
        // an id that is not in the layout, and the setTypeface calls below would then throw.
        txt1 = (TextView) layout.findViewById(R.id.txt1);
        txt2 = (TextView) layout.findViewById(R.id.txt2);
        txt3 = (TextView) layout.findViewById(R.id.txt3);
        txt4 = (TextView) layout.findViewById(R.id.txt4);
        txt5 = (TextView) layout.findViewById(R.id.txt5);
        txt6 = (TextView) layout.findViewById(R.id.txt6);
        txt7 = (TextView) layout.findViewById(R.id.txt7);
        txt8 = (TextView) layout.findViewById(R.id.txt8);
        txt9 = (TextView) layout.findViewById(R.id.txt9);
        txt10 = (TextView) layout.findViewById(R.id.txt10);
        txt11 = (TextView) layout.findViewById(R.id.txt11);
        txt12 = (TextView) layout.findViewById(R.id.txt12);
        txt13 = (TextView) layout.findViewById(R.id.txt13);
        txt14 = (TextView) layout.findViewById(R.id.txt14);
        txt15 = (TextView) layout.findViewById(R.id.txt15);
        txt16 = (TextView) layout.findViewById(R.id.txt16);
        txt17 = (TextView) layout.findViewById(R.id.txt17);
        txt18 = (TextView) layout.findViewById(R.id.txt18);

        btnMazhabi = (FrameLayout) layout.findViewById(R.id.btnMazhabi);
        btnEghamati = (FrameLayout) layout.findViewById(R.id.btnEghamati);
        btnService = (FrameLayout) layout.findViewById(R.id.btnService);
        btnPhone = (FrameLayout) layout.findViewById(R.id.btnPhone);
        btnParking = (FrameLayout) layout.findViewById(R.id.btnParking);
        btnEmergency = (FrameLayout) layout.findViewById(R.id.btnEmergency);
        btnTurism = (FrameLayout) layout.findViewById(R.id.btnTurism);
        btnKarbalaMap = (FrameLayout) layout.findViewById(R.id.btnKarbalaMap);
        btnPayaneh = (FrameLayout) layout.findViewById(R.id.btnPayaneh);
        btnShahid = (FrameLayout) layout.findViewById(R.id.btnShahid);
        btn141 = (FrameLayout) layout.findViewById(R.id.btn141);
        btnWheter = (FrameLayout) layout.findViewById(R.id.btnWheter);
        btnNewsF = (FrameLayout) layout.findViewById(R.id.btnNewsF);
        btnTerafic = (FrameLayout) layout.findViewById(R.id.btnTerafic);
        btnMehran = (FrameLayout) layout.findViewById(R.id.btnMehran);
        btnQuestions = (LinearLayout) layout.findViewById(R.id.btnQuestions);
        btnHelp = (LinearLayout) layout.findViewById(R.id.btnHelp);

        linear1 = (ViewGroup) layout.findViewById(R.id.linear1);

        // Applies the single font held in AppController to all eighteen captions.
        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);
        txt4.setTypeface(AppController.font);
        txt5.setTypeface(AppController.font);
        txt6.setTypeface(AppController.font);
        txt7.setTypeface(AppController.font);
        txt8.setTypeface(AppController.font);
        txt9.setTypeface(AppController.font);
        txt10.setTypeface(AppController.font);
        txt11.setTypeface(AppController.font);
        txt12.setTypeface(AppController.font);
        txt13.setTypeface(AppController.font);
        txt14.setTypeface(AppController.font);
        txt15.setTypeface(AppController.font);
        txt16.setTypeface(AppController.font);
        txt17.setTypeface(AppController.font);
        txt18.setTypeface(AppController.font);

        viewGroup = (ViewGroup) layout.findViewById(R.id.viewGroup);
        // btnShow is resolved after the captions, but it must still come before the listener
        // block, since setOnClickListener on a null field throws.
        btnShow = (FrameLayout) layout.findViewById(R.id.btnShow);

        // Every tile shares this fragment as its listener, so onClick must tell them apart; a new
        // tile needs both a line here and a branch there.
        btnMazhabi.setOnClickListener(this);
        btnEghamati.setOnClickListener(this);
        btnService.setOnClickListener(this);
        btnPhone.setOnClickListener(this);
        btnParking.setOnClickListener(this);
        btnEmergency.setOnClickListener(this);
        btnTurism.setOnClickListener(this);
        btnShow.setOnClickListener(this);
        btnKarbalaMap.setOnClickListener(this);
        btnPayaneh.setOnClickListener(this);
        btnShahid.setOnClickListener(this);
        btn141.setOnClickListener(this);
        btnWheter.setOnClickListener(this);
        btnNewsF.setOnClickListener(this);
        btnTerafic.setOnClickListener(this);
        btnMehran.setOnClickListener(this);
        btnQuestions.setOnClickListener(this);
        btnHelp.setOnClickListener(this);

        // Runs last so that btnQuestions, btnHelp, btnNewsF, btnShow and linear1 are already
        // resolved when the tour targets them.
        setShowCase();
    }

    /**
     * View does not override equals, so each test is an identity check against a stored field; the
     * first matching branch wins, and an unmatched view does nothing. Pager branches cast
     * getActivity() to MainActivity, which throws ClassCastException under any other host.
     */
    @Override
    public void onClick(View v) {
        // Pager indices used here run from 1 to 10. For example, tapping btnParking calls
        // setCurrentItem(5), and both btnPayaneh and btn141 select page 10.
        if (v.equals(btnPayaneh)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(10);
        } else if (v.equals(btnMazhabi)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(8);
        } else if (v.equals(btnEghamati)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(7);
        } else if (v.equals(btnService)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(6);
        } else if (v.equals(btnParking)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(5);
        } else if (v.equals(btnEmergency)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(4);
        } else if (v.equals(btnTurism)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(3);
        } else if (v.equals(btnPhone)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(2);
        } else if (v.equals(btnShahid)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(1);
        } else if (v.equals(btnShow)) {
            // Starts the prayer screen without extras; as in every launching branch, the fade pair
            // is set right after the start call so it replaces the default animation.
            Intent intentPray = new Intent(AppController.currentActivity, Activity_Pray.class);
            AppController.currentActivity.startActivity(intentPray);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btn141)) {
            ((MainActivity) getActivity()).getViewPager().setCurrentItem(10);
        } else if (v.equals(btnWheter)) {
            // The four news tiles open the same Activity_News2 and differ only in the POSITION
            // extra, 1 for btnWheter through 4 for btnMehran, plus the TITLE string shown on that
            // screen.
            Intent intentNews = new Intent(AppController.currentActivity, Activity_News2.class);
            intentNews.putExtra("POSITION", 1);
            intentNews.putExtra("TITLE", "هواشناسی");
            AppController.currentActivity.startActivity(intentNews);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnNewsF)) {
            Intent intentNews = new Intent(AppController.currentActivity, Activity_News2.class);
            intentNews.putExtra("POSITION", 2);
            intentNews.putExtra("TITLE", "خبر فوری");
            AppController.currentActivity.startActivity(intentNews);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnTerafic)) {
            Intent intentNews = new Intent(AppController.currentActivity, Activity_News2.class);
            intentNews.putExtra("POSITION", 3);
            intentNews.putExtra("TITLE", "اخبار ترافیکی");
            AppController.currentActivity.startActivity(intentNews);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnMehran)) {
            Intent intentNews = new Intent(AppController.currentActivity, Activity_News2.class);
            intentNews.putExtra("POSITION", 4);
            intentNews.putExtra("TITLE", "اخبار مرز مهران");
            AppController.currentActivity.startActivity(intentNews);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnQuestions)) {
            // Both btnQuestions and btnHelp start a screen with no extras, from
            // AppController.currentActivity.
            Intent intentQuestion = new Intent(AppController.currentActivity, Activity_Question.class);
            AppController.currentActivity.startActivity(intentQuestion);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnHelp)) {
            Intent intentQuestion = new Intent(AppController.currentActivity, Activity_Help.class);
            AppController.currentActivity.startActivity(intentQuestion);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnKarbalaMap)) {
            // The map screen receives three extras, POSITION 3, TYPE 1 and a TITLE; how they are
            // read is up to Activity_Map.
            Intent intent = new Intent(AppController.currentActivity, Activity_Map.class);
            intent.putExtra("POSITION", 3);
            intent.putExtra("TYPE", 1);
            intent.putExtra("TITLE", "نقشه کربلا");
            AppController.currentActivity.startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Builds five showcase views, each pointing at one target with a dismiss label and a
     * description, then chains them into one sequence. Every view and the sequence use the id "1";
     * the library records single-use ids once shown, so later calls do not replay the tour.
     */
    public void setShowCase() {

        // The boolean given to withRectangleShape is false for the two LinearLayout targets and
        // true for news and pray; menu makes no shape call and takes the library default.
        MaterialShowcaseView question = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(btnQuestions)
                .setDismissText("بستن")
                .setContentText("تعدادی از سوالات متداول زائرین به همراه پاسخ، در این قسمت وجود دارند")
                .setDelay(5)
                .withRectangleShape(false)
                .singleUse("1")
                .build();

        MaterialShowcaseView help = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(btnHelp)
                .setDismissText("بستن")
                .setContentText("در این قسمت می توانید نکات و راهنمایی های سفر به کربلا را مشاهده کنید")
                .setDelay(5)
                .withRectangleShape(false)
                .singleUse("1")
                .build();
        MaterialShowcaseView news = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(btnNewsF)
                .setDismissText("بستن")
                .setContentText("اخبار لحظه ای در مورد وضعیت عبور و مرور و وضع آب و هوا را در این قسمت ها مشاهده کنید")
                .setDelay(5)
                .withRectangleShape(true)
                .singleUse("1")
                .build();
        MaterialShowcaseView pray = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(btnShow)
                .setDismissText("بستن")
                .setContentText("مجموعه ای از دعاهای مخصوص اربعین در این قسمت گردآوری شده اند ")
                .setDelay(5)
                .withRectangleShape(true)
                .singleUse("1")
                .build();
        MaterialShowcaseView menu = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(linear1)
                .setDismissText("بستن")
                .setContentText("در این قسمت می توانید به قسمت های مختلف اپلیکیشن دسترسی داشته باشید")
                .setDelay(5)
                .singleUse("1")
                .build();
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view
        // The sequence is bound to the activity and the id "1", matching the singleUse id on every
        // item.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "1");
        // Items play in the order they are added, not the order they were built: help, question,
        // news, pray, then menu over linear1.
        sequence.addSequenceItem(help);
        sequence.addSequenceItem(question);
        sequence.addSequenceItem(news);
        sequence.addSequenceItem(pray);
        sequence.addSequenceItem(menu);
        // The config is set before start so the 500 ms gap applies from the first step.
        sequence.setConfig(config);
        // start shows the first item, and each following item appears after the one before it is
        // dismissed.
        sequence.start();

    }

}
