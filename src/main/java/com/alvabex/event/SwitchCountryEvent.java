package com.alvabex.event;

import com.alvabex.bean.CountryInfo;

/**
 * Carries the country picked by the user.
 */
public class SwitchCountryEvent {
    /**
     * Null by default, so the poster must set it before posting.
     */
    public CountryInfo countryInfo;
}
