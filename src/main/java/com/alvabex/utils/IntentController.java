/*
 * Starts the app's screens from a calling activity, with one static method per target screen. Each
 * method builds an explicit Intent for a fixed activity class, copies its arguments into extras
 * under fixed string keys, and calls startActivity on the caller. The class holds no state, so the
 * methods can be called in any order. The welcome, login and home methods also finish the caller,
 * and the image viewer methods share one helper that adds a fade transition. The key strings are
 * the only link between these calls and the target screens, so a target reading these extras must
 * use the same keys.
 */
package com.alvabex.utils;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.alvabex.R;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.part.details.activity.DetailsWebViewActivity;
import com.alvabex.part.details.activity.NewsDetailActivity;
import com.alvabex.part.equipment.activity.CustomTimeActivity;
import com.alvabex.part.equipment.activity.ElectricityConsumptionActivity;
import com.alvabex.part.equipment.activity.ElectricityConsumptionModifyActivity;
import com.alvabex.part.equipment.activity.EquipmentPageActivity;
import com.alvabex.part.equipment.activity.ImportantInformationActivity;
import com.alvabex.part.equipment.activity.IntelligentControlActivity;
import com.alvabex.part.equipment.activity.IntelligentSettingsActivity;
import com.alvabex.part.equipment.activity.IntelligentTerminalActivity;
import com.alvabex.part.equipment.activity.PerformConditionActivity;
import com.alvabex.part.equipment.activity.PerformTasksActivity;
import com.alvabex.part.equipment.activity.SearchPageActivity;
import com.alvabex.part.equipment.activity.SelfCheckingActivity;
import com.alvabex.part.equipment.activity.SwitchControlActivity;
import com.alvabex.part.equipment.activity.TimingAddActivity;
import com.alvabex.part.equipment.activity.TimingControlActivity;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.login.activity.ForgetInputPasswordActivity;
import com.alvabex.part.login.activity.ForgetPasswordHomeActivity;
import com.alvabex.part.login.activity.LoginHomeActivity;
import com.alvabex.part.login.activity.RegisterPageActivity;
import com.alvabex.part.login.activity.RegisterPasswordActivity;
import com.alvabex.part.login.activity.RegisterVerifyActivity;
import com.alvabex.part.mine.activity.GesturePasswordActivity;
import com.alvabex.part.mine.activity.InstructionsListActivity;
import com.alvabex.part.mine.activity.ModifyNameActivity;
import com.alvabex.part.mine.activity.SetUpActivity;
import com.alvabex.part.mine.activity.StatisticalAnalysisActivity;
import com.alvabex.part.splash.WelcomeActivity;
import com.alvabex.widget.BigImagePagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntentController {

    /**
     * Shared by the three wrappers below. position and imageType are passed as they are under
     * their own names; the file wrapper passes imageType 2 and both net wrappers pass 1.
     */
    public static void toBigImageActivity(FragmentActivity activity, List<String> imgUrls, int position, int imageType) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        // The cast lets the whole list travel as one Serializable extra. It succeeds only if the
        // list's runtime class implements Serializable, as ArrayList does; otherwise a
        // ClassCastException is thrown here, before any screen starts.
        intent.putExtra("imgUrls", (Serializable) imgUrls);
        intent.putExtra("position", position);
        intent.putExtra("imageType", imageType);
        activity.startActivity(intent);
        // Called right after startActivity so the new screen fades in and the caller fades out,
        // instead of using the default window transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void toBigImageFileActivity(FragmentActivity activity, ArrayList<String> imgUrls, int position) {
        // Fixes imageType at 2; the ArrayList parameter guarantees that the Serializable cast in
        // the helper succeeds.
        toBigImageActivity(activity, imgUrls, position, 2);
    }

    /**
     * Accepts any List, so the caller must pass one whose class is Serializable, or the helper's
     * cast fails.
     */
    public static void toBigImageNetActivity(FragmentActivity activity, List<String> imgUrls, int position) {
        toBigImageActivity(activity, imgUrls, position, 1);
    }

    /**
     * An argument whose static type is ArrayList binds to this overload, as the more specific one;
     * it does the same as the List version, with imageType 1.
     */
    public static void toBigImageNetActivity(FragmentActivity activity, ArrayList<String> imgUrls, int position) {
        toBigImageActivity(activity, imgUrls, position, 1);
    }

    /**
     * Sends the device's id, name and mac together; the caller is not finished, so Back returns to
     * it.
     */
    public static void toEquipmentPageActivity(FragmentActivity activity, int id, String deviceName, String mac) {
        Intent intent = new Intent(activity, EquipmentPageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("mac", mac);
        activity.startActivity(intent);

    }

    /**
     * The text goes under the key searchText, not under the parameter's name.
     */
    public static void toSearchPageActivity(FragmentActivity activity, String string) {
        Intent intent = new Intent(activity, SearchPageActivity.class);
        intent.putExtra("searchText", string);
        activity.startActivity(intent);
    }

    /**
     * Finishing the caller right after starting the target takes it off the back stack, so Back
     * from the new screen does not return to it.
     */
    public static void toWelcomeActivity(AppCompatActivity activity) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Takes an AppCompatActivity rather than any FragmentActivity and closes it once the login
     * screen is started, like the welcome and home methods.
     */
    public static void toLoginHomeActivity(AppCompatActivity activity) {
        Intent intent = new Intent(activity, LoginHomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void toHomeActivity(AppCompatActivity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Passes a name and a URL as two String extras; neither is checked, so null values are stored
     * as they are.
     */
    public static void toNewsDetailActivity(FragmentActivity activity, String name, String url) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Uses the same name key as the news screen, but identifies the content by an int id instead
     * of a URL.
     */
    public static void toDetailsWebViewActivity(FragmentActivity activity, String name, int id) {
        Intent intent = new Intent(activity, DetailsWebViewActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void toRegisterPageActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, RegisterPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * type is a boolean flag passed through under the key type; nothing here gives it a meaning.
     */
    public static void toForgetPasswordHomeActivity(FragmentActivity activity, String phone, boolean type) {
        Intent intent = new Intent(activity, ForgetPasswordHomeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Carries two boolean flags, type and isType, under separate keys. Because both are boolean,
     * swapping them at a call site still compiles.
     */
    public static void toRegisterVerifyActivity(FragmentActivity activity, String phone, boolean type, boolean isType) {
        Intent intent = new Intent(activity, RegisterVerifyActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("isType", isType);
        activity.startActivity(intent);
    }

    /**
     * Forwards the phone number together with a captcha that the caller must already hold.
     */
    public static void toRegisterPasswordActivity(FragmentActivity activity, String phone, String captcha) {
        Intent intent = new Intent(activity, RegisterPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("captcha", captcha);
        activity.startActivity(intent);
    }

    /**
     * Same phone and captcha keys as the register password step, plus the isType flag.
     */
    public static void toForgetInputPasswordActivity(FragmentActivity activity, String phone, String captcha, boolean isType) {
        Intent intent = new Intent(activity, ForgetInputPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("captcha", captcha);
        intent.putExtra("isType", isType);
        activity.startActivity(intent);
    }

    /**
     * id and mac are sent as a pair here, as in the equipment page and timing methods.
     */
    public static void toSelfCheckingActivity(FragmentActivity activity, int id, String mac) {
        Intent intent = new Intent(activity, SelfCheckingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mac", mac);
        activity.startActivity(intent);
    }

    /**
     * Passes only the int id under the key id. The terminal, settings, electricity, important
     * information and statistics methods below have the same shape.
     */
    public static void toSwitchControlActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, SwitchControlActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void toSetUpActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, SetUpActivity.class);
        activity.startActivity(intent);
    }

    public static void toIntelligentTerminalActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, IntelligentTerminalActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void toIntelligentSettingsActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, IntelligentSettingsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Sends two ints, id and settingsId, under separate keys. Both are int, so their order at a
     * call site is not checked by the compiler.
     */
    public static void toIntelligentControlActivity(FragmentActivity activity, int id, int settingsId) {
        Intent intent = new Intent(activity, IntelligentControlActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("settingsId", settingsId);
        activity.startActivity(intent);
    }

    public static void toElectricityConsumptionActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, ElectricityConsumptionActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void toElectricityConsumptionModifyActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, ElectricityConsumptionModifyActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void toInstructionsListActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, InstructionsListActivity.class);
        activity.startActivity(intent);
    }

    public static void toImportantInformationActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, ImportantInformationActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Only the isType flag is sent; no id or phone goes with it.
     */
    public static void toGesturePasswordActivity(FragmentActivity activity, boolean isType) {
        Intent intent = new Intent(activity, GesturePasswordActivity.class);
        intent.putExtra("isType", isType);
        activity.startActivity(intent);
    }

    /**
     * Opens the timing list with the device id and mac; toTimingAddActivity below takes the same
     * two values plus an entry and a modify flag.
     */
    public static void toTimingControlActivity(FragmentActivity activity, int id, String mac) {
        Intent intent = new Intent(activity, TimingControlActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mac", mac);
        activity.startActivity(intent);
    }

    /**
     * putExtra accepts info only because TimingControlBean is Serializable or Parcelable. info and
     * isModify are sent side by side, and nothing here ties one to the other.
     */
    public static void toTimingAddActivity(FragmentActivity activity, int id, String mac, TimingControlBean info, boolean isModify) {
        Intent intent = new Intent(activity, TimingAddActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("id", id);
        intent.putExtra("mac", mac);
        intent.putExtra("isModify", isModify);
        activity.startActivity(intent);
    }

    /**
     * Sends the current name under the key name.
     */
    public static void toModifyNameActivity(FragmentActivity activity, String name) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    /**
     * conditions travels as a single String in whatever format the caller built it.
     */
    public static void toPerformConditionActivity(FragmentActivity activity, int id, String conditions) {
        Intent intent = new Intent(activity, PerformConditionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("conditions", conditions);
        activity.startActivity(intent);
    }

    /**
     * Pairs the int id with one task String, in the same way as the condition screen.
     */
    public static void toPerformTasksActivity(FragmentActivity activity, int id, String task) {
        Intent intent = new Intent(activity, PerformTasksActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("task", task);
        activity.startActivity(intent);
    }

    public static void toStatisticalAnalysisActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, StatisticalAnalysisActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * The parameters end in Id but are stored under startTime and endTime, so a target must read
     * those keys.
     */
    public static void toCustomTimeActivity(FragmentActivity activity, String startTimeId, String endTimeId) {
        Intent intent = new Intent(activity, CustomTimeActivity.class);
        intent.putExtra("startTime", startTimeId);
        intent.putExtra("endTime", endTimeId);
        activity.startActivity(intent);
    }

}
