/*
 * Collects gender, age band and country for an account being created, then passes the profile on.
 * onCreate reads the UserProfile from the "createAccount" extra and calls initUI, which fills
 * three spinners whose first entry is a header text meaning nothing is chosen yet. When Next is
 * tapped, checkAllFieldNotEmpty rejects any spinner still on its header. Otherwise the selections
 * and the promotion switch are written into the profile, which is forwarded under the same key to
 * YcamMarketingActivity. Previous just closes the screen.
 */
package com.belnora.evo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.CustomSpinnerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class MarketingInfoActivity extends BaseAppCompatActivity {

    private Spinner mSpinnerGender;
    private Spinner mSpinnerAge;
    private Spinner mSpinnerCountry;
    private SwitchCompat mSwitchCompat;

    private UserProfile mProfile;

    /**
     * Returns the header text of the first spinner that still shows its header entry, checking
     * gender, then age, then country, or null when all three hold a real choice. The caller
     * appends msg_error_empty to that text, so an untouched age spinner yields the age header
     * followed by that message.
     */
    private String checkAllFieldNotEmpty() {
        if(mSpinnerGender.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.gender))) return getString(R.string.gender);
        if(mSpinnerAge.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.age))) return getString(R.string.age);
        if(mSpinnerCountry.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.location))) return getString(R.string.location);
        return null;
    }

    /**
     * Rearranges the sorted country names in place. It drops "Unknown Region" and the
     * default-locale names for GB and US, then puts the location header at index 0, "United
     * Kingdom" at 1, "United States" at 2 and prefer_not_say at the end. It must run after
     * sorting, since sorting afterwards would scatter these fixed positions.
     */
    private void sortOutCountryOrder(ArrayList<String> countryList) {
        //Remove Unknown Region, United Kingdom, United States
        countryList.remove("Unknown Region");
        countryList.remove(new Locale("", "GB").getDisplayCountry());
        countryList.remove(new Locale("", "US").getDisplayCountry());

        //Add as the first item
        countryList.add(0, getString(R.string.location));

        //Add in order
        countryList.add(1, "United Kingdom");
        countryList.add(2, "United States");

        //Add as the last
        countryList.add(countryList.size(), getString(R.string.prefer_not_say));

    }

    @Override
    protected void initUI() {
        super.initUI();
        //Setup Gender DropDown List.
        String[] genderStrs = new String[]{getString(R.string.gender), getString(R.string.male), getString(R.string.female), getString(R.string.prefer_not_say)};
        mSpinnerGender = findViewById(R.id.spinner_gender);
        CustomSpinnerAdapter adapterGender = new CustomSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, genderStrs);
        mSpinnerGender.setAdapter(adapterGender);
        // The selection listeners do nothing; the chosen values are read only when Next is tapped.
        mSpinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Setup Age Dropdown List.
        String[] ageStrs = {getString(R.string.age), "18-24", "25-34", "35-44", "45-54", "55-64", "65+", getString(R.string.prefer_not_say)};
        mSpinnerAge = findViewById(R.id.spinner_age);
        CustomSpinnerAdapter adapterAge = new CustomSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, ageStrs);
        mSpinnerAge.setAdapter(adapterAge);
        mSpinnerAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Obtain the country list
        ArrayList<String> listCountry = new ArrayList<>();
        // One display name per ISO country code, in the default display locale, so names and their
        // sort order follow the user's language.
        for (String iso : Locale.getISOCountries()) {
            Locale locale = new Locale("", iso);
            listCountry.add(locale.getDisplayCountry());
        }
        Collections.sort(listCountry, String.CASE_INSENSITIVE_ORDER);
        //Add country separately because I need them sorted out in order.
        sortOutCountryOrder(listCountry);

        mSpinnerCountry = findViewById(R.id.spinner_customer_country);
        CustomSpinnerAdapter adapterCountry = new CustomSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, listCountry);
        mSpinnerCountry.setAdapter(adapterCountry);
        mSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //default is switched on.
        mSwitchCompat = findViewById(R.id.switch_promotion);
        mSwitchCompat.setChecked(true);

        ((TextView) findViewById(R.id.txt_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shownMsg = checkAllFieldNotEmpty();
                if(shownMsg != null) {
                    CommonUtils.showErrorDialog(MarketingInfoActivity.this, R.string.error_title, shownMsg + " " +  getString(R.string.msg_error_empty));
                }
                else {
                    mProfile.setPurchasePlace(mSpinnerCountry.getSelectedItem().toString());
                    mProfile.setGender(mSpinnerGender.getSelectedItem().toString());
                    mProfile.setAge(mSpinnerAge.getSelectedItem().toString());
                    // The switch starts checked, so marketing contact is 1 unless the user turns
                    // it off, and 0 then.
                    mProfile.setMarketingContact(mSwitchCompat.isChecked() ? 1 : 0);

                    Intent intent = new Intent(MarketingInfoActivity.this, YcamMarketingActivity.class);
                    Bundle bundle = new Bundle();
                    // The updated profile goes out under the same "createAccount" key it arrived
                    // with, so the next screen can read it the same way.
                    bundle.putSerializable("createAccount", mProfile);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        ((TextView) findViewById(R.id.txt_previous)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI, whose findViewById calls would otherwise find
        // nothing; mProfile is read before initUI so it is set before Next can be tapped.
        setContentView(R.layout.activity_marketing_info);
        mProfile = (UserProfile)getIntent().getSerializableExtra("createAccount");
        initUI();
    }
}
